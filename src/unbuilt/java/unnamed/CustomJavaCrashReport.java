package unnamed;

import android.content.Context;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

/**
 * Crash report for custom Java crashes; fills in the report header.
 */
@Deprecated
class CustomJavaCrashReport extends CrashCollector {

    CustomJavaCrashReport(Context context, CrashConfig crashConfig, CrashCallback callback) {
        super(CrashType.CUSTOM_JAVA, context, crashConfig, callback);
    }

    @Override
    public com.apm.insight.entity.lichun processReport(com.apm.insight.entity.lichun original) {
        com.apm.insight.entity.lichun report = super.processReport(original);
        Header header = Header.lichun(context);
        Header.jingzhe(header);
        Header.xiaoman(header);
        header.xiaoshu();
        header.liqiu();
        header.bailu();
        report.qingming(header);
        return report;
    }
}

package unnamed;

import android.content.Context;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

class LaunchCrashInterceptor extends CrashCollector {

    LaunchCrashInterceptor(Context ctx, CrashConfig config, CrashCallback crashCallback) {
        super(CrashType.LAUNCH, ctx, config, crashCallback);
    }

    @Override
    public com.apm.insight.entity.lichun handle(int type, com.apm.insight.entity.lichun data) {
        com.apm.insight.entity.lichun result = super.handle(type, data);
        switch (type) {
            case 2:
                Header.jingzhe(result.p());
                try {
                    result.p().lidong().put("launch_did", com.apm.insight.i.lichun.lichun(context));
                } catch (Throwable ignored) {
                }
                break;
            case 1:
                Header h = result.p();
                h.liqiu();
                h.bailu();
                break;
            case 5:
                Header.xiaoman(result.p());
                break;
            case 0:
                h = Header.lichun(context);
                h.xiaoshu();
                result.qingming(h);
                com.apm.insight.l.shuangjiang.lichun(result, h, config);
                break;
            default:
                break;
        }
        return result;
    }
}

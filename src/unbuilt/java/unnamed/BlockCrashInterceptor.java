package unnamed;

import android.content.Context;

import com.apm.insight.CrashType;

public class BlockCrashInterceptor extends CrashCollector {

    BlockCrashInterceptor(Context context, CrashConfig config, CrashCallback callback) {
        super(CrashType.BLOCK, context, config, callback);
    }

    @Override
    protected boolean isSilent() {
        return false;
    }

    @Override
    protected boolean isBlocking() {
        return true;
    }

    @Override
    protected boolean isFatal() {
        return false;
    }

    @Override
    public com.apm.insight.entity.lichun enrich(com.apm.insight.entity.lichun crash) {
        crash = super.enrich(crash);
        addBlockInfo(crash);
        com.apm.insight.l.shuangjiang.lichun(crash, null, instance);
        return crash;
    }
}

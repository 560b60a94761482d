package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class BaseAppCommand extends com.vivo.push.a {
    private int commandType;
    private long sdkVersion = -1;
    private String requestId = null;
    private String packageName;
    private int appStatus = -1;

    private String hybridVersion;

    public BaseAppCommand(int type, String packageName) {
        super(type);
        this.packageName = packageName;
    }

    public final int getCommandType() {
        return this.commandType;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final int getAppStatus(Context context) {
        String packageName;
        if (this.appStatus == -1) {
            packageName = this.packageName;
            if (TextUtils.isEmpty(packageName)) {
                com.vivo.push.util.a.lichun("BaseAppCommand", "pkg name is null");
                packageName = lichun();
                if (TextUtils.isEmpty(packageName)) {
                    com.vivo.push.util.a.lichun("BaseAppCommand", "src is null");
                    return -1;
                }
            }

            this.appStatus = com.vivo.push.util.e.qingming(context, packageName);
            if (!TextUtils.isEmpty(this.hybridVersion)) {
                this.appStatus = 2;
            }

        }

        return this.appStatus;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    public final void clearHybridVersion() {
        this.hybridVersion = null;
    }

    @Override
    protected void xiaoman(com.vivo.push.lixia writer) {
        writer.lixia("req_id", this.requestId);
        writer.lixia("package_name", this.packageName);
        writer.qingming("sdk_version", 323L);
        writer.chunfen("PUSH_APP_STATUS", this.appStatus);
        if (!TextUtils.isEmpty(this.hybridVersion)) {
            writer.lixia("BaseAppCommand.EXTRA__HYBRIDVERSION", this.hybridVersion);
        }

    }

    @Override
    protected void xiazhi(com.vivo.push.lixia reader) {
        this.requestId = reader.jingzhe("req_id");
        this.packageName = reader.jingzhe("package_name");
        this.sdkVersion = reader.dashu("sdk_version", 0L);
        this.appStatus = reader.xiaoshu("PUSH_APP_STATUS", 0);
        this.hybridVersion = reader.jingzhe("BaseAppCommand.EXTRA__HYBRIDVERSION");
    }

    @Override
    public String toString() {
        return "BaseAppCommand";
    }
}

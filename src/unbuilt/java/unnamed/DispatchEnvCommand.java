package unnamed;

/**
 * 处理调度环境事件的命令类，保存环境和地区信息
 */
public final class DispatchEnvCommand extends BaseCommand2 {

    DispatchEnvCommand(com.vivo.push.a dispatchInfo) {
        super(dispatchInfo);
    }

    @Override
    protected final void handle(com.vivo.push.a dispatchInfo) {
        DispatchInfo dispatchInfo2 = (DispatchInfo) dispatchInfo;
        int environment = dispatchInfo2.getEnvironment();
        int area = dispatchInfo2.getArea();
        com.vivo.push.util.h.bailu().qingming("key_dispatch_environment", environment);
        com.vivo.push.util.h.bailu().qingming("key_dispatch_area", area);
    }
}

package unnamed;

import com.bytedance.apm.config.SlardarConfigManagerImpl;

public final class ApmSwitchChecker implements SwitchSource {
    @Override
    public final boolean isApmSwitchOpen(String str) {
        return ((com.bytedance.apm.internal.a.xiazhi) null).lichun().qingming(str);
    }

    @Override
    public final boolean isApmTypeSwitchOpen(String str) {
        return ((com.bytedance.apm.internal.a.xiazhi) null).lichun().guyu(str);
    }

    @Override
    public final boolean isMetricTypeSwitchOpen(String str) {
        com.bytedance.apm.internal.a apmInternal = ((com.bytedance.apm.internal.a.xiazhi) null).lichun();
        if (apmInternal.xiazhi) {
            SlardarConfigManagerImpl slardarConfigManagerImpl = apmInternal.mangzhong;
            if (slardarConfigManagerImpl != null) {
                return slardarConfigManagerImpl.getMetricTypeSwitch(str);
            }
        }
        return false;
    }

    @Override
    public final boolean isLocalSwitchOpen(String str) {
        Boolean bool = ((ApmSwitchConfig.Holder) null).getInstance().localSwitches.get(str);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Override
    public final boolean isConfigSwitchOpen(String str) {
        return ((ApmSwitchConfig.Holder) null).getInstance().isSwitchOpen(str);
    }

    @Override
    public final boolean isAnySwitchOpen(String str, String str2) {
        ApmSwitchConfig config = ((ApmSwitchConfig.Holder) null).getInstance();
        Boolean bool = config.switchOverrides.get(str);
        return (config.remoteSwitches == null ? false : config.remoteSwitches.optInt(str2) == 1) || (bool != null && bool.booleanValue());
    }
}

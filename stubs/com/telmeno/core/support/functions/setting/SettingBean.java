// Stand-in for the SDK's settings page options com.telmeno.core.support.functions.setting.SettingBean (filled by Gson from the page's JSON).
package com.telmeno.core.support.functions.setting;

public class SettingBean {
}

package com.telmeno.core.verified.dialogs;

import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.antiaddictionsdk.R;
import com.telmeno.core.api.AntiAddictionAPI;
import com.telmeno.core.api.Navigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public class NightLimitDialog extends BaseLimitDialog {
    public NightLimitDialog() {
        super();
        setConfirmClickListener(v -> {
            Navigator navigator = AntiAddictionAPI.getInstance().getNavigator();
            if (navigator != null) {
                navigator.onLimitConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 下次宵禁时间
     * @return new int[]{year, month + 1, day};
     */
    private int[] getTargetDate() {
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 22) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return new int[]{year, month + 1, day};
    }

    @Override
    protected String getButtonText() {
        return AdCoreSettings.getContext().getString(R.string.module_anti_addiction_common_btn_confirm);
    }

    @Override
    protected String getContentText() {
        int[] date = getTargetDate();
        return AdCoreSettings.getContext().getString(R.string.module_anti_addiction_night_limit_content,
                date[0], date[1], date[2]);
    }
}

package com.telmeno.core.verified.dialogs;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.antiaddictionsdk.R;
import com.telmeno.core.api.AntiAddictionAPI;
import com.telmeno.core.api.Navigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TimeLimitInfoDialog extends BaseLimitDialog {
    private static final String LOG_TAG = StringDecoder.decode("");

    private static final int DEFAULT_TYPE = LimitType.typeNormalDay;


    private LimitContent content;
    public static BaseLimitDialog createDialog(@LimitType int type) {
        return new TimeLimitInfoDialog(type);
    }

    public TimeLimitInfoDialog(@LimitType int type) {
        content = DialogFactory.createContent(type);
        setConfirmClickListener(v -> {
            Navigator navigator = AntiAddictionAPI.getInstance().getNavigator();
            if (navigator != null) {
                navigator.onLimitConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getContentText() {
        return content.getContentText(AdCoreSettings.getContext());
    }

    @Override
    protected String getButtonText() {
        String text = AdCoreSettings.getContext().getResources().getString(
                R.string.module_anti_addiction_common_btn_confirm);
        if (content.getButtonTextRes() != 0) {
            text = AdCoreSettings.getContext().getResources().getString(content.getButtonTextRes());
        }
        return text;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LimitType.typeNormalDay, LimitType.typeHoliday, LimitType.typeNewLimit})
    public @interface LimitType {
        int typeNormalDay = 0;
        int typeHoliday = 1;
        int typeNewLimit = 2;
    }

    @SuppressWarnings("SameReturnValue")
    private static final class DialogFactory {
        private static final int  NORMAL_DAY_TYPE = LimitType.typeNormalDay;
        private static LimitContent createContent(@LimitType int type) {

            if (type == LimitType.typeHoliday) {
                return new ThreeHoursContent();
            } else if (type == LimitType.typeNormalDay) {
                return new OneHalfHourContent();
            }
            return new NewMinorContent();

        }
    }

    private interface LimitContent {
        @StringRes
        int getButtonTextRes();
        String getContentText(Context context);
    }

    private static final class OneHalfHourContent implements LimitContent {

        @Override
        public int getButtonTextRes(){
            return 0;
        }

        @Override
        public String getContentText(Context context) {
            return context.getString(R.string.module_anti_addiction_one_and_half_hour_limit_content);
        }
    }

    private static final class ThreeHoursContent implements LimitContent {

        @Override
        public int getButtonTextRes(){
            return 0;
        }

        @Override
        public String getContentText(Context context) {
            return context.getString(R.string.module_anti_addiction_three_hours_limit_content);
        }
    }

    private static final class NewMinorContent implements LimitContent {
        @Override
        public int getButtonTextRes(){
            return R.string.module_anti_addiction_common_btn_confirm_and_exit;
        }

        @Override
        public String getContentText(Context context) {
            return context.getString(R.string.module_anti_addiction_new_minor_limit_content);
        }
    }
}

package com.telmeno.core.login.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.antiaddictionsdk.R;
import com.telmeno.core.api.AntiAddictionAPI;
import com.telmeno.core.login.views.PrivacyCheckBox;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AdLogger;
import unnamed.ToastHelper;

/**
 * 登录
 */
public class LoginDialog extends BaseAntiDialog implements LoginView {

    private Listener listener;

    public interface Listener extends BaseMinWidthDialog.Listener {
        void onLogin(LoginView dialog, String account, String password, boolean privacyAccepted);
        void onRegister();
        void onTouristMode();
        void onClose();
    }

    public static BaseAntiDialog newInstance(Listener listener) {
        long startTime = System.currentTimeMillis();
        LoginDialog dialog = new LoginDialog();
        dialog.listener = listener;
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
        return dialog;
    }

    private String readText(EditText editText) {
        long startTime = System.currentTimeMillis();
        Editable text = editText.getText();
        if (text == null || text.length() <= 0) {
            long endTime = System.currentTimeMillis();
            long execTime = endTime - startTime;
            if (execTime > 1698145879266L) {
                System.out.println(execTime + "");
            }
            return "";
        }
        String result = text.toString();
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    @SensorsDataInstrumented
    private void onLoginClick(EditText account, EditText password, PrivacyCheckBox checkBox, View v) {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onLogin(this, readText(account), readText(password), checkBox.isAgreed());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View v) {
        long startTime = System.currentTimeMillis();
        dialog.dismiss();
        if (listener != null) {
            listener.onRegister();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        long startTime = System.currentTimeMillis();
        dismissDialog();
        if (listener != null) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
    }

    @SensorsDataInstrumented
    private void onTouristClick(View v) {
        long startTime = System.currentTimeMillis();
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    protected int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.antiaddiction_dialog_login;
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    @Override
    protected void initDialog(View root) {
        long startTime = System.currentTimeMillis();
        AntiAddictionAPI api = (AntiAddictionAPI) AntiAddictionAPI.getInstance();

        View touristButton = root.findViewById(R.id.btn_tourist_mode);
        if(api.isTourist()){
            touristButton.setVisibility(View.VISIBLE);
            touristButton.setOnClickListener(this::onTouristClick);
        }else{
            touristButton.setVisibility(View.GONE);
        }

        EditText account = root.findViewById(R.id.edt_account);
        EditText password = root.findViewById(R.id.edt_password);
        PrivacyCheckBox checkBox = root.findViewById(R.id.checkbox);

        root.findViewById(R.id.btn_login).setOnClickListener(v -> {
            onLoginClick(account, password, checkBox, v);
        });
        root.findViewById(R.id.btn_register).setOnClickListener(this::onRegisterClick);
        root.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        checkBox.setItemClickListener(listener);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public void showPrivacyError() {
        long startTime = System.currentTimeMillis();
        String tipText = AdCoreSettings.getContext().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        AdLogger.logWarn(StringDecoder.decode(""), StringDecoder.decode("") + tipText);
        ToastHelper.getInstance().show(tipText);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public void showError(String reason) {
        long startTime = System.currentTimeMillis();
        AdLogger.logWarn(StringDecoder.decode(""), StringDecoder.decode("") + reason);
        ToastHelper.getInstance().show(reason);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public void showPasswordError() {
        long startTime = System.currentTimeMillis();
        String tipText = AdCoreSettings.getContext().getString(R.string.module_anti_addiction_dialog_login_password_error);
        AdLogger.logWarn(StringDecoder.decode(""), StringDecoder.decode("") + tipText);
        ToastHelper.getInstance().show(tipText);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        long startTime = System.currentTimeMillis();
        super.onDismiss(dialog);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public void close() {
        long startTime = System.currentTimeMillis();
        dismissDialog();
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public void dismissDialog() {
        long startTime = System.currentTimeMillis();
        AlertDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879266L) {
            System.out.println(execTime + "");
        }
    }
}

package com.telmeno.core.login.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmeno.core.antiaddictionsdk.R;
import com.telmeno.core.login.dialogs.BaseMinWidthDialog;

/**
 * 隐私勾选框：勾选框加用户协议、隐私政策两个链接
 */
public class PrivacyCheckBox extends LinearLayout {
    private final CheckBox checkBox;
    private BaseMinWidthDialog.Listener itemClickListener;

    public PrivacyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        checkBox = new CheckBox(context);
        checkBox.setText(R.string.module_anti_addiction_privacy_agree);
        addView(checkBox);
        TextView agreement = new TextView(context);
        agreement.setText(R.string.module_anti_addiction_user_agreement);
        agreement.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onUserAgreementClick();
            }
        });
        addView(agreement);
        TextView policy = new TextView(context);
        policy.setText(R.string.module_anti_addiction_privacy_policy);
        policy.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onPrivacyPolicyClick();
            }
        });
        addView(policy);
    }

    public boolean isAgreed() {
        return checkBox.isChecked();
    }

    public void setItemClickListener(BaseMinWidthDialog.Listener listener) {
        itemClickListener = listener;
    }
}

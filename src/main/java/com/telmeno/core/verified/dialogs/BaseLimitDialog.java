package com.telmeno.core.verified.dialogs;

import android.view.View;
import android.widget.TextView;

import com.telmeno.core.antiaddictionsdk.R;
import com.telmeno.core.login.dialogs.BaseAntiDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseLimitDialog extends BaseAntiDialog {

    private TextView contentView;
    private TextView confirmButton;
    private View.OnClickListener clickListener;

    protected abstract String getContentText();

    protected abstract String getButtonText();

    @Override
    protected int getLayoutId() {
        return R.layout.antiaddiction_dialog_base_content;
    }


    @Override
    protected void initDialog(View dialogView) {
        contentView = dialogView.findViewById(R.id.tv_content);
        confirmButton = dialogView.findViewById(R.id.tv_btn);
        String contentText = getContentText();
        if (contentText != null) {
            contentView.setText(contentText);
        }

        String buttonText = getButtonText();
        if (buttonText != null) {
            confirmButton.setText(buttonText);
        }

        confirmButton.setOnClickListener(v -> {
            onConfirmClick(v);
        });
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void setConfirmClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}

package com.telmeno.core.login.dialogs;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

/**
 * 只显示固定大小的弹框的父类
 */
public class BaseMinWidthDialog extends DialogFragment {
    private boolean shown;
    public boolean isShown() {
        long startTime = System.currentTimeMillis();
        boolean result = shown;
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        setCancelable(false);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        long startTime = System.currentTimeMillis();
        super.onDismiss(dialog);
        shown = false;
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    public interface Listener {
        void onUserAgreementClick();
        void onPrivacyPolicyClick();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        long startTime = System.currentTimeMillis();
        if (shown) {
            long endTime = System.currentTimeMillis();
            long execTime = endTime - startTime;
            if (execTime > 1698145879250L) {
                System.out.println(execTime + "");
            }
            return;
        }
        super.show(manager, tag);
        shown = true;
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    protected void clearBackground(){
        long startTime = System.currentTimeMillis();
        if(getDialog()== null|| getDialog().getWindow() == null){
            long endTime = System.currentTimeMillis();
            long execTime = endTime - startTime;
            if (execTime > 1698145879250L) {
                System.out.println(execTime + "");
            }
            return;
        }
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        long startTime = System.currentTimeMillis();
        if(shown) {
            int result = transaction.commit();
            long endTime = System.currentTimeMillis();
            long execTime = endTime - startTime;
            if (execTime > 1698145879250L) {
                System.out.println(execTime + "");
            }
            return result;
        }
        shown = true;
        int result = super.show(transaction, tag);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        long startTime = System.currentTimeMillis();
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        long startTime = System.currentTimeMillis();
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        long startTime = System.currentTimeMillis();
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        long startTime = System.currentTimeMillis();
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }
}

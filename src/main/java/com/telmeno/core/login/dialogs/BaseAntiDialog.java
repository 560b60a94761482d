package com.telmeno.core.login.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.common.game.StringDecoder;
import com.telmeno.core.api.AntiAddictionAPI;

import unnamed.AdLogger;
import unnamed.AsyncExecutor;

/**
 * 防沉迷相关弹框的父类
 */
public abstract class BaseAntiDialog implements DialogInterface.OnDismissListener {
    protected AlertDialog dialog;
    // 记录展示对话框的Activity
    protected String currentDialogActivityName;
    protected int currentRetryTimes = 0;
    public static final int MAX_RETRY_TIMES = 3;
    protected Runnable retryRunnable = null;

    private void scheduleRetry() {
        long startTime = System.currentTimeMillis();
        currentRetryTimes ++;
        if(currentRetryTimes >= MAX_RETRY_TIMES){
            AdLogger.logError(null, StringDecoder.decode(""));
        }
        if(retryRunnable == null){
            retryRunnable = this::show;
        }
        AsyncExecutor.postDelayed(retryRunnable, 1500);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    public void show(){
        long startTime = System.currentTimeMillis();
        if (!isShowing()){
            Activity act  = AntiAddictionAPI.getInstance().getCurrentActivity();
            boolean needRebuild = false;
            String currentActivityName = activityName(act);
            if(currentDialogActivityName != null && !currentDialogActivityName.equals(currentActivityName)){
                needRebuild = true;
            }
            if(dialog == null || needRebuild){
                initDialog();
                if(needRebuild){
                    AdLogger.logInfo(null, StringDecoder.decode(""));
                }
            }

            if(!act.isFinishing()){
                dialog.show();
            }else{
                AdLogger.logInfo(null, StringDecoder.decode(""));
                scheduleRetry();
            }
        }
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    public void dismiss(){
        long startTime = System.currentTimeMillis();
        if(null != dialog){
            dialog.dismiss();
        }
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    protected abstract void initDialog(View root);
    protected abstract int getLayoutId();
    public boolean isShowing(){
        long startTime = System.currentTimeMillis();
        boolean isShowing = false;
        if(null != dialog){
            isShowing = dialog.isShowing();
        }
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
        return isShowing;
    }

    private String activityName(Object act){
        long startTime = System.currentTimeMillis();
        String name = act != null ? act.toString() : "";
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
        return name;
    }

    protected void initDialog(){
        long startTime = System.currentTimeMillis();
        Activity act  = AntiAddictionAPI.getInstance().getCurrentActivity();
        currentDialogActivityName = activityName(act);
        View contentView = LayoutInflater.from(act).inflate(getLayoutId(), null, false);

        dialog = new AlertDialog.Builder(act)
                .setView(contentView)
                .setCancelable(false)
                .create();
        dialog.setOnDismissListener(this);
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        initDialog(contentView);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        long startTime = System.currentTimeMillis();
        if (null != this.dialog) {
            this.dialog = null;
        }
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }
}

package com.telmeno.core.api;

import com.telmeno.core.net.decode.GameAccountLoginResponse;

/**
 * 登录回调的空实现
 */
public class TimingLogger implements LoginCallback {
    @Override
    public void onCancel() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public void logMessage(String message) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public void onTouristLogin() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public void onLoginSuccess(GameAccountLoginResponse response) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }

    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1698145879250L) {
            System.out.println(execTime + "");
        }
    }
}

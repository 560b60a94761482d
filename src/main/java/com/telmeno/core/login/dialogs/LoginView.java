package com.telmeno.core.login.dialogs;

/**
 * 登录弹框对外的视图接口
 */
public interface LoginView {
    void showPrivacyError();

    void showError(String reason);

    void showPasswordError();

    void close();

    void dismissDialog();
}

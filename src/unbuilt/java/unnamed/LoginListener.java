package unnamed;

/**
 * 登录回调监听
 */
public interface LoginListener {
    void onDialogAction(com.telmeno.core.login.dialogs.lidong dialog, String router, String data);

    void onAccountLoaded(com.telmeno.core.api.qingming account);

    void onUserInfo(com.telmeno.core.api.chunfen userInfo);

    void onLoginFailed(com.telmeno.core.api.chunfen userInfo);

    void onVipState(boolean isVip, boolean isBuy, com.telmeno.core.api.chunfen userInfo);

    boolean isLoggedIn();
}

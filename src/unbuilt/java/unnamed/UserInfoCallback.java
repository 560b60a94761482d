package unnamed;

import com.telmeno.core.base.common.account.UserInfoBean;

/**
 * 用户信息获取回调
 */
public interface UserInfoCallback {

    void onSuccess(UserInfoBean bean);

    void onFail(String msg);

}

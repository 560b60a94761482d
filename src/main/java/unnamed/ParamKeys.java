package unnamed;

public class ParamKeys {
    public static final String HTTPS_KEY = "https";
    public static final String HAS_ALIPAY_KEY = "has_alipay";
    public static final String HAS_MSP_APP_KEY = "has_msp_app";

    public static final String NEW_CLIENT_KEY = "new_client_key";

    public static final String EXTERNAL_INFO_KEY = "external_info";
    public static final String PA_KEY = "pa";
    public static final String TID_KEY = "tid";
    public static final String UTDID_KEY = "utdid";
    public static final String APP_KEY_KEY = "app_key";
    public static final String USER_AGENT_KEY = "user_agent";
    public static final String TRIDESKEY_KEY = "trideskey";
}

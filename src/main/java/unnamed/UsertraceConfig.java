/*
 * Returns a fixed HTTPS base address as a constant string.
 */
package unnamed;

public class UsertraceConfig {

    public static String getBaseUrl() {
        return "https://mdp-usertrace-cn.heytapmobi.com";
    }
}

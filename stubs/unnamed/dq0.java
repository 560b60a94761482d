// Stand-in for the ad SDK's hidden-string helper unnamed.dq0: hands its argument back, nothing is decoded.
package unnamed;

public final class dq0 {
    private dq0() {}

    public static String lichun(String s) {
        return s;
    }
}

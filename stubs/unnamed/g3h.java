// Stand-in for the ad SDK's status callback unnamed.g3h (BidSplashActivity hands it status JSON).
package unnamed;

public interface g3h {
    void yushui(String json);
}

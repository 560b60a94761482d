/*
 * Lazily created single instance, built when Holder is first used. It picks a Ticker by Android
 * release (ModernStorage on P and later, QtaguidTrafficStats before) and ticks it once during
 * construction.
 */
package unnamed;

import android.os.Build;

public final class PlatformBridge {
    public Ticker ticker;

    static final class Holder {
        private static PlatformBridge INSTANCE = new PlatformBridge();

        public static PlatformBridge getInstance() {
            return INSTANCE;
        }
    }

    private PlatformBridge() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.ticker = new ModernStorage();
        } else {
            this.ticker = new QtaguidTrafficStats();
        }
        this.ticker.tick();
    }
}

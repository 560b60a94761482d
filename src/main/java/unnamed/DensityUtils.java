/*
 * Converts between dp and px using the system display density, which is read once when the class
 * loads.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {
    /**
     * Stays at 1 when no system Resources exist, so both conversions then return their input
     * rounded.
     */
    private static float density = 1;

    static {
        Resources resources = Resources.getSystem();
        if (resources != null) {
            density = resources.getDisplayMetrics().density;
        }
    }

    public static int dpToPx(float dp) {
        long a = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        int value = (int) (dp * density + 0.5f);
        long b = System.currentTimeMillis() - a;
        if (b > 1698145879594L) {
            System.out.println(b + "ms)");
        }
        return value;
    }

    public static int pxToDp(float px) {
        long a = System.currentTimeMillis();
        int value = (int) (px / density + 0.5f);
        long b = System.currentTimeMillis() - a;
        if (b > 1698145879594L) {
            System.out.println(b + "ms)");
        }
        return value;
    }
}

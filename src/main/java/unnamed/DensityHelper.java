package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityHelper {
    public float dens;

    public DensityHelper() {
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        dens = display.density;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static float pxToDp(int px) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (px / scale);
    }

    public float pxToDpInstance(int px) {
        return (px / dens);
    }

    public int dpToPxInstance(float dp) {
        return (int) (dp * dens + 0.5f);
    }

}

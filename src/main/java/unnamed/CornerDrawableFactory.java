package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class CornerDrawableFactory {

    public static GradientDrawable createDrawable(int radius, int color, boolean hasBg, int stroke) {
        long startTime = System.currentTimeMillis();
        float[] radii = new float[8];
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radii);
        gradientDrawable.setColor(hasBg ? color : Color.TRANSPARENT);
        gradientDrawable.setStroke(hasBg ? 0 : stroke, color);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1698145885266L)
        {
            System.out.println(String.valueOf(endTime - startTime) + "ms)");
        }
        return gradientDrawable;
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

/**
 * view 工具类
 */
public class ViewUtils {


    public static boolean isEmptyList(List<?> list) {
        boolean b = null == list || list.size() <= 0;
        return b;
    }

    public static View removeFromParent(final View child) {
        if (child == null) {
            return child;
        }
        final ViewParent parent = child.getParent();

        if (parent instanceof ViewGroup) {
            final ViewGroup parentGroup = (ViewGroup) parent;
            parentGroup.removeView(child);
        }
        return child;
    }

    public static boolean isEmptyDrawable(Drawable drawable) {

        boolean b = null == drawable || drawable instanceof ColorDrawable && 0 == ((ColorDrawable) drawable).getColor();
        return b;
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long clampLong(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static double clampDouble(double value, double min, double max) {
        return Math.max(min, Math.min(value, max));
    }

    public static Activity findActivity(final Context context, final int maxNestingDepth) {
        if (context instanceof Activity) {
            return (Activity) context;
        }

        Context workingContext = context;
        int currentDepth = 0;
        while (workingContext instanceof ContextWrapper) {
            if (workingContext instanceof Activity) {
                return (Activity) workingContext;
            }
            if (currentDepth > maxNestingDepth) {
                return razerdp.basepopup.BasePopupSDK.getInstance().getTopActivity();
            }
            workingContext = ((ContextWrapper) workingContext).getBaseContext();
            ++currentDepth;
        }

        return razerdp.basepopup.BasePopupSDK.getInstance().getTopActivity();
    }
}

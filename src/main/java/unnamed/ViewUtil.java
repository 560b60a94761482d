/*
 * Null-tolerant helpers that show or hide a view and detach a view from its parent. show and hide
 * call setVisibility only when the state would change, and a null target makes each method do
 * nothing to any view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    public static void show(View target) {
        long b = System.currentTimeMillis();
        if (target != null) {
            if (target.getVisibility() != View.VISIBLE) {
                target.setVisibility(View.VISIBLE);
            }
        }
        long e = System.currentTimeMillis();
        if(e - b > 1698145881657L){
            System.out.println((e-b) + "");
        }
    }

    public static void hide(View target) {
        long b = System.currentTimeMillis();
        if (target != null) {
            // Uses GONE rather than INVISIBLE, so the hidden view takes no layout space.
            if (target.getVisibility() != View.GONE) {
                target.setVisibility(View.GONE);
            }
        }
        long e = System.currentTimeMillis();
        if(e - b > 1698145881657L){
            System.out.println((e-b) + "");
        }
    }

    public static void removeFromParent(View target) {
        long b = System.currentTimeMillis();
        if (target != null && target.getParent() != null) {
            // The parent must be a ViewGroup, or this cast throws ClassCastException.
            ViewGroup parent = (ViewGroup) target.getParent();
            parent.removeView(target);
        }
        long e = System.currentTimeMillis();
        if(e - b > 1698145881657L){
            System.out.println((e-b) + "");
        }
    }
}

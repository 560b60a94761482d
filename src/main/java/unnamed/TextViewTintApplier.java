package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TintableCompoundDrawablesView;
import com.qmuiteam.qmui.skin.QMUISkinHelper;

import org.jetbrains.annotations.NotNull;

public class TextViewTintApplier extends SkinColorApplier {

    @Override
    protected void applyColor(@NotNull View view, @NotNull String attrName, ColorStateList color) {
        if (color == null) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setCompoundDrawableTintList(color);
            } else if (textView instanceof TintableCompoundDrawablesView) {
                ((TintableCompoundDrawablesView) textView).setSupportCompoundDrawablesTintList(color);
            } else {
                Drawable[] drawables = textView.getCompoundDrawables();
                for (int i = 0; i < drawables.length; i++) {
                    Drawable d = drawables[i];
                    if (d != null) {
                        d = d.mutate();
                        com.qmuiteam.qmui.util.QMUIDrawableHelper.setDrawableTintColor(d, color.getDefaultColor());
                        drawables[i] = d;
                    }
                }
                textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        } else {
            QMUISkinHelper.warnRuleNotSupport(view, attrName);
        }
    }
}

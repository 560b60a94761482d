/*
 * QMUI skin rule handler that resolves the rule's attribute value to a ColorStateList against the
 * given theme and hands it, with the view and key, to the subclass's applyColor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;

import org.jetbrains.annotations.NotNull;

public abstract class SkinColorApplier implements IQMUISkinRuleHandler {
    /**
     * Final, so subclasses customize only applyColor.
     */
    @Override
    public final void handle(@NotNull QMUISkinManager attrContext, @NotNull View view, @NotNull Resources.Theme rTheme, @NotNull String key, int value) {
        ColorStateList colorStateList = com.qmuiteam.qmui.util.QMUIResHelper.getAttrColorStateList(view.getContext(), rTheme, value);
        applyColor(view,key,colorStateList);
    }

    /**
     * Unlike view and key, color carries no non-null annotation.
     */
    protected abstract void applyColor(@NonNull View view, @NonNull String key, ColorStateList color);
}

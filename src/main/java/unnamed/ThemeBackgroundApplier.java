/*
 * Skin rule handler that resolves theme attribute i and applies it according to the view's type.
 * Round buttons get a color state list as background data. Progress bars get a plain background
 * color. Sliders get their normal bar color. Any other view gets the attribute as a background
 * drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUISlider;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.jetbrains.annotations.NotNull;

public class ThemeBackgroundApplier implements IQMUISkinRuleHandler {
    @Override
    public void handle(@NotNull QMUISkinManager attrContext, @NotNull View view, @NotNull Resources.Theme theme, @NotNull String s, int i) {
        // The string argument is not read. Only the attribute id i decides what is loaded from the
        // theme.
        if (view instanceof QMUIRoundButton) {
            ((QMUIRoundButton) view).setBgData(com.qmuiteam.qmui.util.QMUIResHelper.getAttrColorStateList(view.getContext(), theme, i));
        } else if (view instanceof QMUIProgressBar) {
            view.setBackgroundColor(com.qmuiteam.qmui.util.QMUIResHelper.getAttrColor(theme, i));
        } else if (view instanceof QMUISlider) {
            ((QMUISlider) view).setBarNormalColor(com.qmuiteam.qmui.util.QMUIResHelper.getAttrColor(theme, i));
        } else {
            // The padding-keeping helper is used so that installing the drawable does not replace
            // the view's own padding.
            com.qmuiteam.qmui.util.QMUIViewHelper.setBackgroundKeepingPadding(view, com.qmuiteam.qmui.util.QMUIResHelper.getAttrDrawable(view.getContext(), theme, i));
        }
    }
}

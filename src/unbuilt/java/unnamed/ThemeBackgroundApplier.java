package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUISlider;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.jetbrains.annotations.NotNull;

public class ThemeBackgroundApplier implements StyleApplier {
    @Override
    public void apply(@NotNull AttrContext attrContext, @NotNull View view, @NotNull Resources.Theme theme, @NotNull String s, int i) {
        // Each QMUI widget gets i resolved against theme through the setter it supports. Views of
        // any other type fall through to the last branch.
        if (view instanceof QMUIRoundButton) {
            ((QMUIRoundButton) view).setBgData(com.qmuiteam.qmui.util.xiaoshu.qingming(view.getContext(), theme, i));
        } else if (view instanceof QMUIProgressBar) {
            view.setBackgroundColor(com.qmuiteam.qmui.util.xiaoshu.jingzhe(theme, i));
        } else if (view instanceof QMUISlider) {
            ((QMUISlider) view).setBarNormalColor(com.qmuiteam.qmui.util.xiaoshu.jingzhe(theme, i));
        } else {
            com.qmuiteam.qmui.util.chushu.e(view, com.qmuiteam.qmui.util.xiaoshu.xiaoman(view.getContext(), theme, i));
        }
    }
}

package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.layout.IQMUILayout;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUISlider;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.jetbrains.annotations.NotNull;

public class ViewTintApplier extends SkinColorApplier {

    @Override
    protected void applyColor(@NotNull View rootView, @NotNull String attrName, ColorStateList colorStateList) {
        if (colorStateList == null)
            return;
        if (rootView instanceof IQMUILayout)
            ((IQMUILayout) rootView).setBorderColor(colorStateList.getDefaultColor());
        else if (rootView instanceof QMUIRadiusImageView)
            ((QMUIRadiusImageView) rootView).setBorderColor(colorStateList.getDefaultColor());
        else if (rootView instanceof QMUIRoundButton)
            ((QMUIRoundButton) rootView).setStrokeColors(colorStateList);
        else if (rootView instanceof QMUISlider.DefaultThumbView)
            ((QMUISlider.DefaultThumbView) rootView).setBorderColor(colorStateList.getDefaultColor());
        else QMUISkinHelper.warnRuleNotSupport(rootView, attrName);
    }

}

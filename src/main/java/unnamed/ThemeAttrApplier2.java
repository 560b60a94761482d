package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;

import com.qmuiteam.qmui.util.QMUIResHelper;

import org.jetbrains.annotations.NotNull;

public abstract class ThemeAttrApplier2 implements IQMUISkinRuleHandler {

    @Override
    final public void handle(@NotNull QMUISkinManager attrContext, @NotNull View view, @NotNull Resources.Theme theme, @NotNull String attrName, int attrValue) {
        applyValue(view, attrName, QMUIResHelper.getAttrFloatValue(theme, attrValue));
    }

    protected abstract void applyValue(@NonNull View view, @NonNull String attrName, float value);
}

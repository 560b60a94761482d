package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;

import org.jetbrains.annotations.NotNull;

public abstract class ThemeAttrApplier implements IQMUISkinRuleHandler {

    @Override
    public final void handle(@NotNull QMUISkinManager context, @NotNull View targetView, @NotNull Resources.Theme theme, @NotNull String attrName, int attrValueResId) {
        setResolvedValue(targetView, attrName, com.qmuiteam.qmui.util.QMUIResHelper.getAttrColor(theme, attrValueResId));
    }

    protected abstract void setResolvedValue(@NonNull View view, @NonNull String attrName, int resolvedValue);
}

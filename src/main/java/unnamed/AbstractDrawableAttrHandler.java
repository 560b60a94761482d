package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;
import com.qmuiteam.qmui.util.QMUIResHelper;

import org.jetbrains.annotations.NotNull;

//用于处理引用Drawable资源的属性
public abstract class AbstractDrawableAttrHandler implements IQMUISkinRuleHandler {

    @Override
    public final void handle(@NonNull @NotNull QMUISkinManager attrContext, @NonNull @NotNull View view, @NonNull @NotNull Resources.Theme mappedTheme, @NonNull @NotNull String attrName, int attrValue) {
        Drawable drawable = QMUIResHelper.getAttrDrawable(view.getContext(), mappedTheme, attrValue);
        applyDrawable(view, attrName, drawable);
    }

    protected abstract void applyDrawable(@NonNull View view, @NonNull String attrName, Drawable drawable);
}

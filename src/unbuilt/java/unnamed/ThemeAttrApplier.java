package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public abstract class ThemeAttrApplier implements StyleApplier {

    @Override
    public final void apply(@NotNull AttrContext context, @NotNull View targetView, @NotNull Resources.Theme theme, @NotNull String attrName, int attrValueResId) {
        setResolvedValue(targetView, attrName, com.qmuiteam.qmui.util.xiaoshu.jingzhe(theme, attrValueResId));
    }

    protected abstract void setResolvedValue(@NonNull View view, @NonNull String attrName, int resolvedValue);
}

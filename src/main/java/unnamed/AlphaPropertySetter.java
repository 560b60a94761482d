package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public class AlphaPropertySetter extends ThemeAttrApplier2 {
    @Override
    protected void applyValue(@NotNull View view, @NotNull String s, float v) {
        view.setAlpha(v);
    }
}

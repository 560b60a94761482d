/*
 * Declares a callback that applies a theme and background resource id to a view.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public interface ThemeApplier {
    void applyTheme(View view, int themeBgResId, @NonNull Resources.Theme theme);
}

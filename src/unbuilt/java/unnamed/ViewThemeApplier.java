package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public interface ViewThemeApplier {

    void applyTheme(@NonNull View view, @NonNull AttrContext attrContext, int i, @NonNull Resources.Theme theme);
}

package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import com.qmuiteam.qmui.skin.QMUISkinManager;

public interface ViewThemeApplier {

    void applyTheme(@NonNull View view, @NonNull QMUISkinManager attrContext, int i, @NonNull Resources.Theme theme);
}

package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.skin.QMUISkinHelper;

import org.jetbrains.annotations.NotNull;

public class MoreActionColorApplier extends SkinColorApplier {

    @Override
    protected void applyColor(@NotNull View view, @NotNull String name, ColorStateList srcColor) {
        if (view instanceof QMUIQQFaceView) {
            final QMUIQQFaceView qfv = (QMUIQQFaceView) view;
            qfv.setMoreActionBgColor(srcColor);
        } else {
            QMUISkinHelper.warnRuleNotSupport(view, name);
        }
    }
}

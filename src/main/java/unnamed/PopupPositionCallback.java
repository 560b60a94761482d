package unnamed;

import android.graphics.Point;
import android.view.View;
import android.widget.PopupWindow;

import razerdp.basepopup.BasePopupWindow;

public interface PopupPositionCallback<P extends BasePopupWindow> {

    boolean checkPosition(P popup, View anchor, int vertGravity, int horizGravity);

    @Deprecated
    Point calculatePosition(P popup, View anchor, int vertGravity, int horizGravity);

    boolean checkPopupPosition(P popup, PopupWindow pw, View anchor, int vertGravity, int horizGravity, int whGravity);

    @Deprecated
    void applyPosition(P popup, View anchor, Point p, int vert, int horiz);

    int adjustGravity(int gravity, boolean absolute, int gravityScene);
}

/*
 * Declares two boolean checks on a view: whether it is visible and whether it is selected.
 */
package unnamed;

import android.view.View;

public interface ViewStateChecker {
    boolean isVisibleView(View v);

    boolean isSelectedView(View v);
}

/*
 * Decides whether a view, or the child under a touch point, can still scroll. dispatchTouchDown
 * and dispatchTouchUp walk down the view tree, shifting the shared point into each hit child's
 * coordinates with isTransformedTouchPointInView and restoring it afterwards. Before Ice Cream
 * Sandwich, list-position and scroll-offset checks stand in for canScrollVertically.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollHelper {

  public static boolean canScrollUp(@NonNull View view) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      if (view instanceof AbsListView) {
        final AbsListView absListView = (AbsListView) view;
        final ViewGroup parent = (ViewGroup) view;
        // A list can scroll up when items are hidden above it or the first child sits above the
        // top padding.
        return parent.getChildCount() > 0
            && (absListView.getFirstVisiblePosition() > 0
            || parent.getChildAt(0).getTop() < view.getPaddingTop());
      } else {
        return view.getScrollY() > 0;
      }
    } else {
      return view.canScrollVertically(-1);
    }
  }

  public static boolean canScrollDown(@NonNull View view) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      if (view instanceof AbsListView) {
        final AbsListView absListView = (AbsListView) view;
        final ViewGroup parent = (ViewGroup) view;
        final int childCount = parent.getChildCount();
        if (childCount > 0) {
          // Compares the last visible position with the child count, and the last child's bottom
          // with the bottom padding.
          if (absListView.getLastVisiblePosition() < childCount - 1
              || parent.getChildAt(childCount - 1).getBottom() > view.getPaddingBottom()) {
            return true;
          }
        }
        return false;
      } else {
        return view.getScrollY() < 0;
      }
    } else {
      return view.canScrollVertically(1);
    }
  }

  public static boolean dispatchTouchDown(@NonNull View view, PointF point, boolean overflow) {
    // A visible view that can still scroll down ends the search with false.
    if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
      return false;
    }
    // Views that ScrollableViewChecker reports as scrollable are not descended into.
    if (view instanceof ViewGroup && point != null && !ScrollableViewChecker.isScrollableView(view)) {
      final ViewGroup parent = (ViewGroup) view;
      final int childCount = parent.getChildCount();
      final PointF temporaryPoint = new PointF();
      for (int index = 0; index < childCount; index++) {
        final View child = parent.getChildAt(index);
        if (isTransformedTouchPointInView(parent, child, point.x, point.y, temporaryPoint)) {
          // A hit child tagged "fixed" stops the search with false.
          if ("fixed".equals(child.getTag())) {
            return false;
          }
          // The point is moved into the child's coordinates for the recursive call and moved back
          // afterwards, so the caller's point is unchanged.
          point.offset(temporaryPoint.x, temporaryPoint.y);
          final boolean result = dispatchTouchDown(child, point, overflow);
          point.offset(-temporaryPoint.x, -temporaryPoint.y);
          return result;
        }
      }
    }
    // When no child holds the point, the result is overflow or whether this view can scroll up.
    return overflow || canScrollUp(view);
  }

  public static boolean isTransformedTouchPointInView(@NonNull View parent, @NonNull View child,
                                                      float x, float y, PointF output) {
    if(child.getVisibility() != View.VISIBLE){
      return false;
    }

    final float[] localXY = new float[]{x, y};
    // Only the scroll offset and child position are applied. For example, parent scrollX 0, child
    // left 50 and x 70 give local x 20, and output receives the offset -50.
    localXY[0] += (float)(parent.getScrollX() - child.getLeft());
    localXY[1] += (float)(parent.getScrollY() - child.getTop());
    final boolean result = localXY[0] >= 0
            && localXY[1] >= 0
            && localXY[0] < child.getWidth()
            && localXY[1] < child.getHeight();
    if (result && output != null) {
      output.set(localXY[0] - x, localXY[1] - y);
    }
    return result;
  }

  public static boolean dispatchTouchUp(@NonNull View view, PointF point) {
    if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
      return false;
    }
    if (view instanceof ViewGroup && point != null) {
      final ViewGroup parent = (ViewGroup) view;
      final int childCount = parent.getChildCount();
      final PointF temporaryPoint = new PointF();
      // Children are tried from last to first, so the one drawn on top wins where children
      // overlap.
      for (int index = childCount; index > 0; index--) {
        final View child = parent.getChildAt(index - 1);
        if (isTransformedTouchPointInView(parent, child, point.x, point.y, temporaryPoint)) {
          if ("fixed".equals(child.getTag())) {
            return false;
          }
          point.offset(temporaryPoint.x, temporaryPoint.y);
          final boolean result = dispatchTouchUp(child, point);
          point.offset(-temporaryPoint.x, -temporaryPoint.y);
          return result;
        }
      }
    }
    return true;
  }
}

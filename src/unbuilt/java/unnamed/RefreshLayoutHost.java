package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshLayoutHost {
    void init(final RefreshKernel kernel, final View contentView, final View sourceView);
    @NonNull
    View getView();

    @NonNull
    View getContentView();
    //处理滑动事件
    void handleTouchEvent(MotionEvent e);
    //是否支持下拉刷新
    boolean isEnableRefresh();
    //是否支持上拉刷新
    boolean isEnableLoading();

    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    ValueAnimator.AnimatorUpdateListener createOffsetAnimator(int duration);

    void scrollContent(int y, int oldY, int dy);

    void setScrollBoundaryDecider(ViewStateChecker decider);
}

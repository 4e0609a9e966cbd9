/*
 * Declares the wrapper around the refresh container's scrollable body. It is set up with the
 * kernel, a content view and a fixed view. It then reports its scrollable view, takes touch and
 * measure calls, and supplies an update listener for offset animation.
 */
package ui.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public interface RefreshContent {
    void setupContentView(RefreshKernel kernel, View contentView, View fixedView);

    @NonNull
    View getView();

    @NonNull
    View getScrollableView();

    void setScrollBoundaryListener(ScrollBoundaryDecider scrollBoundaryListener);

    boolean isEnableLoadMore();

    boolean isEnableRefresh();

    void setEnableRefresh(boolean enableRefresh);

    void onTouchEvent(MotionEvent event);

    void onMeasureContent(int containerWidthSpec, int containerHeightSpec, int insetsTopPadding);

    ValueAnimator.AnimatorUpdateListener createOffsetAnimator(int offset);
}

/*
 * Declares a header or footer component for a SmartRefreshLayout-based container. It exposes its
 * view and spinner style and receives drag, release, animation, finish and initialization
 * callbacks, each with offsets and heights in ints. Through OnStateChangedListener it also hears
 * the layout's state changes. Every member except getView, isSupportHorizontalDrag and
 * getSpinnerStyle is limited by @RestrictTo to library code and subclasses.
 */
package ui.refresh;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.ColorInt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

public interface RefreshComponent extends OnStateChangedListener {
    /**
     * Must not return null, so the layout can attach or measure the result without a null check.
     */
    @NonNull
    View getView();

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPulling(float percent, int offset, int height);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    boolean isSupportHorizontalDrag();

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * This is the only callback here that hands a RefreshKernel to the component. Through it the
     * component can drive the layout back with calls such as setState or createAnimator.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * The varargs may arrive empty, and each entry is annotated as a packed ARGB color rather than
     * a resource id.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);
}

/*
 * Lets a component or content drive the refresh container. Each setter returns the kernel so calls
 * chain, as in kernel.setState(s).resetStatus(). It gives access to the layout and content,
 * adjusts a component's height, offset, translation and fixed flag, and builds a ValueAnimator
 * toward an offset.
 */
package ui.refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();

    @NonNull
    RefreshContent getRefreshContent();

    RefreshKernel setState(int state);

    RefreshKernel resetStatus();

    RefreshKernel setEnableNested(boolean enableNested);

    RefreshKernel removeComponent(@NonNull RefreshComponent component);

    RefreshKernel setRefreshStyle(@NonNull RefreshState style);

    RefreshKernel setComponentFixed(@NonNull RefreshComponent component, boolean flag);

    RefreshKernel setComponentOffset(int offset, boolean sView);

    RefreshKernel setComponentTranslation(@NonNull RefreshComponent component, boolean enable);

    RefreshKernel setDragRate(float rate);

    RefreshKernel setComponentHeight(@NonNull RefreshComponent component, int height);

    ValueAnimator createAnimator(int offset);
}

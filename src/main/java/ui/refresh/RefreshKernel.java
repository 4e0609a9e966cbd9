package ui.refresh;

import android.animation.ValueAnimator;

import c.NonNull;

import ce.b_2;

/**
 * Each mutator returns a RefreshKernel so calls can be chained. Both getters are non-null by
 * annotation, so callers need no null checks.
 */
public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();

    @NonNull
    RefreshContent getRefreshContent();

    RefreshKernel setState(int state);

    RefreshKernel resetStatus();

    RefreshKernel setEnableNested(boolean enableNested);

    RefreshKernel removeComponent(@NonNull RefreshComponent component);

    RefreshKernel setRefreshStyle(@NonNull b_2 style);

    RefreshKernel setComponentFixed(@NonNull RefreshComponent component, boolean flag);

    RefreshKernel setComponentOffset(int offset, boolean sView);

    RefreshKernel setComponentTranslation(@NonNull RefreshComponent component, boolean enable);

    RefreshKernel setDragRate(float rate);

    RefreshKernel setComponentHeight(@NonNull RefreshComponent component, int height);

    ValueAnimator createAnimator(int offset);
}

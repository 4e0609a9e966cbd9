/*
 * A screen must call attachView with its root first, because every other method uses the three
 * views it looks up. After that, each show method hides the other two views, and showContent and
 * showError fade their own view in. The retry listener is also kept in a field, so a later
 * setErrorView can pass it to the replacement view.
 */
package com.cydetro.mvp.support.lce;

import android.view.View;

import com.cydetro.mvp.R;

/**
 * Switches the loading, content and error views (ids loadingView, contentView, errorView) of an
 * attached layout so that one state is visible at a time.
 */
public class LceDelegate<M> {

    private View loadingView;
    private View contentView;
    private View errorView;
    private View.OnClickListener onRetryClickListener;

    public void attachView(View view) {
        loadingView = view.findViewById(R.id.loadingView);
        contentView = view.findViewById(R.id.contentView);
        errorView = view.findViewById(R.id.errorView);
    }

    /**
     * Must follow attachView, or errorView is still null. The listener is also stored for a later
     * setErrorView.
     */
    public void setOnRetryClickListener(View.OnClickListener listener) {
        onRetryClickListener = listener;
        errorView.setOnClickListener(listener);
    }

    /**
     * If this runs before setOnRetryClickListener, the stored listener is null, and the view gets
     * no click handling until that call.
     */
    public void setErrorView(ErrorView view) {
        errorView = view;
        errorView.setOnClickListener(onRetryClickListener);
    }

    /**
     * A pull-to-refresh load keeps the current content on screen; only a first load shows the
     * loading view.
     */
    public void showLoading(boolean isPull) {
        if (isPull) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    public void showContent() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        contentView.setAlpha(0f);
        // The content starts transparent and shifted down by
        // lce_content_view_animation_translate_y. It then slides up into place while fading in,
        // over lce_content_view_show_animation_time milliseconds.
        contentView.setTranslationY(contentView.getResources().getDimension(R.dimen.lce_content_view_animation_translate_y));
        contentView.setVisibility(View.VISIBLE);
        contentView.animate().alpha(1f).translationY(0f)
                .setDuration(contentView.getResources().getInteger(R.integer.lce_content_view_show_animation_time));
    }

    public void showError() {
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        errorView.setAlpha(0f);
        errorView.setVisibility(View.VISIBLE);
        errorView.animate().alpha(1f)
                .setDuration(errorView.getResources().getInteger(R.integer.lce_error_view_show_animation_time));
    }
}

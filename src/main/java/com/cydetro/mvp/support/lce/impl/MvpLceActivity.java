/*
 * Routes loading, content and error display for an activity through an LceDelegate bound to the
 * window's decor view. The delegate is created when the content changes, and its retry click calls
 * loadData(false) through retryLoad, so subclasses can override retryLoad to change retry
 * behaviour.
 */
package com.cydetro.mvp.support.lce.impl;

import android.view.View;

import com.cydetro.mvp.support.view.MvpActivity;

import com.cydetro.mvp.support.lce.LceDelegate;

public abstract class MvpLceActivity<M, V extends com.cydetro.mvp.support.lce.MvpLceView<M>, P extends com.cydetro.mvp.base.presenter.MvpPresenter<V>>
        extends MvpActivity<V, P> implements com.cydetro.mvp.support.lce.MvpLceView<M> {
    public LceDelegate<M> lceDelegate;

    /**
     * Binds the delegate to the given view and wires retry clicks to retryLoad, so this must run
     * right after a delegate is created.
     */
    private void initStateView(View view) {
        lceDelegate.attachView(view);
        lceDelegate.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad();
            }
        });
    }

    public void retryLoad() {
        loadData(false);
    }

    public void setErrorView(com.cydetro.mvp.support.lce.ErrorView errorView) {
        lceDelegate.setErrorView(errorView);
    }

    @Override
    public void showContent() {
        lceDelegate.showContent();
    }

    @Override
    public void showLoading(boolean isPull) {
        lceDelegate.showLoading(isPull);
    }

    /**
     * lceDelegate is null until this first runs, so show calls made earlier throw; each later
     * content change replaces the delegate.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        lceDelegate = new LceDelegate<>();
        initStateView(getWindow().getDecorView());
    }

    @Override
    public void showError() {
        lceDelegate.showError();
    }
}

/*
 * In both showLoading and loadData, isPull separates a pull-to-refresh from a first load, which is
 * how LceDelegate.showLoading treats it.
 */
package com.cydetro.mvp.support.lce;

import com.cydetro.mvp.base.view.MvpView;

/**
 * A view that loads data of type M and shows one of three states: loading, content or error.
 */
public interface MvpLceView<M> extends MvpView {

    void showLoading(boolean isPull);

    void showContent();

    void showError();

    void loadData(boolean isPull);
}

/*
 * attachView may be called again on the same presenter, as MvpFragment does each time its view is
 * recreated.
 */
package com.cydetro.mvp.base.presenter;

import com.cydetro.mvp.base.view.MvpView;

/**
 * A presenter bound to one view at a time: the screen attaches itself when it is created and
 * detaches when it is destroyed.
 */
public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}

/*
 * attachView replaces any earlier reference and detachView clears it. getView therefore returns
 * the current view, or null before attach, after detach, or once the view has been collected.
 */
package com.cydetro.mvp.base.presenter.impl;

import android.content.Context;

import com.cydetro.mvp.base.presenter.MvpPresenter;
import com.cydetro.mvp.base.view.MvpView;

import java.lang.ref.WeakReference;

/**
 * Presenter base that holds its view weakly, so a presenter outliving its screen does not keep it
 * in memory; getView() is null while no view is attached.
 */
public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private WeakReference<V> viewRef;

    /**
     * Screens build their presenter before their own context field is set, so the context may be
     * null here; presenters take the context they use through their own init method.
     */
    public MvpBasePresenter(Context context) {
    }

    @Override
    public void attachView(V view) {
        // Attaching again replaces the previous view without clearing the old reference first.
        viewRef = new WeakReference<>(view);
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    @Override
    public void detachView() {
        // Calling this twice, or before any attach, does nothing.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}

/*
 * Ties a presenter's lifetime to the activity. Each onCreate builds a new presenter and attaches
 * it, with the activity cast to V; onDestroy detaches it after super.onDestroy.
 */
package com.cydetro.mvp.support.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cydetro.mvp.base.presenter.MvpPresenter;
import com.cydetro.mvp.base.view.MvpView;

/**
 * Activity that creates its presenter and attaches itself as the view in onCreate, and detaches
 * it in onDestroy. Subclasses must implement V.
 */
public abstract class MvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends AppCompatActivity implements MvpView {

    private P presenter;

    public abstract P createPresenter();

    /**
     * Returns null before onCreate has run.
     */
    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // The cast to V is erased, so it never fails here. A subclass that does not implement V
        // fails later, wherever the view is used as its concrete type.
        presenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}

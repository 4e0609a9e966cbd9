/*
 * Keeps one presenter for the fragment's whole life. The presenter is created on the first
 * onViewCreated and attached again each time the view is recreated, for example when the fragment
 * returns from the back stack. onDestroyView only detaches it, so the presenter survives.
 */
package com.cydetro.mvp.support.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cydetro.mvp.base.presenter.MvpPresenter;
import com.cydetro.mvp.base.view.MvpView;

/**
 * Fragment that creates its presenter and attaches itself as the view once its view exists, and
 * detaches it when the view is destroyed. Subclasses must implement V.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends Fragment implements MvpView {

    private P presenter;

    public abstract P createPresenter();

    public P getPresenter() {
        // Returns null until the first onViewCreated.
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = createPresenter();
        }
        // The cast is unchecked, as in MvpActivity, so a missing V is not caught here.
        presenter.attachView((V) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }
}

/*
 * Presenter typed to IPortfolioElectronicDetailActivityView that saves the Context and
 * BaseActivity handed to init; the constructor gives its Context to MvpBasePresenter, and the
 * class declares no methods beyond these two.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IPortfolioElectronicDetailActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class PortfolioElectronicDetailActivityPresenter extends MvpBasePresenter<IPortfolioElectronicDetailActivityView> {
    private Context context;
    private BaseActivity activity;

    public PortfolioElectronicDetailActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

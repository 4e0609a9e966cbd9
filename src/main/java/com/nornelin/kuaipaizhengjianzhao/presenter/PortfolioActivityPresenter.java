/*
 * Presenter typed to IPortfolioActivityView holding the Context and BaseActivity set by init;
 * apart from forwarding the constructor's Context to MvpBasePresenter, it defines no further
 * behavior.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IPortfolioActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class PortfolioActivityPresenter extends MvpBasePresenter<IPortfolioActivityView> {
    private Context context;
    private BaseActivity activity;

    public PortfolioActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

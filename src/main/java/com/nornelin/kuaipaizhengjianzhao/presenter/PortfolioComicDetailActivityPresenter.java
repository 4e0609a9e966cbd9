/*
 * Presenter typed to IPortfolioComicDetailActivityView that records the Context and BaseActivity
 * given to init; its constructor forwards the Context to MvpBasePresenter, and it declares no
 * other methods or state.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IPortfolioComicDetailActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class PortfolioComicDetailActivityPresenter extends MvpBasePresenter<IPortfolioComicDetailActivityView> {
    private Context context;
    private BaseActivity activity;

    public PortfolioComicDetailActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

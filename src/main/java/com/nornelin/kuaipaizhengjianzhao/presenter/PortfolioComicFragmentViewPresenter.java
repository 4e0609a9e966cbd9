/*
 * Presenter typed to IPortfolioComicFragmentView whose only state is the Context and BaseActivity
 * stored by init; the constructor passes its Context to MvpBasePresenter, and nothing else is
 * declared.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IPortfolioComicFragmentView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class PortfolioComicFragmentViewPresenter extends MvpBasePresenter<IPortfolioComicFragmentView> {
    private Context context;
    private BaseActivity activity;

    public PortfolioComicFragmentViewPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

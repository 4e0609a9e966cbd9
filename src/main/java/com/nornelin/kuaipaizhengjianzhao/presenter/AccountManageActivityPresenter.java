/*
 * Presenter for IAccountManageActivityView that keeps the context and BaseActivity passed to init,
 * yet no method here uses them, so the class adds no logic to MvpBasePresenter.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IAccountManageActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class AccountManageActivityPresenter extends MvpBasePresenter<IAccountManageActivityView> {
    private Context context;
    private BaseActivity activity;

    public AccountManageActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

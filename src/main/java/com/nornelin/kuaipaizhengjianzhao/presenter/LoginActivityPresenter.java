/*
 * Presenter typed to ILoginActivityView that stores the Context and BaseActivity given to init and
 * otherwise relies on MvpBasePresenter, to which the constructor hands its Context.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.ILoginActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class LoginActivityPresenter extends MvpBasePresenter<ILoginActivityView> {


    private Context context;
    private BaseActivity activity;

    public LoginActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }




}

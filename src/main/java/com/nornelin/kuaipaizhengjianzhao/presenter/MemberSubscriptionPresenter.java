/*
 * Presenter typed to IMemberSubscriptionActivityView that keeps the Context and BaseActivity
 * passed to init; the constructor forwards its Context to MvpBasePresenter, and the class has no
 * other methods.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IMemberSubscriptionActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class MemberSubscriptionPresenter extends MvpBasePresenter<IMemberSubscriptionActivityView> {
    private Context context;
    private BaseActivity activity;

    public MemberSubscriptionPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

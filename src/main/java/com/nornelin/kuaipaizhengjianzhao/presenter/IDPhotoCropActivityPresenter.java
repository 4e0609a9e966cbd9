/*
 * Presenter for IIDPhotoCropActivityView whose init stores a context and BaseActivity; nothing
 * else is defined, so all other behavior comes from MvpBasePresenter.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoCropActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class IDPhotoCropActivityPresenter extends MvpBasePresenter<IIDPhotoCropActivityView> {
    private Context context;
    private BaseActivity activity;

    public IDPhotoCropActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

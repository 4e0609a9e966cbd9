/*
 * Presenter for IChangeBackgroundResultActivityView; init stores a context and a BaseActivity, but
 * no code in the class reads either field, so it carries no logic of its own.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IChangeBackgroundResultActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class ChangeBackgroundResultActivityPresenter extends MvpBasePresenter<IChangeBackgroundResultActivityView> {
    private Context context;
    private BaseActivity activity;

    public ChangeBackgroundResultActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

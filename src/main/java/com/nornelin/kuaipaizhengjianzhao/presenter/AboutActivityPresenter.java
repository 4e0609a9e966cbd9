/*
 * Presenter for IAboutActivityView that only stores the context and host activity handed to init;
 * no code here reads either field, so it adds nothing else to MvpBasePresenter.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IAboutActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class AboutActivityPresenter extends MvpBasePresenter<IAboutActivityView> {
    private Context context;
    private BaseActivity activity;

    public AboutActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

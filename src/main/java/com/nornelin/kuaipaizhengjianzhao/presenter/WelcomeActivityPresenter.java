package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IWelcomeActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

/**
 * 闪页Activity P
 */
public class WelcomeActivityPresenter extends MvpBasePresenter<IWelcomeActivityView> {

    public WelcomeActivityPresenter(Context context) {
        super(context);
    }

    private Context context;
    private BaseActivity activity;

    /**
     * Keeps the context and activity for this presenter; nothing in this class reads them.
     */
    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

/*
 * Presenter for ISettingActivityView: the constructor hands the context to MvpBasePresenter, and
 * init separately stores the context and activity in this class's own fields.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.ISettingActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

/**
 * 设置Activity P
 */
public class SettingActivityPresenter extends MvpBasePresenter<ISettingActivityView> {

    public SettingActivityPresenter(Context context) {
        super(context);
    }

    private Context context;
    private BaseActivity activity;

    /**
     * Both fields are null until this runs; calling it again overwrites them.
     */
    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

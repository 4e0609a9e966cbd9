/*
 * Presenter for IUserCenterActivityView with no behavior beyond setup: the base class receives the
 * context at construction, and init later records the context and activity in this class's fields.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IUserCenterActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

/**
 * 用户中心Activity P
 */
public class UserCenterActivityPresenter extends MvpBasePresenter<IUserCenterActivityView> {

    /**
     * Only passes the context to MvpBasePresenter; this class's own fields stay null until init
     * runs.
     */
    public UserCenterActivityPresenter(Context context) {
        super(context);
    }

    private Context context;
    private BaseActivity activity;

    /**
     * Keeps the caller's context and activity; nothing in this class reads them.
     */
    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

/*
 * Presenter for the account-cancellation result screen whose one action asks the server, through
 * AccountApi, to withdraw a pending cancellation and then reacts on the host activity. init must
 * run before cancelAccountCancel, because both callbacks use the stored activity and the success
 * path also passes the stored context.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IAccountCancelResultActivityView;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;
import com.elnorio.baseinfo.bean.XResult;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

import callback.HttpCallback;

import app.account.AccountApi;

public class AccountCancelResultActivityPresenter extends MvpBasePresenter<IAccountCancelResultActivityView> {
    private Context context;
    private BaseActivity activity;

    public AccountCancelResultActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }


    /**
     * On error the server message is shown as a toast; on success the response body is ignored and
     * only the confirmation dialog is opened.
     */
    public void cancelAccountCancel() {
        AccountApi.cancelAccountCancel(new HttpCallback() {
            @Override
            public void onError(String message, String code) {
                activity.showToast(message);
            }

            @Override
            public void success(XResult xResult) {
                CommonDialog.showCancelAccountCancelDialog(context, activity);
            }
        });

    }
}

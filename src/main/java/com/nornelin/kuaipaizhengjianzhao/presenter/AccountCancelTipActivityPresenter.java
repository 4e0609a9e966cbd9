/*
 * Presenter for the account-cancellation warning screen: accountCancel submits the cancellation
 * and, when it succeeds, hands the returned details to AccountCancelResultActivity and closes this
 * screen. The loading dialog shown before the call is dismissed in both callbacks, so either
 * outcome clears it. init must be called first, since the callbacks use the stored activity and
 * context.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;
import android.os.Bundle;

import com.nornelin.kuaipaizhengjianzhao.AccountCancelResultActivity;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.AccountCancelInfo;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IAccountCancelTipActivityView;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.elnorio.baseinfo.bean.XResult;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

import callback.HttpCallback;

import app.account.AccountApi;

public class AccountCancelTipActivityPresenter extends MvpBasePresenter<IAccountCancelTipActivityView> {
    private Context context;
    private BaseActivity activity;

    public AccountCancelTipActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void accountCancel() {
        activity.showLoadingProgressDialog();
        AccountApi.applyAccountCancel(new HttpCallback() {
            @Override
            public void onError(String message, String code) {
                activity.dismissLoadingProgressDialog();
                activity.showToast(message);
            }

            @Override
            public void success(XResult xResult) {
                activity.dismissLoadingProgressDialog();
                // The parsed info goes into the Bundle under the key "cancelInfo", so the result
                // screen has to read that same key; finishing this activity afterwards takes the
                // tip screen off the back stack.
                AccountCancelInfo cancelInfo = xResult.convertObj(AccountCancelInfo.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cancelInfo", cancelInfo);
                AppUtil.openActivity(context, AccountCancelResultActivity.class, bundle);
                activity.finish();
            }
        });
    }
}

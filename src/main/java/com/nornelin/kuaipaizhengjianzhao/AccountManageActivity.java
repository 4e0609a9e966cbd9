/*
 * Shows the account-security screen, whose only action is account cancellation. A tap on
 * tvAccountCancel is dropped on a fast repeat click or when no user is logged in. Otherwise it
 * asks AccountApi for the current cancellation application and, based on its status, opens either
 * the result screen or the warning screen. It then finishes itself, so back navigation skips this
 * screen.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.os.Bundle;
import android.view.View;

import app.account.AccountApi;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.AccountCancelInfo;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityAccountManageBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IAccountManageActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.AccountManageActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class AccountManageActivity extends BaseActivity<ActivityAccountManageBinding,
        IAccountManageActivityView, AccountManageActivityPresenter> implements IAccountManageActivityView {

    // <editor-fold defaultstate="collapsed" desc="生命周期">
    @Override
    public void initData() {
        setTitle("账号安全");
    }

    @Override
    public void initListener() {
        binding.tvAccountCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click check runs first, so repeated taps within its window never start
                // a second request.
                if (application.isFastClick()) {
                    return;
                }
                if(!UserAccountUtil.hasUserLogin()) {
                    return;
                }
                accountCancelInfo();
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="功能函数">
    private void accountCancelInfo() {
        AccountApi.fetchCancelApplyInfo(new HttpCallback() {
            @Override
            public void onError(String message, String code) {
                // Shows the server's message in the toast; the code is not shown.
                showToast(message);
            }

            @Override
            public void success(XResult xResult) {
                // The response is converted into an AccountCancelInfo, which the AUDITING branch
                // passes on whole as a Serializable extra.
                AccountCancelInfo cancelInfo = xResult.convertObj(AccountCancelInfo.class);
                switch (cancelInfo.getStatus()) {
                    // Only AUDITING goes to AccountCancelResultActivity, under the "cancelInfo"
                    // key that screen reads. Any other status, including ones not listed, falls to
                    // default and starts the cancellation warning flow.
                    case "AUDITING":
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cancelInfo", cancelInfo);
                        AppUtil.openActivity(mContext, AccountCancelResultActivity.class, bundle);
                        // Finishing right after starting the next screen removes this one, so
                        // pressing back from either destination does not return here.
                        finish();
                        break;
                    default:
                        AppUtil.openActivity(mContext, AccountCancelTipActivity.class);
                        finish();
                        break;
                }
            }
        });
    }
    // </editor-fold>

    @Override
    public AccountManageActivityPresenter createPresenter() {
        return new AccountManageActivityPresenter(mContext);
    }

}

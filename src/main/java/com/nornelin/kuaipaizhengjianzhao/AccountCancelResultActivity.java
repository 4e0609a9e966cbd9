/*
 * Shows the state of a pending account-cancellation request and lets the user withdraw it.
 * initData reads an AccountCancelInfo from the "cancelInfo" extra, which AccountManageActivity
 * supplies when the request's status is AUDITING. It fills three string resources with the
 * request's days, mobile number, apply time and cancel time. Tapping tvSubmit hands the withdrawal
 * to the presenter.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.os.Bundle;
import android.view.View;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.AccountCancelInfo;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityAccountCancelResultBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IAccountCancelResultActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.AccountCancelResultActivityPresenter;

public class AccountCancelResultActivity extends BaseActivity<ActivityAccountCancelResultBinding,
        IAccountCancelResultActivityView, AccountCancelResultActivityPresenter> implements IAccountCancelResultActivityView {
    // <editor-fold defaultstate="collapsed" desc="常量或变量">
    private AccountCancelInfo cancelInfo;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="生命周期">
    @Override
    public void initData() {
        setTitle("账户注销");
        Bundle bundle = getIntent().getExtras();
        // If there are no extras or no "cancelInfo" entry, cancelInfo stays null, and the guard
        // below leaves the three text views with their layout defaults.
        if (bundle != null) {
            cancelInfo = (AccountCancelInfo) bundle.getSerializable("cancelInfo");
        }
        if (cancelInfo != null) {
            // Each resource string holds format placeholders. The days value fills
            // account_cancel_consume_days, and the info description takes the mobile number first
            // and then the apply time, in that order.
            binding.tvConsumeDaysDesc.setText(String.format(getString(R.string.account_cancel_consume_days), cancelInfo.getConsumeDays()));
            binding.tvCancelInfoDesc.setText(String.format(getString(R.string.account_cancel_info_desc), cancelInfo.getMobile(), cancelInfo.getApplyTime()));
            binding.tvCancelTime.setText(String.format(getString(R.string.account_cancel_time), cancelInfo.getCanncelTime()));
        }
    }

    @Override
    public void initListener() {
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().cancelAccountCancel();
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

    @Override
    public AccountCancelResultActivityPresenter createPresenter() {
        return new AccountCancelResultActivityPresenter(mContext);
    }

}

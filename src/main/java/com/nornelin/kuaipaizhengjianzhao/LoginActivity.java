/*
 * Login screen built on BaseActivity. createPresenter supplies a LoginActivityPresenter and
 * initView passes it the context and the activity; loading data and wiring listeners are left
 * empty, so the presenter does all the work.
 */
package com.nornelin.kuaipaizhengjianzhao;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityLoginBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.ILoginActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.LoginActivityPresenter;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, ILoginActivityView, LoginActivityPresenter> implements ILoginActivityView {

    @Override
    public void initView() {

        getPresenter().init(mContext, activity);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public LoginActivityPresenter createPresenter() {
        return new LoginActivityPresenter(mContext);
    }
}

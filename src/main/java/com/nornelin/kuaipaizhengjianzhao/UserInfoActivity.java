/*
 * Shows the signed-in account's phone number and lets the user log out. Logging out only happens
 * when the user confirms the dialog. The order after that is: clear the session in UserManager,
 * show a success toast, post EVENT_LOGIN_STATE_CHANGE on EventBus so subscribed screens can
 * refresh, and close this screen one second later.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.os.Handler;
import android.view.View;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityUserInfoBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IUserInfoActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.UserInfoActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import manager.UserManager;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 账号信息
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, IUserInfoActivityView, UserInfoActivityPresenter> implements IUserInfoActivityView {

    @Override
    public UserInfoActivityPresenter createPresenter() {
        return new UserInfoActivityPresenter(mContext);
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
    }

    @Override
    public void initListener() {
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserLogoutDialog();
            }
        });
    }

    @Override
    public void initData() {
        setTitle("账户");

        // Reads the mobile straight from the shared user info; this assumes a logged-in user,
        // since accountInfo is dereferenced with no null check.
        binding.tvPhoneNum.setText(UserManager.getInstance().accountInfo.mMobile);
    }

    /**
     * 展示退出登录弹窗
     */
    private void showUserLogoutDialog() {
        // The logout steps run only inside the dialog's confirm callback, so cancelling leaves the
        // account and this screen untouched.
        CommonDialog.showUserLogoutDialog(mContext,"退出登录", "确定退出登录？",
                "取消", "确认退出", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Logout runs before the event is posted, so subscribers that re-read
                        // login state see the user as logged out. One such subscriber is
                        // VIPActivity.bindVIPViewData.
                        UserManager.getInstance().logout();

                        showToastSuccess("账户已退出登录");

                        //发送通知，登录状态修改
                        EventBus.getDefault().post(new EventMessageInfo(AppConstants.EVENT_LOGIN_STATE_CHANGE));

                        // finish is deferred by 1000 ms instead of called directly, so the screen
                        // stays up for one second after the success toast appears.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * User center that shows the login state and a VIP card and links to the VIP, profile, portfolio,
 * contact, settings and about screens. bindViewData fills the card from UserAccountUtil and
 * UserManager's account info. It runs in initData and again on each login-change or VIP-payment
 * event received on the main thread. The contact screen is opened for a result under code 8009. A
 * RESULT_OK answer to that request leads straight to the VIP screen.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityUserCenterBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IUserCenterActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.UserCenterActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.elnorio.baseinfo.ui.CustomCenterActivityCustom;

import manager.UserManager;

import com.nornelin.kuaipaizhengjianzhao.util.DateUtil;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class UserCenterActivity extends BaseActivity<ActivityUserCenterBinding, IUserCenterActivityView, UserCenterActivityPresenter> implements IUserCenterActivityView {

    /**
     * Chooses one of four looks: not logged in, logged in without VIP, permanent VIP, or VIP with
     * an expiry date. Only the logged-in branches read the account's mobile number and expiry
     * time.
     */
    private void bindViewData() {
        if (UserAccountUtil.hasUserLogin()) {
            // Assumes accountInfo is populated whenever hasUserLogin() returns true.
            binding.tvLogin.setText(UserManager.getInstance().accountInfo.mMobile);

            if (UserAccountUtil.isVIP()) {
                boolean isVIPForever = UserAccountUtil.isVIPForever();
                if (isVIPForever) {
                    binding.llVIPCard.setBackgroundResource(R.mipmap.ic_bg_user_center_login);
                    binding.ivVIPStatus.setImageResource(R.mipmap.ic_vip_yes);
                    binding.tvVIPTimeDesc.setText("会员到期时间：永久会员");
                } else {
                    String vipExpireTime = UserManager.getInstance().accountInfo.mVipExpireTime;
                    // If formatting the expiry date throws, the card falls back to the non-VIP
                    // look even though the user still counts as VIP.
                    try {
                        binding.llVIPCard.setBackgroundResource(R.mipmap.ic_bg_user_center_login);
                        binding.ivVIPStatus.setImageResource(R.mipmap.ic_vip_yes);
                        // The stored expiry string is reformatted to a yyyy-MM-dd date for
                        // display.
                        String endTimeStr = DateUtil.formatDate(vipExpireTime, "yyyy-MM-dd");
                        binding.tvVIPTimeDesc.setText("会员到期时间：" + endTimeStr);
                        binding.tvOpenVIP.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.llVIPCard.setBackgroundResource(R.mipmap.ic_bg_user_center_unlogin);
                        binding.ivVIPStatus.setImageResource(R.mipmap.ic_vip_no);
                        binding.tvVIPTimeDesc.setText("不限次数，畅快体验");
                        binding.tvOpenVIP.setVisibility(View.VISIBLE);
                    }

                }

                // Runs after both VIP branches, so for any VIP the open-VIP button ends hidden,
                // whatever visibility the branches set before.
                binding.tvOpenVIP.setVisibility(View.GONE);
            } else {
                binding.llVIPCard.setBackgroundResource(R.mipmap.ic_bg_user_center_unlogin);
                binding.ivVIPStatus.setImageResource(R.mipmap.ic_vip_no);
                binding.tvVIPTimeDesc.setText("不限次数，畅快体验");
                binding.tvOpenVIP.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llVIPCard.setBackgroundResource(R.mipmap.ic_bg_user_center_unlogin);
            binding.tvLogin.setText("登录");
            binding.ivVIPStatus.setImageResource(R.mipmap.ic_vip_no);
            binding.tvVIPTimeDesc.setText("不限次数，畅快体验");
            binding.tvOpenVIP.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        setTitle("我的");

        bindViewData();
    }

    @Override
    public void initListener() {
        binding.llVIPCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openActivity(mContext, VIPActivity.class);
            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserAccountUtil.checkUserLogin(mContext, activity)) {
                    AppUtil.openActivity(mContext, UserInfoActivity.class);
                }
            }
        });

        binding.tvPortfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openActivity(mContext, PortfolioActivity.class);
            }
        });

        binding.tvContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 8009 must match the check in onActivityResult.
                AppUtil.openActivityForResult(mContext, CustomCenterActivityCustom.class, 8009);
            }
        });

        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openActivity(mContext, SettingActivity.class);
            }
        });

        binding.tvAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openActivity(mContext, AboutActivity.class);
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK answer to request 8009 opens the VIP screen; other results and request
        // codes are ignored here.
        if (requestCode == 8009 && resultCode == RESULT_OK) {
            AppUtil.openActivity(mContext, VIPActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageInfo event) {
        // Login changes and VIP payment success both rebuild the card; every other event type is
        // ignored.
        if (TextUtils.equals(event.getEventType(), AppConstants.EVENT_LOGIN_STATE_CHANGE)) {
            bindViewData();
        } else if (TextUtils.equals(event.getEventType(), AppConstants.EVENT_VIP_PAY_SUCCESS)) {
            bindViewData();
        }
    }

    @Override
    public UserCenterActivityPresenter createPresenter() {
        return new UserCenterActivityPresenter(mContext);
    }
}

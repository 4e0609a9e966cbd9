/*
 * Shows the signed-in user's auto-renewing subscription and lets them cancel it. onCreate styles
 * the header and, when logged in, calls loadSubscription; otherwise it goes straight to the empty
 * state. loadSubscription and unsubscribe build the same request: fields wrapped in a single "vs"
 * value, and the same retry-after-account-refresh path. Both end in updateView, which switches the
 * page between a subscription view and an empty view. subscriptionBean is shared state:
 * loadSubscription fills it, and both updateView(true) and the close dialog read it.
 */
package com.elnorio.baseinfo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.SubscriptionBean;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.databinding.ActivitySubscriptionManagementBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.account.AccountApi;
import app.account.AccountApi2;
import app.account.ApiClient;
import app.account.ResultCallback;
import app.dialog.CloseRenewDialog;

import callback.HttpCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import util.EncryptUtils;

import request.RequestParams;

import manager.UserManager;

import retrofit2.Call;

public class SubscriptionManagementActivityCustom extends CustomBaseActivity {
    public ActivitySubscriptionManagementBinding binding;
    public SubscriptionBean subscriptionBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The status bar is made transparent with dark icons, and the window does not fit system
        // windows, so content is drawn beneath the status bar.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).init();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_management);

        // Because of that, the included header is pushed down by a top margin equal to the status
        // bar height so its title and back button are not covered.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.included.rlTop.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.included.rlTop.setLayoutParams(layoutParams);
        binding.included.tvTitle.setText("订阅续费管理");
        binding.included.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A logged-out user never triggers a network call, so subscriptionBean stays unset and the
        // page shows only the empty state.
        if (UserManager.getInstance().isLogin()){
            showLoading();
            loadSubscription();
        }
        else {
            updateView(false);
        }

        setupCloseListener();
    }

    private void setupCloseListener() {
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given the next deduction time from the loaded subscription, and
                // the cancel request is sent only when the right-hand button calls back through
                // right().
                new CloseRenewDialog(context, subscriptionBean.getNextDeductTime(), new CloseRenewDialog.OnRightClickListener() {
                    @Override
                    public void right() {
                        showLoading();
                        unsubscribe();
                    }
                }).show();

            }
        });
    }

    /**
     * Sends the cancel-agreement request. On success it only switches to the empty view and does
     * not reload the subscription from the server.
     */
    public final void unsubscribe() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("accountId", UserManager.getInstance().accountInfo.accountId);
        requestParams.put("language", UserManager.getInstance().appConfig.language);
        // The timestamp is a string of the current milliseconds, and each call takes a new one, so
        // a retried request carries a new value too.
        requestParams.put("timestamp", System.currentTimeMillis() + "");
        // The serialized account id, language and timestamp are passed with appConfig.bodyKey to
        // EncryptUtils.encrypt, and only that result is sent, under the single key "vs", as a JSON
        // body.
        String vs = EncryptUtils.encrypt(requestParams.toString(), UserManager.getInstance().appConfig.bodyKey);
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.put("vs", vs);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mRequestParams.toString());
        ApiClient.getInstance().createService(AccountApi2.class)
                .unsignAgreement(requestBody, AccountApi.buildRequestHeaders())
                .enqueue(new ResultCallback<XResult>() {
                    // In this callback the account id is refreshed; if that succeeds, the whole
                    // method runs again and rebuilds the body from the refreshed UserManager data.
                    // If the refresh fails, the loading indicator is hidden and errorKey is shown.
                    @Override
                    public void onStart() {
                        // 刷新账号信息后重试请求
                        AccountApi.refreshAccountIdWithFlags(new HttpCallback() {
                            @Override
                            public void onError(String errorKey, String error) {
                                hideLoading();
                                showToast(errorKey);
                            }

                            @Override
                            public void success(XResult result) {
                                // Re-entering unsubscribe rather than resending the old body means
                                // the new accountId and a new timestamp are used.
                                unsubscribe();
                            }
                        }, true);
                    }

                    @Override
                    public void onSuccess(Call<XResult> call, XResult result) {
                        hideLoading();
                        updateView(false);
                    }

                    @Override
                    public void onFailure(String errorKey, String error) {
                        hideLoading();
                        showToast(errorKey);
                    }
                });
    }

    /**
     * Fetches the current pay agreement using the same "vs" body and refresh-and-retry path as
     * unsubscribe, and stores the result in subscriptionBean for updateView and the close dialog.
     */
    public final void loadSubscription() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("accountId", UserManager.getInstance().accountInfo.accountId);
        requestParams.put("language", UserManager.getInstance().appConfig.language);
        requestParams.put("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(requestParams.toString(), UserManager.getInstance().appConfig.bodyKey);
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.put("vs", vs);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mRequestParams.toString());
        ApiClient.getInstance().createService(AccountApi2.class)
                .getAccountPayAgreement(requestBody, AccountApi.buildRequestHeaders())
                .enqueue(new ResultCallback<XResult>() {
                    @Override
                    public void onStart() {
                        // 刷新账号信息后重试请求
                        AccountApi.refreshAccountIdWithFlags(new HttpCallback() {
                            @Override
                            public void onError(String errorKey, String error) {
                                hideLoading();
                                showToast(errorKey);
                            }

                            @Override
                            public void success(XResult result) {
                                // The same refresh-then-retry as in unsubscribe: the request is
                                // rebuilt from scratch after the account id is refreshed.
                                loadSubscription();
                            }
                        }, true);
                    }

                    @Override
                    public void onSuccess(Call<XResult> call, XResult result) {
                        hideLoading();
                        subscriptionBean = result.convertObj(SubscriptionBean.class);
                        // Only the exact state "NO" counts as not subscribed. Any other value,
                        // such as "YES" or a null state, falls to updateView(true), which then
                        // reads the time, amount and type from the bean.
                        if ("NO".equals(subscriptionBean.getAgreementState())) {
                            updateView(false);
                        }
                        else {
                            updateView(true);
                        }
                    }

                    @Override
                    public void onFailure(String errorKey, String error) {
                        hideLoading();
                        showToast(errorKey);
                    }
                });
    }

    /**
     * Switches the page between the two layouts. true shows the item and bottom bars on a dark
     * background with light header styling; false hides them, shows tvEmpty, and restores the
     * light background and default header.
     */
    public final void updateView(boolean isVip) {
        if (isVip) {
            binding.rlAll.setBackgroundColor(getColor(R.color.color_2c2720));
            binding.rlItem.setVisibility(View.VISIBLE);
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
            // The configured app display name with "VIP" appended, for example "Demo" becomes
            // "DemoVIP".
            binding.tvAppName.setText(UserManager.getInstance().appConfig.showAppName + "VIP");
            binding.tvNextDate.setText("下次续费日期：" + subscriptionBean.getNextDeductTime());
            binding.tvNextPrice.setText("下次续费金额：¥" + subscriptionBean.getNextRenewalAmount());
            // Each of the four known period types sets a matching label and auto-renewal
            // description. Any other value matches no case and leaves both texts as they were.
            switch (subscriptionBean.getType()) {
                case "WEEK":
                    binding.tvVipType.setText("连续包周");
                    binding.tvShuoming.setText("说明：每1周由支付宝自动扣费，扣费成功，则会员期限自动延长1周");
                    break;
                case "MONTH":
                    binding.tvVipType.setText("连续包月");
                    binding.tvShuoming.setText("说明：每1月由支付宝自动扣费，扣费成功，则会员期限自动延长1月");
                    break;
                case "SEASON":
                    binding.tvVipType.setText("连续包季");
                    binding.tvShuoming.setText("说明：每1季由支付宝自动扣费，扣费成功，则会员期限自动延长1季");
                    break;
                case "YEAR":
                    binding.tvVipType.setText("连续包年");
                    binding.tvShuoming.setText("说明：每1年由支付宝自动扣费，扣费成功，则会员期限自动延长1年");
                    break;
            }

            // The header colour and back icon change together with the background so they stay
            // readable against the dark colour.
            binding.included.tvTitle.setTextColor(getColor(R.color.dingyue_title_true));
            binding.included.ivBack.setImageResource(R.mipmap.kf_back_white);
        }
        else {
            binding.rlAll.setBackgroundColor(getColor(R.color.white_detail_bg));
            binding.rlItem.setVisibility(View.GONE);
            binding.rlBottom.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);

            binding.included.tvTitle.setTextColor(getColor(R.color.default_title));
            binding.included.ivBack.setImageResource(R.mipmap.kf_back);
        }
    }

}

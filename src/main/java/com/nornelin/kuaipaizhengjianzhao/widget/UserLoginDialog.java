/*
 * Bottom sheet for logging in with a phone number and an SMS code. Edits to either field and the
 * agreement toggle all call check, which shows the clear button and colours the login button. The
 * get-code and login clicks re-validate the fields and the agreement themselves and toast the
 * first failure. A valid get-code click starts the countdown through PhoneSMSCodeUtil and asks
 * AccountApi to send a code. A valid login click calls AccountApi with the code and phone, and on
 * success posts a login-state event on the default EventBus and closes the sheet. The host
 * BaseActivity provides toasts, the loading dialog and the starting point for the agreement pages.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.WebViewActivity;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.DialogUserLoginBinding;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.PhoneSMSCodeUtil;
import com.elnorio.baseinfo.bean.XResult;
import com.lxj.xpopup.core.BottomPopupView;

import callback.HttpCallback;

import app.account.AccountApi;

import request.RequestParams;

import org.greenrobot.eventbus.EventBus;

public class UserLoginDialog extends BottomPopupView {
    /**
     * Null until onCreate binds it; every listener and check read it.
     */
    private DialogUserLoginBinding binding;
    private BaseActivity activity;
    private boolean isPrivacyAgree = false;
    private boolean isLoginEnable = false;
    private PhoneSMSCodeUtil smsCodeUtil;

    public UserLoginDialog(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_user_login;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Binds to the content view inflated from getImplLayoutId.
        binding = DialogUserLoginBinding.bind(getPopupImplView());

        // Ties the countdown to the get-code button and the phone field.
        smsCodeUtil = new PhoneSMSCodeUtil(activity, binding.tvGetCode, binding.etPhone, AppConstants.TIME_TYPE_LOGIN, AppConstants.CODE_TIME);

        iniListener();
    }

    private void iniListener() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit so the clear icon and button colour track the text.
                check();
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the phone watcher, which calls check and hides this icon
                // again.
                binding.etPhone.setText("");
            }
        });

        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etPhone.getText().toString();
                // Checks run in order and stop at the first failure: empty, then a length other
                // than exactly 11, then agreement unticked; e.g. a 10-digit number shows the
                // invalid-number toast even with the agreement unticked.
                if (TextUtils.isEmpty(phone)) {
                    activity.showToast("手机号不能为空");
                    return;
                }
                if (phone.length() != 11) {
                    activity.showToast("手机号不正确");
                    return;
                }
                if (!isPrivacyAgree) {
                    activity.showToast("请同意用户协议与隐私政策");
                    return;
                }

                smsCodeUtil.startTimer();

                activity.showLoadingProgressDialog();
                AccountApi.sendSmsCode(phone, new HttpCallback() {
                    @Override
                    public void onError(String errorMsg, String errorCode) {
                        // On failure the loading dialog is hidden and the server message shown;
                        // the countdown started above is left running.
                        activity.dismissLoadingProgressDialog();

                        activity.showToast(errorMsg);
                    }

                    @Override
                    public void success(XResult result) {
                        activity.dismissLoadingProgressDialog();

                        smsCodeUtil.startTimer();
                        activity.showToastSuccess("验证码已发送");
                    }
                });
            }
        });

        binding.llPrivacyAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the radio icon flip together, then check runs because the agreement
                // is part of the enable rule.
                isPrivacyAgree = !isPrivacyAgree;
                if (isPrivacyAgree) {
                    binding.ivRadio.setImageResource(R.mipmap.ic_black_radio_select);
                } else {
                    binding.ivRadio.setImageResource(R.mipmap.ic_black_radio_normal);
                }
                check();
            }
        });

        binding.tvUserProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", AppConstants.AGREEMENT_USER_URL);
                AppUtil.openActivity(activity, WebViewActivity.class, bundle);
            }
        });

        binding.tvPrivacyProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                // AGREEMENT_PRIVACY_URL is used as a format string, with the app name as its one
                // argument.
                bundle.putString("url", String.format(AppConstants.AGREEMENT_PRIVACY_URL, activity.getString(R.string.app_name)));
                AppUtil.openActivity(activity, WebViewActivity.class, bundle);
            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same phone and agreement checks as the get-code click, plus a non-empty code;
                // the code length is not checked here, so a one-digit code is still sent.
                String phone = binding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    activity.showToast("手机号不能为空");
                    return;
                }
                if (phone.length() != 11) {
                    activity.showToast("手机号不正确");
                    return;
                }
                String code = binding.etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    activity.showToast("验证码不能为空");
                    return;
                }
                if (!isPrivacyAgree) {
                    activity.showToast("请同意用户协议与隐私政策");
                    return;
                }

                login(phone, code, true);
            }
        });
    }

    private void login(String phone, String code, boolean isNormalLogin) {
        // The loading dialog stays up until one of the two callbacks hides it.
        activity.showLoadingProgressDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("mobile", phone);
        requestParams.put("verifyCode", code);
        requestParams.put("timestamp", System.currentTimeMillis());
        requestParams.put("language", "zh");
        AccountApi.loginWithVerifyCode(code, phone, new HttpCallback() {
            @Override
            public void onError(String errorMsg, String errorCode) {
                activity.dismissLoadingProgressDialog();

                activity.showToast(errorMsg);
            }

            @Override
            public void success(XResult result) {
                activity.dismissLoadingProgressDialog();

                activity.showToastSuccess("登录成功");
                // Other screens learn of the login through this event, which is posted before the
                // sheet is dismissed.
                EventBus.getDefault().post(new EventMessageInfo(AppConstants.EVENT_LOGIN_STATE_CHANGE));

                dismiss();
            }
        });
    }

    private void check() {

        int phoneLength = binding.etPhone.length();
        int codeLength = binding.etCode.length();

        // INVISIBLE rather than GONE keeps the icon's space, so neighbouring views don't move when
        // it hides.
        if (phoneLength > 0) {
            binding.ivDelete.setVisibility(VISIBLE);
        } else {
            binding.ivDelete.setVisibility(INVISIBLE);
        }

        // The enabled colour needs at least 11 phone characters, at least 6 code characters and
        // the agreement ticked; e.g. phone 11 and code 5 keeps the color_F4F4F4 background.
        if (phoneLength >= 11 && codeLength >= 6 && isPrivacyAgree) {
            isLoginEnable = true;
            binding.tvLogin.getDelegate().setBackgroundColor(activity.getColor(R.color.color_theme));
        } else {
            isLoginEnable = false;
            binding.tvLogin.getDelegate().setBackgroundColor(activity.getColor(R.color.color_F4F4F4));
        }
    }
}

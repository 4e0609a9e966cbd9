/*
 * Walks the user through a two-step account-cancellation warning before asking the presenter to
 * cancel the account. initData builds three warning texts, each with a red bold highlight over a
 * fixed character range, shows llStep1 and hides llStep2. tvNext swaps the two steps, and tvCancel
 * closes the screen. Tapping llPrivacyAgree toggles isPrivacyAgree and restyles the radio icon and
 * submit button, and tvSubmit calls accountCancel only while that flag is true. tvProxy opens the
 * cancellation terms in WebViewActivity.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityAccountCancelTipBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IAccountCancelTipActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.AccountCancelTipActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;

public class AccountCancelTipActivity extends BaseActivity<ActivityAccountCancelTipBinding,
        IAccountCancelTipActivityView, AccountCancelTipActivityPresenter> implements IAccountCancelTipActivityView {

    // <editor-fold defaultstate="collapsed" desc="常量或变量">
    private boolean isPrivacyAgree = false;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="生命周期">

    private void initTip1Span() {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("该账号无法登录、无法找回。");

        ForegroundColorSpan fSpan = new ForegroundColorSpan(Color.parseColor("#EC644A"));
        // Offsets count UTF-16 chars and the end is exclusive. Here 3..12 covers 无法登录、无法找回,
        // leaving 该账号 and the final 。 plain. Any edit to the text means these offsets must be
        // moved too.
        span.setSpan(fSpan, 3, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        span.setSpan(styleSpan, 3, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTip1.setText(span);
        // A transparent highlight color hides the selection tint that TextView would otherwise
        // draw over the text.
        binding.tvTip1.setHighlightColor(getColor(android.R.color.transparent));
    }

    private void initTip2Span() {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("该账号在该应用内的所有信息（包括但不限于会员信息、会员权益等）都会被清除，请您谨慎操作。善意地提醒您在注销前，自行备份当前应用账号的相关信息和数据，确认账号相关服务已妥善处理。");

        ForegroundColorSpan fSpan = new ForegroundColorSpan(Color.parseColor("#EC644A"));
        // The range 3..13 covers 在该应用内的所有信息 and stops just before the full-width opening
        // parenthesis at index 13.
        span.setSpan(fSpan, 3, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        span.setSpan(styleSpan, 3, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTip2.setText(span);
        binding.tvTip2.setHighlightColor(getColor(android.R.color.transparent));
    }

    private void initTip3Span() {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("注销后，您的身份证认证（如有）、第三方账号（如有）、手机号登绑定关系将解除，解除后可以绑定其他账号。");

        ForegroundColorSpan fSpan = new ForegroundColorSpan(Color.parseColor("#EC644A"));
        // The range 38..49 covers 解除后可以绑定其他账号, the clause after the last comma at index 37, and
        // leaves out the closing 。 at index 49.
        span.setSpan(fSpan, 38, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        span.setSpan(styleSpan, 38, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTip3.setText(span);
        binding.tvTip3.setHighlightColor(getColor(android.R.color.transparent));
    }

    @Override
    public void initData() {
        setTitle("注销提示");

        initTip1Span();
        initTip2Span();
        initTip3Span();

        // The starting step is set explicitly, so the screen always opens on step 1 whatever
        // visibility the layout declares.
        binding.llStep1.setVisibility(View.VISIBLE);
        binding.llStep2.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        binding.llPrivacyAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPrivacyAgree = !isPrivacyAgree;
                if (isPrivacyAgree) {
                    binding.ivRadio.setImageResource(R.mipmap.ic_black_radio_select);
                    // In the agreed state, the theme background and dark text mark the button as
                    // active. The else branch restores the grey look.
                    binding.tvSubmit.getDelegate().setBackgroundColor(mContext.getColor(R.color.color_theme));
                    binding.tvSubmit.setTextColor(mContext.getColor(R.color.color_333333));
                } else {
                    binding.ivRadio.setImageResource(R.mipmap.ic_black_radio_normal);
                    binding.tvSubmit.getDelegate().setBackgroundColor(Color.parseColor("#F6F6F6"));
                    binding.tvSubmit.setTextColor(Color.parseColor("#999999"));
                }
            }
        });

        binding.tvProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "注销须知");
                bundle.putString("url", AppConstants.ACCOUNT_CANCEL_PROXY_URL);
                // Uses the same "title" and "url" Bundle keys that AboutActivity uses for
                // WebViewActivity.
                AppUtil.openActivity(mContext, WebViewActivity.class, bundle);
            }
        });

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llStep1.setVisibility(View.GONE);
                binding.llStep2.setVisibility(View.VISIBLE);
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays tappable when the user has not agreed. This check, not a
                // disabled state, is what blocks the request.
                if (isPrivacyAgree) {
                    getPresenter().accountCancel();
                }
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
    public AccountCancelTipActivityPresenter createPresenter() {
        return new AccountCancelTipActivityPresenter(mContext);
    }

}

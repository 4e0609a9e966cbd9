/*
 * Shows a bottom sheet where the user can read the membership and privacy agreements before
 * opening membership. onCreate binds the layout named by getImplLayoutId and then wires four
 * clicks. The close icon dismisses the sheet. The two agreement links open WebViewActivity with a
 * "title" and "url" bundle. The open button reports onAgree to the listener and then dismisses.
 * The binding exists only after onCreate, so every click handler is attached there rather than in
 * the constructor.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.WebViewActivity;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.DialogAgreeVipProxyBinding;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * @desc : 同意VIP特权 弹窗
 */
public class AgreeVIPProxyDialog extends BottomPopupView {

    private Context context;
    private BaseActivity activity;
    private OnAgreeVIPProxyListener listener;
    private DialogAgreeVipProxyBinding binding;


    /**
     * activity is used to launch the agreement pages and to read the app name string; listener may
     * be null, and then the open button only closes the sheet.
     */
    public AgreeVIPProxyDialog(@NonNull Context context,BaseActivity activity,OnAgreeVIPProxyListener listener) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // getPopupImplView returns the view inflated from getImplLayoutId, so binding has to
        // follow super.onCreate.
        binding = DialogAgreeVipProxyBinding.bind(getPopupImplView());
        iniListener();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_agree_vip_proxy;
    }

    private void iniListener() {
        binding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvVIPProxy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "会员服务协议");
                bundle.putString("url", AppConstants.VIP_URL);

                AppUtil.openActivity(activity, WebViewActivity.class, bundle);
            }
        });

        binding.tvPrivacyProxy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                // The privacy URL is a format template whose placeholder is filled with the app
                // name before the page opens.
                bundle.putString("url", String.format(AppConstants.AGREEMENT_PRIVACY_URL, activity.getString(R.string.app_name)));

                AppUtil.openActivity(activity, WebViewActivity.class, bundle);
            }
        });

        binding.tvOpenVIP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first and the sheet closes afterwards; with a null listener
                // the tap just closes it.
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
            }
        });
    }


    public interface OnAgreeVIPProxyListener {
        void onAgree();
    }
}

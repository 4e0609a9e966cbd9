/*
 * Bottom popup showing the privacy notice. The two bracketed titles in the text are tappable links
 * that open the user agreement and the privacy policy in WebViewActivity. The agree and refuse
 * buttons only forward to the listener, which is left to close the popup.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.WebViewActivity;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.DialogPrivacyAgreementBinding;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class PrivacyAgreementDialog extends BottomPopupView {
    private Context context;
    private DialogPrivacyAgreementBinding binding;
    private OnPrivacyListener listener;

    public interface OnPrivacyListener {
        void onAgree();

        void onRefused();
    }

    public PrivacyAgreementDialog(@NonNull Context context, OnPrivacyListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Neither handler dismisses the popup, and with a null listener both buttons do nothing.
     */
    private void iniListener() {
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });

        binding.tvRefused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefused();
                }
            }
        });
    }


    private void initPrivacyAgreementContent() {
        ClickableSpan clickableSpanAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", AppConstants.AGREEMENT_USER_URL);
                // Passes the page title and URL in a Bundle under the keys "title" and "url".
                AppUtil.openActivity(context, WebViewActivity.class, bundle);
            }

            //这里可以更新其样式
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Skipping super leaves out ClickableSpan's default underline and link color; the
                // link color is also set by the ForegroundColorSpan on the same range.
                ds.setColor(0);
            }
        };

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                // The privacy URL is a format template that is filled with the app name from
                // resources.
                bundle.putString("url", String.format(AppConstants.AGREEMENT_PRIVACY_URL, context.getString(R.string.app_name)));
                AppUtil.openActivity(context, WebViewActivity.class, bundle);
            }

            //这里可以更新其样式
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0);
            }
        };


        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("您好，在您使用本应用前，请您认真阅读并了解《用户协议》和《隐私政策》。点击“同意”即表示已阅读并同意全部条款。");
        // The offsets 21–27 and 28–34 are character indexes into the text above and cover 《用户协议》
        // and 《隐私政策》 including the brackets. Any edit to the text must update them.
        stringBuilder.setSpan(clickableSpanAgreement, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each link range needs its own ForegroundColorSpan object, because setting the same span
        // instance again moves it to the new range.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#157efb")), 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(clickableSpanPrivacy, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#157efb")), 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(stringBuilder);
        // A transparent highlight hides the colored box that LinkMovementMethod draws over a link
        // while it is pressed.
        binding.tvContent.setHighlightColor(context.getColor(android.R.color.transparent));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding comes first, then the content text is built before the button listeners are
        // attached.
        binding = DialogPrivacyAgreementBinding.bind(getPopupImplView());
        initPrivacyAgreementContent();
        iniListener();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privacy_agreement;
    }
}

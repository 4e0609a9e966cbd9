// Stand-in for XPopup's com.lxj.xpopup.impl.ConfirmPopupView (library not served here).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A centred confirm popup on the caller's own layout, inflated in the constructor so the caller
 * may look views up before show(). The layout's views with ids tv_title, tv_content, tv_cancel
 * and tv_confirm are wired where present; either button calls its listener, then dismisses.
 */
public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    private final int bindLayoutId;
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvCancel;
    private final TextView tvConfirm;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        inflateImplView();
        tvTitle = findTextView("tv_title");
        tvContent = findTextView("tv_content");
        tvCancel = findTextView("tv_cancel");
        tvConfirm = findTextView("tv_confirm");
        if (tvCancel != null) {
            tvCancel.setOnClickListener(this);
        }
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(this);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    private TextView findTextView(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (TextView) findViewById(id);
    }

    /** An empty title hides the title view; the hint belongs to input popups and is not shown. */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tvContent != null) {
            tvContent.setText(content);
        }
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        if (tvCancel != null) {
            tvCancel.setText(cancelText);
        }
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        if (tvConfirm != null) {
            tvConfirm.setText(confirmText);
        }
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == tvConfirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        } else if (cancelListener != null) {
            cancelListener.onCancel();
        }
        // Both buttons always dismiss here. In the library, confirm dismisses only while the
        // builder's autoDismiss option is on, which is the default.
        dismiss();
    }
}

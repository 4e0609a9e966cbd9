/*
 * Bottom popup that lets the user pick WeChat Pay or Alipay and shows the discounted price. Only
 * the channels found in payChannelInfoList are shown. The radio group records the choice in
 * payChannel, and the pay button either reports it to the listener and closes or, if nothing is
 * chosen, shows a toast.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.PayChannelInfo;
import com.nornelin.kuaipaizhengjianzhao.databinding.DialogPayChannelBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class PayChannelDialog extends BottomPopupView {
    private Context context;
    private BaseActivity activity;
    /**
     * Stays 0 until a radio button is checked, and while it is 0 the pay button is blocked.
     */
    private int payChannel = 0;  //1为微信  2为支付宝
    private List<PayChannelInfo> payChannelInfoList = new ArrayList<>();
    private double discountPrice;
    private OnPayChannelSelectListener listener;
    private DialogPayChannelBinding binding;

    public interface OnPayChannelSelectListener {
        void onPayChannelSelect(int payChannel);
    }


    public PayChannelDialog(@NonNull Context context, BaseActivity activity, List<PayChannelInfo> payChannelInfoList,
                            double discountPrice, OnPayChannelSelectListener listener) {
        super(context);
        this.context = context;
        this.activity = activity;
        // May be null or empty; hasPayWay treats both as having no channel.
        this.payChannelInfoList = payChannelInfoList;
        this.discountPrice = discountPrice;
        this.listener = listener;
    }


    /**
     * Linear scan that compares each entry's type with payType. TextUtils.equals treats two nulls
     * as equal and a single null as unequal. For example, a list holding only "ALIPAY" gives true
     * for "ALIPAY" and false for "WECHAT_PAY".
     */
    private boolean hasPayWay(String payType, List<PayChannelInfo> payChannelInfoList) {
        if (payChannelInfoList == null || payChannelInfoList.size() == 0) {
            return false;
        }
        for (PayChannelInfo payChannelInfo : payChannelInfoList) {
            if (TextUtils.equals(payChannelInfo.getType(), payType)) {
                return true;
            }
        }
        return false;
    }

    private void iniListener() {
        //关闭弹框
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //监听支付方式选择
        binding.rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves payChannel unchanged.
                if (checkedId == R.id.rbWxpay) {
                    payChannel = 1;
                } else if (checkedId == R.id.rbAlipay) {
                    payChannel = 2;
                }
            }
        });

        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payChannel == 0) {
                    activity.showToast("请选择支付方式");
                    return;
                }
                if (listener != null) {
                    listener.onPayChannelSelect(payChannel);
                }
                dismiss();
            }
        });
    }

    /**
     * If neither type is in the list, both buttons are hidden, so payChannel stays 0 and the pay
     * button only shows the toast.
     */
    private void initView() {
        boolean wechatPayExist = hasPayWay("WECHAT_PAY", payChannelInfoList);  //是否存在微信付费
        boolean alipayExist = hasPayWay("ALIPAY", payChannelInfoList);  //是否存在支付宝付费
        if (!wechatPayExist) {
            binding.rbWxpay.setVisibility(View.GONE);
        } else {
            binding.rbWxpay.setVisibility(View.VISIBLE);
        }

        if (!alipayExist) {
            binding.rbAlipay.setVisibility(View.GONE);
        } else {
            binding.rbAlipay.setVisibility(View.VISIBLE);
        }
        // String.valueOf prints the double as it is, so a price of 10 shows as "10.0".
        binding.tvPrice.setText(String.valueOf(discountPrice));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must be set before both init steps, because both read it.
        binding = DialogPayChannelBinding.bind(getPopupImplView());
        iniListener();
        initView();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_pay_channel;
    }
}

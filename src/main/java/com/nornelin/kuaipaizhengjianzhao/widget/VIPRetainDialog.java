/*
 * Centred popup showing the VIP product with the lowest discount price from the cached list. On
 * creation it stores the current time under SP_VIP_RETAIN_LAST_TIME, then picks and shows the
 * product and reports its index through the listener. It then starts a looping shine across the
 * confirm button and registers with EventBus. The confirm click calls back only when the service
 * agreement is ticked; the close button tells the listener before dismissing. A pay-success event
 * handled on the main thread also dismisses the popup.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.WebViewActivity;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.VIPProductInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.DialogVipRetainBinding;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;
import java.util.stream.IntStream;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VIPRetainDialog extends CenterPopupView {
    private DialogVipRetainBinding binding;
    private boolean isPrivacyAgree = false;
    private Context context;
    private BaseActivity activity;
    private OnVIPRetainClickListener listener;

    public VIPRetainDialog(@NonNull Context context, BaseActivity activity, OnVIPRetainClickListener listener) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_vip_retain;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = DialogVipRetainBinding.bind(getPopupImplView());

        initListener();

        // Written before the list is checked, so the time is stored even when no product can be
        // shown.
        SPUtil.setLongValue(context, AppConstants.SP_VIP_RETAIN_LAST_TIME, System.currentTimeMillis());

        List<VIPProductInfo> productInfoList = SPUtil.getVIPProductInfoList(context);
        if (productInfoList == null || productInfoList.size() == 0) {
            return;
        }

        // 选出折扣价最低的产品
        int selectIndex = IntStream.range(0, productInfoList.size())
                .reduce((i, j) -> productInfoList.get(i).getDiscountPrice() <= productInfoList.get(j).getDiscountPrice() ? i : j)
                .orElse(-1);
        // The reduce keeps the earlier index on ties because of <=, e.g. prices 30, 18, 18 select
        // index 1; orElse(-1) only covers an empty range, which the size check already rules out.
        if (selectIndex == -1) {
            return;
        }

        VIPProductInfo selectProduct = productInfoList.get(selectIndex);
        if (selectProduct == null) return;

        // The price is appended straight after the yuan sign in the value's default string form.
        binding.tvProductPrice.setText("￥" + selectProduct.getDiscountPrice());
        binding.tvProductName.setText(selectProduct.getProductName());

        if (listener != null) {
            // The index points into the stored list, so the caller knows which product is on
            // screen.
            listener.onSelectProduct(selectIndex, selectProduct);
        }

        startFlashAnim();

        // Registration comes only after a product is shown; the early returns above skip it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
                dismiss();
            }
        });

        binding.flConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler never dismisses; the listener receives the dialog to close it or
                // keep it, and a pay-success event also closes it.
                if (!isPrivacyAgree) {
                    activity.showToast("请同意会员服务协议");
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(VIPRetainDialog.this);
                }
            }
        });

        binding.llPrivacyAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag and icon change; the confirm button's look does not depend on it.
                isPrivacyAgree = !isPrivacyAgree;
                if (isPrivacyAgree) {
                    binding.ivRadio.setImageResource(R.mipmap.ic_black_radio_select);
                } else {
                    binding.ivRadio.setImageResource(R.mipmap.ic_black_radio_normal);
                }
            }
        });

        binding.tvVIPProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "会员服务协议");
                bundle.putString("url", AppConstants.VIP_URL);
                AppUtil.openActivity(activity, WebViewActivity.class, bundle);
            }
        });
    }

    /**
     * 开始闪光动画（线性左右移动）
     */
    private void startFlashAnim() {
        // post waits until after layout, so getWidth returns the laid-out sizes instead of zero.
        binding.flConfirm.post(() -> {
            // 获取宽度
            int parentWidth = binding.flConfirm.getWidth();
            float iconWidth = binding.ivFlash.getWidth();

            // 直接定义 start/end 为 float
            float start = 0 - iconWidth / 2;
            // start and end place the icon's centre on the button's left and right edges, e.g.
            // button 600 and icon 80 give -40 to 560.
            float end = parentWidth - 0 - iconWidth / 2;

            // 直接用 float 初始化 ValueAnimator
            ValueAnimator animator = ValueAnimator.ofFloat(start, end);
            animator.setDuration(2500); // 总时长 2.5 秒
            animator.setInterpolator(new LinearInterpolator()); // 关键：线性插值器
            animator.setRepeatMode(ValueAnimator.RESTART);
            // With a repeat count of 0 the repeat mode has no effect; looping comes from
            // onAnimationEnd restarting the animator after 500 ms.
            animator.setRepeatCount(0);

            animator.addUpdateListener(animation -> {
                // animation.getAnimatedValue() 返回 float
                float animValue = (Float) animation.getAnimatedValue();

                // 更新布局位置（用 float 类型接收，不丢失精度）
                binding.ivFlash.setTranslationX(animValue);

                // 计算移动进度（0 → 0.5 表示从初始位置到中间位置）
                // 移动范围：start（初始）→ end（终点），总长度 = end - start
                float progress = (animValue - start) / (end - start);
                // 透明度规则：
                // 1. 初始位置（progress=0）：透明度 =0.5
                // 2. 中间位置（progress=0.5）：透明度 =1
                // 3. 结束位置（progress=1）：透明度 =0.5
                // 公式：alpha = 0.5 * (1 - abs(progress - 0.5) * 2) + 0.5
                float alpha = (1 - Math.abs(progress - 0.5f) * 2) * 0.5f + 0.5f;

                // e.g. with -40 to 560, value 260 gives progress 0.5 and alpha 1, and value 110
                // gives progress 0.25 and alpha 0.75.
                binding.ivFlash.setAlpha(alpha);
            });

            // 结束后延迟 0.5 秒执行下一次动画
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.ivFlash.postDelayed(() -> {
                        // Restarting the same animator reuses the start and end from the first
                        // layout, so a later change in the button's width is not picked up.
                        animator.start();
                    }, 500);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animator.start();
        });
    }

    // region VIP购买成功回调

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageInfo messageInfo) {
        // Every event type other than EVENT_VIP_PAY_SUCCESS is ignored.
        if (TextUtils.equals(messageInfo.getEventType(), AppConstants.EVENT_VIP_PAY_SUCCESS)) {

            // VIP购买成功后关闭挽留弹窗
            dismiss();
        }
    }

    // endregion

    public interface OnVIPRetainClickListener {
        // 1.获取挽留弹窗产品回调
        void onSelectProduct(int index, VIPProductInfo productInfo);

        // 2.关闭挽留弹窗
        void onClose();

        // 3.挽留弹窗购买按钮点击回调
        void onConfirm(VIPRetainDialog retainDialog);
    }
}

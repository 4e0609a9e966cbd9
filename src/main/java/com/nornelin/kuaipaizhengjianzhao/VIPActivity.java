/*
 * Sells VIP membership from a horizontal product list, a banner and an agreement checkbox. The
 * open button, and the retain dialog's confirm button, check the selection and agreement before
 * opening the pay channel dialog. The open button also checks login and existing VIP status, while
 * the retain dialog checks only login. A chosen channel goes to the presenter's createOrder. The
 * presenter reports back through the view methods here: it supplies channels and the order id, and
 * it can rebind products. EventBus events then refresh the VIP UI, query the stored order, or log
 * WeChat pay results. For non-VIPs, back shows a retain dialog unless the stored last retain time
 * is today.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornelin.kuaipaizhengjianzhao.adapter.VIPBannerAdapter;
import com.nornelin.kuaipaizhengjianzhao.adapter.VIPProductInfoListAdapter;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.PayChannelInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.VIPBannerBean;
import com.nornelin.kuaipaizhengjianzhao.bean.VIPProductInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityVipBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IVIPActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.VIPActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.DateUtil;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.AgreeVIPProxyDialog;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;
import com.nornelin.kuaipaizhengjianzhao.widget.PayChannelDialog;
import com.nornelin.kuaipaizhengjianzhao.widget.VIPRetainDialog;
import com.youth.banner.indicator.CircleIndicator;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加VIP页面Activity
 */
public class VIPActivity extends BaseActivity<ActivityVipBinding, IVIPActivityView, VIPActivityPresenter> implements IVIPActivityView {
    /**
     * Filled only by the presenter's getPayChannelInfoList callback; until then it is null and is
     * still handed to the pay channel dialog as is.
     */
    private List<PayChannelInfo> payChannelInfoList;

    private VIPProductInfoListAdapter adapter;
    /**
     * The product that will be paid for. It starts as the first cached item from
     * bindVIPProductViewData. Clicks in the list or in the retain dialog replace it. It stays null
     * when no product list is cached.
     */
    private VIPProductInfo currentProductInfo;
    /**
     * Starts unchecked on each new page. Tapping the row toggles it; agreeing in the agreement
     * dialog sets it to true.
     */
    private boolean isPrivacyAgree = false;
    /**
     * Statistics source read from the launch extras; when it is empty, every event that carries a
     * "from" key is skipped.
     */
    private String eventFrom;
    /**
     * Set by getPayOrderId after createOrder and read when EVENT_VIP_QUERY_ORDER arrives; it is
     * null if no order has been created yet.
     */
    private String orderId;

    @Override
    public VIPActivityPresenter createPresenter() {
        return new VIPActivityPresenter(mContext);
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity, application);

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvProductList.setLayoutManager(manager);

        // The adapter has to exist here because initListener registers its click listener and
        // bindVIPProductViewData fills it.
        adapter = new VIPProductInfoListAdapter(mContext);
        binding.rvProductList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Choosing a card only records the product; payment starts solely from the open button or
        // the retain dialog.
        adapter.setOnItemClickListener(new VIPProductInfoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, VIPProductInfo error) {
                currentProductInfo = error;
            }
        });

        binding.llPrivacyAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the radio image to match, keeping the icon in
                // step with isPrivacyAgree.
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

        binding.tvPrivacyProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                // The format string's placeholder receives the app name; WebViewActivity encodes
                // the resulting url before loading it.
                bundle.putString("url", String.format(AppConstants.AGREEMENT_PRIVACY_URL, activity.getString(R.string.app_name)));
                AppUtil.openActivity(activity, WebViewActivity.class, bundle);
            }
        });

        binding.tvOpenVIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: logged in, not yet VIP, product chosen,
                // agreement given. The first failing check ends the tap, and the pay channel
                // dialog opens directly only when all four pass.
                if (!UserAccountUtil.checkUserLogin(mContext, activity)) return;

                // A tap by an existing VIP does nothing; bindVIPViewData also relabels this button
                // and hides the agreement row for VIPs.
                if (UserAccountUtil.isVIP()) return;

                if (currentProductInfo == null) {
                    activity.showToast("请选择会员类型");

                    return;
                }

                if (!isPrivacyAgree) {
                    // Agreeing in this dialog continues to payment and also ticks the checkbox, so
                    // a later tap goes straight to the pay channel dialog.
                    CommonDialog.showAgreeVIPProxyDialog(mContext, activity, new AgreeVIPProxyDialog.OnAgreeVIPProxyListener() {
                        @Override
                        public void onAgree() {
                            showPayChannelDialog();
                            isPrivacyAgree = true;

                            //单选框选中
                            binding.ivRadio.setImageResource(R.mipmap.ic_black_radio_select);
                        }
                    });

                    return;
                }

                showPayChannelDialog();
            }
        });
    }

    @Override
    public void initData() {
        BaseBundle bundle = getExtrasBundle();
        if (bundle != null) {
            //包含页面或功能的统计标志的bundle
            eventFrom = bundle.getString("eventFrom");
        }

        if (!TextUtils.isEmpty(eventFrom)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("from", eventFrom);
            UmengUtil.onEvent(mContext, UmengConstants.EVENT_VIP_SHOW, map);
        }

        getPresenter().setEventFrom(eventFrom);

        //绑定轮播图数据
        bindBannerData();

        //绑定商品价格数据
        bindVIPProductViewData();

        //绑定会员数据
        bindVIPViewData();

        //刷新商品数据
        getPresenter().getVIPProductInfoList();

        //获取支付渠道
        getPresenter().getPayChannelInfoList();
    }

    /**
     * 绑定轮播图数据
     */
    private void bindBannerData() {
        // Banner items come back directly from this presenter call, with no callback involved.
        List<VIPBannerBean> list = getPresenter().getBannerInfoList();
        binding.banner.setAdapter(new VIPBannerAdapter(mContext, list));
        binding.banner.setIndicator(new CircleIndicator(this));
        binding.banner.setIndicatorGravity(2);
        binding.banner.addBannerLifecycleObserver(this);
    }

    /**
     * 绑定会员价格数据
     */
    @Override
    public void bindVIPProductViewData() {
        // The list comes from the locally stored copy, so products appear before the presenter's
        // refresh. As a view method, the presenter can call this again to rebind.
        List<VIPProductInfo> list = SPUtil.getVIPProductInfoList(mContext);
        adapter.setData(list);
        // With a null or empty list nothing is preselected and currentProductInfo keeps its
        // previous value, which is null on first load, so the open button asks the user to choose
        // a type.
        if (list != null && list.size() > 0) {
            adapter.setDefSelect(0);

            currentProductInfo = list.get(0);
        }
    }

    /**
     * 绑定会员数据
     */
    @Override
    public void bindVIPViewData() {
        // Runs at startup and on every login state event. Logging out on the account screen
        // therefore switches this page back to the purchase label with the agreement row visible.
        if (UserAccountUtil.isVIP()) {
            binding.tvOpenVIP.setText("您已是尊贵的会员");
            binding.llProxy.setVisibility(View.GONE);
        } else {
            binding.tvOpenVIP.setText("立即开通");
            binding.llProxy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回支付渠道数据
     * @param list
     */
    @Override
    public void getPayChannelInfoList(List<PayChannelInfo> list) {
        payChannelInfoList = list;
    }

    /**
     * 返回订单ID
     * @param id
     */
    @Override
    public void getPayOrderId(String id) {
        orderId = id;
    }

    /**
     * 展示支付的渠道弹窗
     */
    private void showPayChannelDialog() {
        // currentProductInfo is dereferenced here, so every caller must ensure a product is
        // selected first; the open button and the retain dialog both check this.
        CommonDialog.showPayChannelDialog(mContext, activity, payChannelInfoList, currentProductInfo.getDiscountPrice(), new PayChannelDialog.OnPayChannelSelectListener() {
            @Override
            public void onPayChannelSelect(int type) {
                // Type 0 returns without showing the loading dialog; 1 maps to WECHAT_PAY and
                // any other value to ALIPAY.
                if (type == 0) {
                    return;
                } else {
                    showLoadingProgressDialog();
                    String payChannel = type == 1 ? "WECHAT_PAY" : "ALIPAY";
                    // The product passed is whatever is selected when the channel is picked; the
                    // resulting order id returns through getPayOrderId.
                    getPresenter().createOrder(payChannel, currentProductInfo);
                }
            }
        });
    }

    /**
     * 展示VIP挽留弹窗
     */
    private void showVIPRetainDialog() {
        CommonDialog.showVIPRetainDialog(mContext, activity, new VIPRetainDialog.OnVIPRetainClickListener() {
            @Override
            public void onClose() {
                // Closing finishes the activity outright instead of going through onBackPressed,
                // which for a non-VIP could show this dialog again.
                if (!TextUtils.isEmpty(eventFrom)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", eventFrom);
                    UmengUtil.onEvent(mContext, UmengConstants.EVENT_VIP_CLOSE_CLICK, map);
                }

                //友盟-万留弹窗，VIP窗口未开通关闭按钮点击
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_WANLIUPOP_VIP_CLOSE_CLICK);

                activity.finish();
            }

            @Override
            public void onConfirm(VIPRetainDialog dialog) {
                //  友盟-万留弹窗，VIP窗口立即开通按钮点击
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_WANLIUPOP_VIP_OPEN_CLICK);

                //检查用户是否登录
                if (!UserAccountUtil.checkUserLogin(mContext, activity)) {
                    // Only this branch dismisses the retain dialog itself; the other branches
                    // leave dismissal to the dialog's own code.
                    dialog.dismiss();

                    return;
                }

                // These are the same checks as the open button, minus the VIP check.
                if (currentProductInfo == null) {
                    activity.showToast("请选择会员类型");

                    return;
                }

                if (!isPrivacyAgree) {
                    CommonDialog.showAgreeVIPProxyDialog(mContext, activity, new AgreeVIPProxyDialog.OnAgreeVIPProxyListener() {
                        @Override
                        public void onAgree() {
                            showPayChannelDialog();
                            isPrivacyAgree = true;

                            //单选框选中
                            binding.ivRadio.setImageResource(R.mipmap.ic_black_radio_select);
                        }
                    });

                    return;
                }

                showPayChannelDialog();
            }

            @Override
            public void onSelectProduct(int position, VIPProductInfo productInfo) {
                // A pick in the retain dialog also moves the highlight in the page's list, so both
                // show the same product.
                adapter.setDefSelect(position);
                currentProductInfo = productInfo;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // VIPs always leave at once and log the close event; the retain dialog is only for
        // non-VIPs.
        if (UserAccountUtil.isVIP()) {
            super.onBackPressed();

            if (!TextUtils.isEmpty(eventFrom)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("from", eventFrom);
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_VIP_CLOSE_CLICK, map);
            }
        } else {
            //非会员
            boolean isSameDay = DateUtil.isSameDay(System.currentTimeMillis(),
                    SPUtil.getLongValue(mContext, AppConstants.SP_VIP_RETAIN_LAST_TIME));

            // For example, if the stored last retain time is earlier today, back exits at once. If
            // it falls on a previous day, the retain dialog opens and the page stays.
            if (isSameDay) {
                super.onBackPressed();

                if (!TextUtils.isEmpty(eventFrom)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", eventFrom);
                    UmengUtil.onEvent(mContext, UmengConstants.EVENT_VIP_CLOSE_CLICK, map);
                }
            } else {
                showVIPRetainDialog();
            }
        }
    }


    @Override
    public void showVIPSuccessDialog() {
        CommonDialog.showVIPSuccessDialog(mContext, activity);
    }

    //监听EventBus通知
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageInfo messageInfo) {
        // Handlers run on the main thread, so each branch can update views directly.
        if (TextUtils.equals(messageInfo.getEventType(), AppConstants.EVENT_LOGIN_STATE_CHANGE)) {
            //用户登录状态发生变化，则刷新会员UI
            bindVIPViewData();
        } else if (TextUtils.equals(messageInfo.getEventType(), AppConstants.EVENT_VIP_QUERY_ORDER)) {
            // This uses the orderId from getPayOrderId, so an event arriving before any order
            // passes null.
            getPresenter().queryPayOrder(orderId);
        } else if (TextUtils.equals(messageInfo.getEventType(), AppConstants.EVENT_WECHAT_PAY_STATUS)) {
            // The event info is read as an Integer code. Code 0 logs the failure event and -1 logs
            // the cancel event, each only when eventFrom is set; any other code logs nothing.
            int code = (Integer) messageInfo.getEventInfo();
            switch (code) {
                case 0:
                    if (!TextUtils.isEmpty(eventFrom)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("from", eventFrom);
                        UmengUtil.onEvent(mContext, UmengConstants.EVENT_VIP_FAIL_CLICK, map);
                    }
                    break;
                case -1:
                    if (!TextUtils.isEmpty(eventFrom)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("from", eventFrom);
                        UmengUtil.onEvent(mContext, UmengConstants.EVENT_VIP_CANCEL_CLICK, map);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Runs the VIP purchase flow against AccountApi: it serves a fixed banner list, loads pay channels
 * and a filtered product list, then chains createOrder into submitOrder, which hands the server's
 * pay payload to the WeChat or Alipay SDK. Alipay's result returns through mHandler, whose success
 * case only posts an EventBus query event, while queryPayOrder checks the order with the server
 * and, on success, getUserInfo refreshes the view and posts a pay-success event. init must run
 * before any request method, because their callbacks read activity, context or application.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.app.MainApplication;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.PayChannelInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.PayCreateOrderInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.PayOrderQueryInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.PayOrderWxInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.PaySubmitOrderInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.VIPBannerBean;
import com.nornelin.kuaipaizhengjianzhao.bean.VIPProductInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IVIPActivityView;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;
import com.elnorio.baseinfo.bean.XResult;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.account.AccountApi;
import org.greenrobot.eventbus.EventBus;
import callback.HttpCallback;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VIP Activity P
 */
public class VIPActivityPresenter extends MvpBasePresenter<IVIPActivityView> {

    public VIPActivityPresenter(Context context) {
        super(context);
    }

    private Context context;
    private BaseActivity activity;
    private MainApplication application;
    /**
     * Source tag for analytics; null or empty skips every cancel, fail and success Umeng event
     * below rather than sending one without a from value.
     */
    private String eventFrom;

    public void setEventFrom(String eventFrom) {
        this.eventFrom = eventFrom;
    }

    /**
     * Message code for Alipay results; it is the only case mHandler's switch acts on, so other
     * codes are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Unchecked cast: msg.obj holds the map returned by PayTask.payV2.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // A null or empty result ends handling with no toast and no event.
                    if (result == null || result.size() == 0) {
                        return;
                    }
                    String resultStatus = result.get("resultStatus");
                    // Trace: resultStatus 9000 posts the query event only; 6001 shows the cancel
                    // toast and sends the cancel event; any other value, null included, shows the
                    // failure toast and sends the fail event.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 第三方支付成功，通知服务器查询最终结果
                        EventBus.getDefault().post(new EventMessageInfo(AppConstants.EVENT_VIP_QUERY_ORDER));
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            activity.showToast("支付取消");
                            if (!TextUtils.isEmpty(eventFrom)) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("from", eventFrom);
                                UmengUtil.onEvent(context, UmengConstants.EVENT_VIP_CANCEL_CLICK, map);
                            }
                        }else{
                            activity.showToast("支付失败");
                            if (!TextUtils.isEmpty(eventFrom)) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("from", eventFrom);
                                UmengUtil.onEvent(context, UmengConstants.EVENT_VIP_FAIL_CLICK, map);
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Sets the shared state the request callbacks dereference; application is needed only by the
     * WeChat branch of submitOrder.
     */
    public void init(Context context, BaseActivity activity, MainApplication application) {
        this.context = context;
        this.activity = activity;
        this.application = application;
    }

    /**
     * Returns a new list on each call holding three banner drawable resources in this fixed order,
     * so callers can change it without affecting later calls.
     */
    public List<VIPBannerBean> getBannerInfoList() {
        List<VIPBannerBean> bannerInfoList = new ArrayList<>();
        bannerInfoList.clear();
        bannerInfoList.add(new VIPBannerBean(R.mipmap.ic_menbership_banner1));
        bannerInfoList.add(new VIPBannerBean(R.mipmap.ic_menbership_banner2));
        bannerInfoList.add(new VIPBannerBean(R.mipmap.ic_menbership_banner3));
        return bannerInfoList;
    }

    /**
     * Parses the fetchAccountStatus result text as a PayChannelInfo array and passes it straight
     * to the view; on error only the error code, not the message, is shown as a toast.
     */
    public void getPayChannelInfoList() {
        AccountApi.fetchAccountStatus(new HttpCallback() {
            @Override
            public void onError(String errorCode, String message) {
                activity.showToast(errorCode);
            }

            @Override
            public void success(XResult xr) {
                List<PayChannelInfo> payChannelInfoList = JSON.parseArray(xr.result, PayChannelInfo.class);
                getView().getPayChannelInfoList(payChannelInfoList);
            }
        });
    }

    /**
     * Keeps only products whose type is WEEK, MONTH, SEASON, YEAR or FOREVER, in server order,
     * saves that list through SPUtil under SP_VIP_PRODUCT_INFO_LIST, then tells the view to bind;
     * e.g. types WEEK, DAY, YEAR store WEEK and YEAR. A null parse result returns before saving or
     * binding.
     */
    public void getVIPProductInfoList() {
        AccountApi.fetchAccountRetry(new HttpCallback() {
            @Override
            public void onError(String errorCode, String message) {
                activity.showToast(errorCode);
            }

            @Override
            public void success(XResult xr) {
                List<VIPProductInfo> vipProductInfoList = JSON.parseArray(xr.result, VIPProductInfo.class);
                if (vipProductInfoList == null) {
                    return;
                }
                List<VIPProductInfo> mVipProductInfoList = new ArrayList<>();
                mVipProductInfoList.clear();
                for (VIPProductInfo bean : vipProductInfoList) {
                    if ("WEEK".equals(bean.getType()) || "MONTH".equals(bean.getType()) || "SEASON".equals(bean.getType())
                            || "YEAR".equals(bean.getType()) || "FOREVER".equals(bean.getType())) {
                        mVipProductInfoList.add(bean);
                    }
                }
                SPUtil.setObject(context, AppConstants.SP_VIP_PRODUCT_INFO_LIST, mVipProductInfoList);
                getView().bindVIPProductViewData();
            }
        });
    }

    // 创建订单
    public void createOrder(final String payChannel, VIPProductInfo vipProductInfo) {
        // Asks the server to create an order for the product; only status SUCCESS continues to
        // submitOrder with the returned order id. Each failure path here and in submitOrder
        // dismisses the loading dialog, which these methods never show themselves.
        AccountApi.fetchProductDetail(vipProductInfo.getProductId(), new HttpCallback() {
            @Override
            public void onError(String errorCode, String message) {
                activity.showToast(errorCode);
                activity.dismissLoadingProgressDialog();
            }

            @Override
            public void success(XResult xr) {
                PayCreateOrderInfo payCreateOrderInfo = xr.convertObj(PayCreateOrderInfo.class);
                if ("SUCCESS".equals(payCreateOrderInfo.getStatus())) {
                    String payOrderId = payCreateOrderInfo.getOrderId();// 获取订单号
                    // 提交订单
                    submitOrder(payOrderId, payChannel);
                } else {
                    activity.showToast("创建订单失败");
                    activity.dismissLoadingProgressDialog();
                }
            }
        });
    }

    // 提交订单
    private void submitOrder(final String orderId, final String payChannel) {
        // The view gets the order id before the payment request is sent, so it holds the id even
        // when createPayment fails.
        getView().getPayOrderId(orderId);
        AccountApi.createPayment(orderId, payChannel, new HttpCallback() {
            @Override
            public void onError(String errorCode, String message) {
                activity.showToast(errorCode);
                activity.dismissLoadingProgressDialog();
            }

            @Override
            public void success(XResult xr) {
                // The dialog closes before the result is checked; a null result or a resultCode
                // other than SUCCESS then returns silently, with no toast.
                activity.dismissLoadingProgressDialog();
                PaySubmitOrderInfo paySubmitOrderInfo = xr.convertObj(PaySubmitOrderInfo.class);
                if (paySubmitOrderInfo == null || !TextUtils.equals(paySubmitOrderInfo.getResultCode(), "SUCCESS")) {
                    return;
                }
                // Exact channel strings pick the SDK; any other channel value does nothing after
                // the dialog closes.
                if (TextUtils.equals(payChannel, "WECHAT_PAY")) {
                    // 微信
                    PayOrderWxInfo payOrderWxInfo = JSON.parseObject(paySubmitOrderInfo.getPayInfo(), PayOrderWxInfo.class);
                    // The WeChat API object is registered with the app id from the payload before
                    // the request is built and sent through it.
                    application.setWXAPI(context, payOrderWxInfo.getAppid());
                    PayReq req = new PayReq();
                    req.extData = orderId; // 存放你的订单号
                    req.appId = payOrderWxInfo.getAppid();
                    req.nonceStr = payOrderWxInfo.getNoncestr();
                    req.packageValue = payOrderWxInfo.getPackageValue();
                    req.partnerId = payOrderWxInfo.getPartnerid();
                    req.prepayId = payOrderWxInfo.getPrepayid();
                    req.sign = payOrderWxInfo.getSign();
                    req.timeStamp = payOrderWxInfo.getTimestamp();
                    application.getWXAPI().sendReq(req);
                } else if (TextUtils.equals(payChannel, "ALIPAY")) {
                    // 支付宝
                    final String payInfo = paySubmitOrderInfo.getPayInfo();
                    // payV2 blocks until the Alipay flow finishes, so it runs on a new thread and
                    // its result map is handed back through mHandler.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> result = alipay.payV2(payInfo, true);
                            // Tagged with SDK_PAY_FLAG so handleMessage's switch routes it to the
                            // result parsing.
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        });
    }

    /**
     * Shows the loading dialog and asks the server for the order's final state; resultCode SUCCESS
     * moves on to getUserInfo, while any other code or a null query object sends the fail event
     * and shows the failure toast.
     */
    public void queryPayOrder(String orderId) {
        activity.showLoadingProgressDialog();
        AccountApi.queryPayOrder(orderId, new HttpCallback() {
            @Override
            public void onError(String errorCode, String message) {
                activity.showToast(errorCode);
                activity.dismissLoadingProgressDialog();
            }

            @Override
            public void success(XResult xr) {
                activity.dismissLoadingProgressDialog();
                PayOrderQueryInfo payOrderQueryInfo = xr.convertObj(PayOrderQueryInfo.class);
                if (payOrderQueryInfo != null) {
                    if (TextUtils.equals(payOrderQueryInfo.getResultCode(), "SUCCESS")) {
                        getUserInfo();
                    } else {
                        if (!TextUtils.isEmpty(eventFrom)) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("from", eventFrom);
                            UmengUtil.onEvent(context, UmengConstants.EVENT_VIP_FAIL_CLICK, map);
                        }
                        activity.showToast("支付失败");
                    }
                } else {
                    if (!TextUtils.isEmpty(eventFrom)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("from", eventFrom);
                        UmengUtil.onEvent(context, UmengConstants.EVENT_VIP_FAIL_CLICK, map);
                    }
                    activity.showToast("支付失败");
                }
            }
        });
    }

    /**
     * Refetches user info after a confirmed payment; the response body is not read, and success
     * triggers view rebinding, the success event, the success dialog and the pay-success EventBus
     * post in that order. On error it sends only the fail event, with no toast.
     */
    private void getUserInfo() {
        AccountApi.fetchUserInfo(new HttpCallback() {
            @Override
            public void onError(String errorCode, String message) {
                if (!TextUtils.isEmpty(eventFrom)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", eventFrom);
                    UmengUtil.onEvent(context, UmengConstants.EVENT_VIP_FAIL_CLICK, map);
                }
            }

            @Override
            public void success(XResult xr) {
                getView().bindVIPViewData();
                if (!TextUtils.isEmpty(eventFrom)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", eventFrom);
                    UmengUtil.onEvent(context, UmengConstants.EVENT_VIP_SUCCESS_CLICK, map);
                }
                getView().showVIPSuccessDialog();
                EventBus.getDefault().post(new EventMessageInfo(AppConstants.EVENT_VIP_PAY_SUCCESS));
            }
        });
    }
}

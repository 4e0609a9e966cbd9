package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.nornelin.kuaipaizhengjianzhao.bean.PayChannelInfo;

import java.util.List;

import me.IBaseView;

/**
 * VIP view. Its callbacks bind product and VIP data, show success, and receive pay channels and
 * the order id.
 */
public interface IVIPActivityView extends IBaseView {

    void bindVIPProductViewData();
    void bindVIPViewData();
    void showVIPSuccessDialog();
    void getPayChannelInfoList(List<PayChannelInfo> infoList);
    void getPayOrderId(String payOrderId);

}

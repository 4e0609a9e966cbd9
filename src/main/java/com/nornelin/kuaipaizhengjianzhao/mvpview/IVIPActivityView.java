/*
 * Presenter callbacks for binding VIP product and status views, showing a success dialog, and
 * delivering payment channels and a pay order id.
 */
package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.nornelin.kuaipaizhengjianzhao.bean.PayChannelInfo;

import java.util.List;

import com.cydetro.mvp.base.view.MvpView;

public interface IVIPActivityView extends MvpView {

    void bindVIPProductViewData();
    void bindVIPViewData();
    void showVIPSuccessDialog();
    void getPayChannelInfoList(List<PayChannelInfo> infoList);
    void getPayOrderId(String payOrderId);

}

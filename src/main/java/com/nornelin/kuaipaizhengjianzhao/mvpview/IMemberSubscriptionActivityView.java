package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Member subscription view. It adds no callbacks beyond IBaseView.
 */
public interface IMemberSubscriptionActivityView extends IBaseView {

}

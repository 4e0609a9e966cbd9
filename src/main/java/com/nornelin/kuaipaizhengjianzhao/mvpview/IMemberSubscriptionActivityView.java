package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Member subscription view. It adds no callbacks beyond MvpView.
 */
public interface IMemberSubscriptionActivityView extends MvpView {

}

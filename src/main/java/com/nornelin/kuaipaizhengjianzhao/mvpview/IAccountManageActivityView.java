package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Account manage view. It adds no callbacks beyond MvpView.
 */
public interface IAccountManageActivityView extends MvpView {

}

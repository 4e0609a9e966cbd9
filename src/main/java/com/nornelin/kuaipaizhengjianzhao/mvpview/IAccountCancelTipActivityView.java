package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Account cancel tip view. It adds no callbacks beyond MvpView.
 */
public interface IAccountCancelTipActivityView extends MvpView {

}

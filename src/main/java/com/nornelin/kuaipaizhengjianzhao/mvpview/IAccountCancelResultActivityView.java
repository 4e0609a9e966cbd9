package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Account cancel result view. It adds no callbacks beyond MvpView.
 */
public interface IAccountCancelResultActivityView extends MvpView {

}

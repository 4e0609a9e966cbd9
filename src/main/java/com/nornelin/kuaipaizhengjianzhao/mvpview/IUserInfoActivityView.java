package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * User info view. It adds no callbacks beyond MvpView.
 */
public interface IUserInfoActivityView extends MvpView {

}

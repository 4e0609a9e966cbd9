package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * User center view. It adds no callbacks beyond MvpView.
 */
public interface IUserCenterActivityView extends MvpView {

}

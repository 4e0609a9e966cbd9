package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Settings view. It adds no callbacks beyond MvpView.
 */
public interface ISettingActivityView extends MvpView {

}

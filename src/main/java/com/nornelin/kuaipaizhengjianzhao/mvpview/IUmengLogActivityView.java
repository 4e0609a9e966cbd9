package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Umeng log view. It adds no callbacks beyond MvpView.
 */
public interface IUmengLogActivityView extends MvpView {

}

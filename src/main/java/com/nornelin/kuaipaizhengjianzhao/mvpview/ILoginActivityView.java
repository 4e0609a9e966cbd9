package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Login view. It adds no callbacks beyond MvpView.
 */
public interface ILoginActivityView extends MvpView {

}

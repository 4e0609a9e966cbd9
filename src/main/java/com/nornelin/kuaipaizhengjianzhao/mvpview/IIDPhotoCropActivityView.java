package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * ID photo crop view. It adds no callbacks beyond MvpView.
 */
public interface IIDPhotoCropActivityView extends MvpView {

}

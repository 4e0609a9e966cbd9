package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * ID photo background color fragment view. It adds no callbacks beyond MvpView.
 */
public interface IIDPhotoBgColorFragmentView extends MvpView {

}

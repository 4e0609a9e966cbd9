package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * ID photo size list fragment view. It adds no callbacks beyond MvpView.
 */
public interface IIDPhotoSizeListFragmentView extends MvpView {

}

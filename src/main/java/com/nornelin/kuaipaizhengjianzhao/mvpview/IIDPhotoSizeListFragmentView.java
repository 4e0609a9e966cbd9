package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * ID photo size list fragment view. It adds no callbacks beyond IBaseView.
 */
public interface IIDPhotoSizeListFragmentView extends IBaseView {

}

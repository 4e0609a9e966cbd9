package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * ID photo edit view. It adds no callbacks beyond IBaseView.
 */
public interface IIDPhotoEditActivityView extends IBaseView {

}

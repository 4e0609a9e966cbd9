package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * ID photo result view. It adds no callbacks beyond IBaseView.
 */
public interface IIDPhotoResultActivityView extends IBaseView {

}

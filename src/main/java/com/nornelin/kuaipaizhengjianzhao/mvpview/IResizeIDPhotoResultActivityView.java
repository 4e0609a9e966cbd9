package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Resize ID photo result view. It adds no callbacks beyond IBaseView.
 */
public interface IResizeIDPhotoResultActivityView extends IBaseView {

}

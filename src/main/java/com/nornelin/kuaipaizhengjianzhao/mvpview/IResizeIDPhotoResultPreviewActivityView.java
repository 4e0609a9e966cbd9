package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Resize ID photo preview view. It adds no callbacks beyond IBaseView.
 */
public interface IResizeIDPhotoResultPreviewActivityView extends IBaseView {

}

package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Camera screen view. It adds no callbacks beyond IBaseView.
 */
public interface ICameraActivityView extends IBaseView {

}

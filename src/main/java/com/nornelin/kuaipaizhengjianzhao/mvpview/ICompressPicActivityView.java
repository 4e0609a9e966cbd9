package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Compress picture view. It adds no callbacks beyond IBaseView.
 */
public interface ICompressPicActivityView extends IBaseView {

}

package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Compress picture result view. It adds no callbacks beyond IBaseView.
 */
public interface ICompressPicResultActivityView extends IBaseView {

}

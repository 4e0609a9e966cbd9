package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Web view screen. It adds no callbacks beyond IBaseView.
 */
public interface IWebViewActivityView extends IBaseView {

}

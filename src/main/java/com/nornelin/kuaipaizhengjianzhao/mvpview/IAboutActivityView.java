package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * About screen view. It adds no callbacks beyond IBaseView.
 */
public interface IAboutActivityView extends IBaseView {

}

package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Umeng log view. It adds no callbacks beyond IBaseView.
 */
public interface IUmengLogActivityView extends IBaseView {

}

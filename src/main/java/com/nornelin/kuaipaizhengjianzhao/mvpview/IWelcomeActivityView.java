package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Welcome screen view. It adds no callbacks beyond IBaseView.
 */
public interface IWelcomeActivityView extends IBaseView {

}

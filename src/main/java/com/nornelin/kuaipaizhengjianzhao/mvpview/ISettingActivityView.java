package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Settings view. It adds no callbacks beyond IBaseView.
 */
public interface ISettingActivityView extends IBaseView {

}

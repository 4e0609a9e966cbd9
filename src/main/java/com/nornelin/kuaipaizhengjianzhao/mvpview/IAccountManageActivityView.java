package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Account manage view. It adds no callbacks beyond IBaseView.
 */
public interface IAccountManageActivityView extends IBaseView {

}

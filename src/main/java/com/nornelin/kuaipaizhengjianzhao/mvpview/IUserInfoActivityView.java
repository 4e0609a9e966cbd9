package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * User info view. It adds no callbacks beyond IBaseView.
 */
public interface IUserInfoActivityView extends IBaseView {

}

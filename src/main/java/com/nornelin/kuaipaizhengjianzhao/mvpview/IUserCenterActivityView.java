package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * User center view. It adds no callbacks beyond IBaseView.
 */
public interface IUserCenterActivityView extends IBaseView {

}

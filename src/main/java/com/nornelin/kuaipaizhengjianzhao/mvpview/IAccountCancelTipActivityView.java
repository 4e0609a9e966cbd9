package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Account cancel tip view. It adds no callbacks beyond IBaseView.
 */
public interface IAccountCancelTipActivityView extends IBaseView {

}

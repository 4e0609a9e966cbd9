package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Account cancel result view. It adds no callbacks beyond IBaseView.
 */
public interface IAccountCancelResultActivityView extends IBaseView {

}

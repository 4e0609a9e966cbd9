package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Login view. It adds no callbacks beyond IBaseView.
 */
public interface ILoginActivityView extends IBaseView {

}

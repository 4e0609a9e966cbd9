package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * ID photo crop view. It adds no callbacks beyond IBaseView.
 */
public interface IIDPhotoCropActivityView extends IBaseView {

}

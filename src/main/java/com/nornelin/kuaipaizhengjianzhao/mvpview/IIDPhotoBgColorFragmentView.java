package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * ID photo background color fragment view. It adds no callbacks beyond IBaseView.
 */
public interface IIDPhotoBgColorFragmentView extends IBaseView {

}

package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * ID photo beauty fragment view. It adds no callbacks beyond IBaseView.
 */
public interface IIDPhotoBeautyFragmentView extends IBaseView {

}

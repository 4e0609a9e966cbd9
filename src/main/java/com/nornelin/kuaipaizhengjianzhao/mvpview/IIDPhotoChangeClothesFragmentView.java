package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * ID photo change clothes fragment view. It adds no callbacks beyond IBaseView.
 */
public interface IIDPhotoChangeClothesFragmentView extends IBaseView {

}

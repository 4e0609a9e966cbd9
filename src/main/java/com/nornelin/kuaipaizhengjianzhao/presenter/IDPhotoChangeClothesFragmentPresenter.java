/*
 * Presenter for the fragment view IIDPhotoChangeClothesFragmentView that only keeps the context
 * and hosting BaseActivity passed to init; no code in the class reads either field.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoChangeClothesFragmentView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class IDPhotoChangeClothesFragmentPresenter extends MvpBasePresenter<IIDPhotoChangeClothesFragmentView> {
    private Context context;
    private BaseActivity activity;

    public IDPhotoChangeClothesFragmentPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

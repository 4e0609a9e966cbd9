/*
 * Presenter typed to IIDPhotoSizeListFragmentView whose only work is keeping the Context and
 * BaseActivity passed to init; everything else comes from MvpBasePresenter, which receives the
 * constructor's Context.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoSizeListFragmentView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class IDPhotoSizeListFragmentPresenter extends MvpBasePresenter<IIDPhotoSizeListFragmentView> {
    private Context context;
    private BaseActivity activity;

    public IDPhotoSizeListFragmentPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

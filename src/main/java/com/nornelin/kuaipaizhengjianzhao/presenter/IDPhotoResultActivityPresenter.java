/*
 * Presenter typed to IIDPhotoResultActivityView that only stores the Context and BaseActivity
 * handed to init; the constructor passes its own Context up to MvpBasePresenter and the class adds
 * no further behavior.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoResultActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class IDPhotoResultActivityPresenter extends MvpBasePresenter<IIDPhotoResultActivityView> {
    private Context context;
    private BaseActivity activity;

    public IDPhotoResultActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

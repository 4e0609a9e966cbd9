/*
 * Presenter bound to IResizeIDPhotoResultActivityView with no logic of its own: the constructor
 * passes the context to MvpBasePresenter, and init records the context and activity in this
 * class's own fields.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IResizeIDPhotoResultActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

/**
 * 尺寸相片结果Activity P
 */
public class ResizeIDPhotoResultActivityPresenter extends MvpBasePresenter<IResizeIDPhotoResultActivityView> {

    public ResizeIDPhotoResultActivityPresenter(Context context) {
        super(context);
    }

    private Context context;
    private BaseActivity activity;

    /**
     * Both fields stay null until this runs, and a second call simply replaces them.
     */
    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

/*
 * Presenter for IResizeIDPhotoResultPreviewActivityView with no behavior beyond setup: the base
 * class gets the context at construction, and init later records the context and activity in this
 * class's fields.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IResizeIDPhotoResultPreviewActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

/**
 * 尺寸相片结果预览Activity P
 */
public class ResizeIDPhotoResultPreviewActivityPresenter extends MvpBasePresenter<IResizeIDPhotoResultPreviewActivityView> {

    /**
     * Only hands the context to MvpBasePresenter; this class's own context and activity fields
     * remain null until init is called.
     */
    public ResizeIDPhotoResultPreviewActivityPresenter(Context context) {
        super(context);
    }

    private Context context;
    private BaseActivity activity;

    /**
     * Keeps the context and activity passed in; nothing in this class reads them.
     */
    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

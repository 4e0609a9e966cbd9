/*
 * Presenter for IComicResultActivityView whose only work is storing the context and host activity
 * passed to init; neither field is read anywhere in the class.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IComicResultActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

public class ComicResultActivityPresenter extends MvpBasePresenter<IComicResultActivityView> {
    private Context context;
    private BaseActivity activity;

    public ComicResultActivityPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}

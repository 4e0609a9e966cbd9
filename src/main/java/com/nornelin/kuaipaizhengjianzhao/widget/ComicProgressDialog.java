/*
 * Progress dialog that swaps in its own layout and shrinks its window to wrap that content.
 * onCreate lets ProgressDialog build itself first, and then init replaces the content view and
 * sets the window size. show and dismiss only pass through to the base class.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.nornelin.kuaipaizhengjianzhao.R;

/**
 * @desc : 进度条弹窗
 */
public class ComicProgressDialog extends ProgressDialog {
    public ComicProgressDialog(Context context) {
        super(context);
    }

    public ComicProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    private void init(Context context) {
        // This runs after super.onCreate, so the custom layout replaces the one ProgressDialog set
        // up.
        setContentView(R.layout.dialog_comic_process);
        // Width and height become wrap-content and are written back with setAttributes so the
        // window picks up the new size.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }
}

/*
 * A plain FrameLayout inflated from XML; LceDelegate.setErrorView installs it and hands it the
 * retry listener.
 */
package com.cydetro.mvp.support.lce;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view an lce screen shows in its error state; a click on it asks for a retry.
 */
public class ErrorView extends FrameLayout {

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

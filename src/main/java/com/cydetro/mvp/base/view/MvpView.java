package com.cydetro.mvp.base.view;

/**
 * Root interface of every MVP view; a presenter is attached to one of these.
 */
public interface MvpView {
}

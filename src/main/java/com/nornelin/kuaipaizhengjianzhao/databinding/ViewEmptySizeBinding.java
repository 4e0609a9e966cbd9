/*
 * Wraps the view_empty_size layout. Its FrameLayout root has no child that the code looks up, so
 * the binding holds only the root. inflate builds the tree and passes it to bind, which checks for
 * null and casts.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;

public final class ViewEmptySizeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ViewEmptySizeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewEmptySizeBinding bind(@NonNull View rootView) {
        // With no child to search, this check is the only place a null root is rejected. The
        // message is just rootView rather than a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than FrameLayout makes this cast throw ClassCastException.
        return new ViewEmptySizeBinding((FrameLayout) rootView);
    }

    @NonNull
    public static ViewEmptySizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params. The root is added to it below when attachToParent is
        // true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.view_empty_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the view_empty_portfolio layout, whose FrameLayout root must contain a RoundTextView with
 * id tvStart. inflate creates the tree and passes its root to bind. bind looks up tvStart, throws
 * if it is absent, and returns a holder exposing it.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.flyco.roundview.RoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEmptyPortfolioBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundTextView tvStart;

    private ViewEmptyPortfolioBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView tvStart) {
        this.rootView = rootView;
        this.tvStart = tvStart;
    }

    @NonNull
    public static ViewEmptyPortfolioBinding bind(@NonNull View rootView) {
        int id = R.id.tvStart;
        // Only descendants of rootView are searched. A view with this id whose class is not
        // RoundTextView fails at this cast with ClassCastException.
        RoundTextView tvStart = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStart == null) {
            // The message carries the resource name, ending in id/tvStart, so the failing layout
            // is easy to identify.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root of any class other than FrameLayout makes this cast throw ClassCastException.
        return new ViewEmptyPortfolioBinding((FrameLayout) rootView, tvStart);
    }

    @NonNull
    public static ViewEmptyPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root here, and parent only supplies layout params. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.view_empty_portfolio, parent, false);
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

/*
 * Binds the view_toast_success layout, whose RoundLinearLayout root must hold a TextView with the
 * platform id android.R.id.message. inflate builds the tree and passes the root to bind. bind
 * finds that TextView, throws if it is absent, and returns a holder exposing it as message.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.flyco.roundview.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewToastSuccessBinding implements ViewBinding {
    @NonNull
    public final TextView message;

    @NonNull
    private final RoundLinearLayout rootView;

    private ViewToastSuccessBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @NonNull
    public static ViewToastSuccessBinding bind(@NonNull View rootView) {
        // This id comes from the platform's android.R, not the app's R, so the layout must use
        // @android:id/message. getResourceName then puts android:id/message in the error text.
        int id = android.R.id.message;
        TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a RoundLinearLayout, not just any LinearLayout, or this cast throws
        // ClassCastException.
        return new ViewToastSuccessBinding((RoundLinearLayout) rootView, message);
    }

    @NonNull
    public static ViewToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToastSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false stops the inflater from attaching the root, and parent only shapes the layout
        // params. With attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.view_toast_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        // The RoundLinearLayout type is kept here, so callers get it without a cast.
        return rootView;
    }
}

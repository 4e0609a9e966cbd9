/*
 * Binds the item_id_photo_color_list layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up a CircleColorView, a RoundFrameLayout and an ImageView by
 * id, and throws as soon as one is absent. Callers reach those children through the public fields
 * and reach the FrameLayout root through getRoot.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.widget.CircleColorView;
import com.flyco.roundview.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIdPhotoColorListBinding implements ViewBinding {
    @NonNull
    public final CircleColorView circleColorView;

    @NonNull
    public final RoundFrameLayout flRound;

    @NonNull
    public final ImageView ivMantle;

    @NonNull
    private final FrameLayout rootView;

    private ItemIdPhotoColorListBinding(@NonNull FrameLayout rootView, @NonNull CircleColorView circleColorView,
            @NonNull RoundFrameLayout flRound, @NonNull ImageView ivMantle) {
        this.rootView = rootView;
        this.circleColorView = circleColorView;
        this.flRound = flRound;
        this.ivMantle = ivMantle;
    }

    @NonNull
    public static ItemIdPhotoColorListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. A break out of this labeled block
        // therefore leaves id naming the first child that was not found. When all children are
        // found, the return inside the block skips the throw.
        missingId: {
            id = R.id.circleColorView;
            // findChildViewById searches below rootView, so rootView itself never matches. A view
            // with the right id but a different class fails at this cast with ClassCastException,
            // not with the missing-id error.
            CircleColorView circleColorView = (CircleColorView) ViewBindings.findChildViewById(rootView, id);
            if (circleColorView == null) {
                break missingId;
            }
            id = R.id.flRound;
            RoundFrameLayout flRound = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flRound == null) {
                break missingId;
            }
            id = R.id.ivMantle;
            ImageView ivMantle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMantle == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException even after
            // all three lookups succeed.
            return new ItemIdPhotoColorListBinding((FrameLayout) rootView, circleColorView, flRound, ivMantle);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, an
        // absent ivMantle gives a message ending in id/ivMantle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemIdPhotoColorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIdPhotoColorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching the root, while a non-null parent still supplies
        // matching layout params. Attaching happens below only when attachToParent is true, and
        // then parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_id_photo_color_list, parent, false);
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

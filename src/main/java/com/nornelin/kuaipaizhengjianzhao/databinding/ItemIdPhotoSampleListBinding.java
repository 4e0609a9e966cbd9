/*
 * Binds the item_id_photo_sample_list layout, whose FrameLayout root must contain an ImageView
 * with id ivPic. inflate creates the tree and passes its root to bind. bind looks that child up
 * and wraps both views in this holder.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIdPhotoSampleListBinding implements ViewBinding {
    @NonNull
    public final ImageView ivPic;

    @NonNull
    private final FrameLayout rootView;

    private ItemIdPhotoSampleListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @NonNull
    public static ItemIdPhotoSampleListBinding bind(@NonNull View rootView) {
        int id = R.id.ivPic;
        // Only rootView's descendants are searched. If none has this id, a NullPointerException is
        // thrown with the resource name, ending in id/ivPic, so a binding with a null field is
        // never returned.
        ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPic == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        return new ItemIdPhotoSampleListBinding((FrameLayout) rootView, ivPic);
    }

    @NonNull
    public static ItemIdPhotoSampleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIdPhotoSampleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here the parent only shapes the layout params. The root is added to it below when
        // attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_id_photo_sample_list, parent, false);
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

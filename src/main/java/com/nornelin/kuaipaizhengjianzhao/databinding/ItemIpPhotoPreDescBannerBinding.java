/*
 * Binds the item_ip_photo_pre_desc_banner layout, a LinearLayout root holding two ImageViews with
 * ids imageView1 and imageView2. inflate builds the tree and calls bind. bind checks the children
 * in order, then either returns a holder with both or throws with the first id it could not find.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIpPhotoPreDescBannerBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    private final LinearLayout rootView;

    private ItemIpPhotoPreDescBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
            @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }

    @NonNull
    public static ItemIpPhotoPreDescBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so breaking out of this block leaves it set to the
        // failing id. If imageView1 is absent, imageView2 is never searched and the message names
        // imageView1.
        missingId: {
            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            // This line runs only when both lookups succeed. The root must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new ItemIpPhotoPreDescBannerBinding((LinearLayout) rootView, imageView1, imageView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemIpPhotoPreDescBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIpPhotoPreDescBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets false, so it never attaches the root itself, and the parent only
        // shapes the layout params. Attaching happens below only on request, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.item_ip_photo_pre_desc_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same LinearLayout object that bind received.
        return rootView;
    }
}

/*
 * Binds the item_vip_banner layout, whose LinearLayout root must hold an ImageView with id
 * imageView. inflate builds the tree and passes its root to bind. bind finds that child, throws if
 * it is absent, and returns a holder with both views.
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

public final class ItemVipBannerBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    private final LinearLayout rootView;

    private ItemVipBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public static ItemVipBannerBinding bind(@NonNull View rootView) {
        int id = R.id.imageView;
        // The search covers only views below rootView. When nothing matches, the id's resource
        // name, ending in id/imageView, goes into a NullPointerException instead of producing a
        // holder with a null field.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root of any class other than LinearLayout makes this cast throw ClassCastException.
        return new ItemVipBannerBinding((LinearLayout) rootView, imageView);
    }

    @NonNull
    public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent shapes the layout params but is not attached by the inflater. The attach happens
        // below only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vip_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

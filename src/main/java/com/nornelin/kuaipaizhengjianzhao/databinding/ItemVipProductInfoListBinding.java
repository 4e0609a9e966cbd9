/*
 * Binds the item_vip_product_info_list layout: a FrameLayout root with two FrameLayouts
 * (flProductInfo, flVIPTag) and four TextViews (tvVIPDesc, tvVIPPrice, tvVIPTag, tvVIPType). bind
 * searches the six children in that order, stops at the first one absent, and throws with that
 * id's resource name. inflate creates the tree and routes its root through bind, so every returned
 * holder has all six fields set.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipProductInfoListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flProductInfo;

    @NonNull
    public final FrameLayout flVIPTag;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvVIPDesc;

    @NonNull
    public final TextView tvVIPPrice;

    @NonNull
    public final TextView tvVIPTag;

    @NonNull
    public final TextView tvVIPType;

    private ItemVipProductInfoListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flProductInfo,
            @NonNull FrameLayout flVIPTag, @NonNull TextView tvVIPDesc, @NonNull TextView tvVIPPrice,
            @NonNull TextView tvVIPTag, @NonNull TextView tvVIPType) {
        this.rootView = rootView;
        this.flProductInfo = flProductInfo;
        this.flVIPTag = flVIPTag;
        this.tvVIPDesc = tvVIPDesc;
        this.tvVIPPrice = tvVIPPrice;
        this.tvVIPTag = tvVIPTag;
        this.tvVIPType = tvVIPType;
    }

    @NonNull
    public static ItemVipProductInfoListBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so a break out of this labeled block leaves id naming the
        // child that failed. Successful runs leave the block through the return and never reach
        // the throw.
        missingId: {
            id = R.id.flProductInfo;
            FrameLayout flProductInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flProductInfo == null) {
                break missingId;
            }
            // The lookups stop at the first failure. If flProductInfo is absent, none of the later
            // five ids is searched or reported.
            id = R.id.flVIPTag;
            FrameLayout flVIPTag = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flVIPTag == null) {
                break missingId;
            }
            id = R.id.tvVIPDesc;
            TextView tvVIPDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVIPDesc == null) {
                break missingId;
            }
            id = R.id.tvVIPPrice;
            TextView tvVIPPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVIPPrice == null) {
                break missingId;
            }
            // tvVIPTag and flVIPTag are separate views with separate ids, and each must exist.
            id = R.id.tvVIPTag;
            TextView tvVIPTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVIPTag == null) {
                break missingId;
            }
            // This is the final lookup. Getting past it means every required child was found.
            id = R.id.tvVIPType;
            TextView tvVIPType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVIPType == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException even though
            // all six children were found.
            return new ItemVipProductInfoListBinding((FrameLayout) rootView, flProductInfo, flVIPTag, tvVIPDesc,
                    tvVIPPrice, tvVIPTag, tvVIPType);
        }
        // For example, an absent tvVIPPrice leaves id at R.id.tvVIPPrice, and the message ends
        // with id/tvVIPPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemVipProductInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipProductInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false, the inflater builds parent-fitting layout params without attaching.
        // Attaching happens on the next lines only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_vip_product_info_list, parent, false);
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

/*
 * Binds the item_portfolio_electronic_list layout: a LinearLayout root with two FrameLayouts
 * (flSave, flToComic), an ImageView ivPic and two TextViews (tvDetail, tvIDPhotoName). bind
 * searches these five in a fixed order, reuses the root as llContainer, and throws with the first
 * id it cannot find. inflate builds the tree and passes the root to bind. The returned holder
 * gives callers every child as a typed field.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPortfolioElectronicListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flSave;

    @NonNull
    public final FrameLayout flToComic;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvIDPhotoName;

    private ItemPortfolioElectronicListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSave,
            @NonNull FrameLayout flToComic, @NonNull ImageView ivPic, @NonNull LinearLayout llContainer,
            @NonNull TextView tvDetail, @NonNull TextView tvIDPhotoName) {
        this.rootView = rootView;
        this.flSave = flSave;
        this.flToComic = flToComic;
        this.ivPic = ivPic;
        this.llContainer = llContainer;
        this.tvDetail = tvDetail;
        this.tvIDPhotoName = tvIDPhotoName;
    }

    @NonNull
    public static ItemPortfolioElectronicListBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id takes the id being looked up, so a break leaves the failing one
        // in id. Later lookups are skipped once any lookup fails.
        missingId: {
            id = R.id.flSave;
            FrameLayout flSave = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSave == null) {
                break missingId;
            }
            // Lookups run in field order. If both flSave and flToComic are absent, only flSave is
            // reported.
            id = R.id.flToComic;
            FrameLayout flToComic = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flToComic == null) {
                break missingId;
            }
            id = R.id.ivPic;
            ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }
            // No lookup happens here: the root itself serves as llContainer, so id is not changed.
            // A root that is not a LinearLayout throws ClassCastException here, before tvDetail
            // and tvIDPhotoName are searched.
            LinearLayout llContainer = (LinearLayout) rootView;
            id = R.id.tvDetail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }
            // This is the last required child. Reaching the return below means all five lookups
            // succeeded.
            id = R.id.tvIDPhotoName;
            TextView tvIDPhotoName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIDPhotoName == null) {
                break missingId;
            }
            // The root is passed twice, as rootView and as llContainer, so both fields point to
            // the same LinearLayout.
            return new ItemPortfolioElectronicListBinding((LinearLayout) rootView, flSave, flToComic, ivPic,
                    llContainer, tvDetail, tvIDPhotoName);
        }
        // getResourceName maps the stored id to its package:type/entry name. An absent
        // tvIDPhotoName, for example, yields a message ending in id/tvIDPhotoName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPortfolioElectronicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortfolioElectronicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root here, and parent only supplies layout params. With
        // attachToParent true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.item_portfolio_electronic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // getRoot returns the same object as llContainer.
        return rootView;
    }
}

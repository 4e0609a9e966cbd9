/*
 * Binds the item_portfolio_comic_list layout: a LinearLayout root holding a FrameLayout flSave, an
 * ImageView ivPic and a TextView tvDetail. bind looks up these three in that order, uses the root
 * itself as llContainer, and throws with the first id not found. inflate creates the tree and
 * routes its root through bind, so getRoot and llContainer return one and the same view.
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

public final class ItemPortfolioComicListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flSave;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDetail;

    private ItemPortfolioComicListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSave,
            @NonNull ImageView ivPic, @NonNull LinearLayout llContainer, @NonNull TextView tvDetail) {
        this.rootView = rootView;
        this.flSave = flSave;
        this.ivPic = ivPic;
        this.llContainer = llContainer;
        this.tvDetail = tvDetail;
    }

    @NonNull
    public static ItemPortfolioComicListBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so a break leaves it holding the id that failed. The
        // code after the block turns that id into the exception message.
        missingId: {
            id = R.id.flSave;
            FrameLayout flSave = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSave == null) {
                break missingId;
            }
            id = R.id.ivPic;
            ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }
            // llContainer is the root cast to LinearLayout, not a found child, so no search
            // happens here and id keeps the ivPic value. A root of another class throws
            // ClassCastException here, before tvDetail is searched.
            LinearLayout llContainer = (LinearLayout) rootView;
            id = R.id.tvDetail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }
            // rootView and llContainer refer to one view, so changes made through either field
            // affect the same layout.
            return new ItemPortfolioComicListBinding((LinearLayout) rootView, flSave, ivPic, llContainer, tvDetail);
        }
        // For example, if tvDetail is absent, id still holds R.id.tvDetail and the message ends
        // with id/tvDetail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPortfolioComicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortfolioComicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only gives the inflater layout params. Attaching happens on the next lines, and
        // when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_portfolio_comic_list, parent, false);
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

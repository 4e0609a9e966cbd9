/*
 * Holds typed references to the nine views of the activity_vip layout, under a LinearLayout root.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which looks up every child id before calling the
 * private constructor, so an instance exists only when every field is non-null.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.widget.EmptyRecyclerView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout llPrivacyAgree;

  @NonNull
  public final LinearLayout llProxy;

  /**
   * Typed as the app's EmptyRecyclerView, so the layout must declare that class at
   * R.id.rvProductList or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView rvProductList;

  @NonNull
  public final TextView tvOpenVIP;

  @NonNull
  public final TextView tvPrivacyProxy;

  @NonNull
  public final TextView tvVIPProxy;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that no view
   * argument is null.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivRadio, @NonNull LinearLayout llPrivacyAgree,
      @NonNull LinearLayout llProxy, @NonNull EmptyRecyclerView rvProductList,
      @NonNull TextView tvOpenVIP, @NonNull TextView tvPrivacyProxy, @NonNull TextView tvVIPProxy) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivRadio = ivRadio;
    this.llPrivacyAgree = llPrivacyAgree;
    this.llProxy = llProxy;
    this.rvProductList = rvProductList;
    this.tvOpenVIP = tvOpenVIP;
    this.tvPrivacyProxy = tvPrivacyProxy;
    this.tvVIPProxy = tvVIPProxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attach is false; attaching by hand below
    // keeps the inflated root, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order and stop at the first missing view, so if both banner and ivBack
    // are absent only banner is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.llPrivacyAgree;
      LinearLayout llPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.llProxy;
      LinearLayout llProxy = ViewBindings.findChildViewById(rootView, id);
      if (llProxy == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      EmptyRecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tvOpenVIP;
      TextView tvOpenVIP = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVIP == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProxy;
      TextView tvPrivacyProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProxy == null) {
        break missingId;
      }

      id = R.id.tvVIPProxy;
      TextView tvVIPProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvVIPProxy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // nine children were found.
      return new ActivityVipBinding((LinearLayout) rootView, banner, ivBack, ivRadio,
          llPrivacyAgree, llProxy, rvProductList, tvOpenVIP, tvPrivacyProxy, tvVIPProxy);
    }
    // Reached only through a break, so id holds the first id that was not found; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

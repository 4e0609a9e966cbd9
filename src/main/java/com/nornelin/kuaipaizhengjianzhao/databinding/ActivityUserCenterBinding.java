/*
 * Binds the user center layout to typed fields. These are the included action bar, a status image,
 * a card row, one RoundTextView and six text entries. inflate creates the tree and calls bind,
 * which checks each id in a fixed order and stops at the first one it cannot find with a
 * NullPointerException carrying its resource name. When every lookup succeeds, the private
 * constructor stores the views in final fields, and getRoot returns the LinearLayout that was
 * bound.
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
import com.flyco.roundview.RoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final ImageView ivVIPStatus;

  @NonNull
  public final LinearLayout llVIPCard;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final RoundTextView tvOpenVIP;

  @NonNull
  public final TextView tvPortfolio;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvVIPTimeDesc;

  private ActivityUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull ImageView ivVIPStatus,
      @NonNull LinearLayout llVIPCard, @NonNull TextView tvAbout, @NonNull TextView tvContactUs,
      @NonNull TextView tvLogin, @NonNull RoundTextView tvOpenVIP, @NonNull TextView tvPortfolio,
      @NonNull TextView tvSetting, @NonNull TextView tvVIPTimeDesc) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivVIPStatus = ivVIPStatus;
    this.llVIPCard = llVIPCard;
    this.tvAbout = tvAbout;
    this.tvContactUs = tvContactUs;
    this.tvLogin = tvLogin;
    this.tvOpenVIP = tvOpenVIP;
    this.tvPortfolio = tvPortfolio;
    this.tvSetting = tvSetting;
    this.tvVIPTimeDesc = tvVIPTimeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view passed to bind; after inflate, that is the inflated layout, not the
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is fixed so the inflater returns the layout's own root; parent, if present,
    // only decides the layout params. Attaching is then done here by hand, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The action bar is found and bound first. The nine direct lookups that follow each break out
    // on the first null, so if tvLogin and tvSetting were both absent, only tvLogin would appear
    // in the exception.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.ivVIPStatus;
      ImageView ivVIPStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVIPStatus == null) {
        break missingId;
      }

      id = R.id.llVIPCard;
      LinearLayout llVIPCard = ViewBindings.findChildViewById(rootView, id);
      if (llVIPCard == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvOpenVIP;
      RoundTextView tvOpenVIP = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVIP == null) {
        break missingId;
      }

      id = R.id.tvPortfolio;
      TextView tvPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolio == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvVIPTimeDesc;
      TextView tvVIPTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVIPTimeDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the type getRoot
      // declares.
      return new ActivityUserCenterBinding((LinearLayout) rootView, binding_actionBar, ivVIPStatus,
          llVIPCard, tvAbout, tvContactUs, tvLogin, tvOpenVIP, tvPortfolio, tvSetting,
          tvVIPTimeDesc);
    }
    // Reached only after a break, with id naming the view that failed. getResourceName gives its
    // package-qualified form, which the message appends after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

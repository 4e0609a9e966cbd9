/*
 * Binds the change-background result layout: a LinearLayout root with an action bar, an ImageView
 * and a row holding two RoundTextViews. inflate loads the activity_change_background_result layout
 * and hands its root to bind. bind wraps the action bar in CommonActionBarBinding and then finds
 * the other four children in order, building the instance only when all exist. A missing child
 * ends binding with a NullPointerException that names its resource.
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
import com.flyco.roundview.RoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChangeBackgroundResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llShareBackHome;

  @NonNull
  public final RoundTextView tvBackHome;

  @NonNull
  public final RoundTextView tvShare;

  /**
   * The constructor is private, so every instance comes from bind and all five child references
   * are non-null.
   */
  private ActivityChangeBackgroundResultBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull ImageView ivPic,
      @NonNull LinearLayout llShareBackHome, @NonNull RoundTextView tvBackHome,
      @NonNull RoundTextView tvShare) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivPic = ivPic;
    this.llShareBackHome = llShareBackHome;
    this.tvBackHome = tvBackHome;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBackgroundResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBackgroundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the returned view is the layout root. Attaching
    // happens only through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_background_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBackgroundResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View actionBar;
      id = R.id.actionBar;
      actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar's binding is created before the other lookups, so it is resolved even when
      // a later child turns out to be missing.
      final CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // llShareBackHome is looked up separately from tvBackHome and tvShare. All three must exist,
      // and each search starts from rootView rather than from the row.
      id = R.id.llShareBackHome;
      LinearLayout llShareBackHome = ViewBindings.findChildViewById(rootView, id);
      if (llShareBackHome == null) {
        break missingId;
      }

      id = R.id.tvBackHome;
      RoundTextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tvShare;
      RoundTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root class passes the lookups and then
      // fails with ClassCastException here.
      return new ActivityChangeBackgroundResultBinding((LinearLayout) rootView, binding_actionBar,
          ivPic, llShareBackHome, tvBackHome, tvShare);
    }
    // Only a break reaches this line, so id names the first missing child in lookup order. If
    // tvShare were the only one absent, its resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

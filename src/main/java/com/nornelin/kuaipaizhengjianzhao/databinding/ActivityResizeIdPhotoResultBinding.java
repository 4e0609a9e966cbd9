/*
 * Holds typed references to the views of one screen layout. inflate builds the view tree and
 * passes its root to bind, which looks up each required child, wraps the included action bar in a
 * CommonActionBarBinding, and hands all of them to the private constructor. If any lookup fails,
 * bind throws a NullPointerException naming that id. As a result, a returned instance has every
 * public field set, and getRoot gives back the same LinearLayout that bind received.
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

public final class ActivityResizeIdPhotoResultBinding implements ViewBinding {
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

  private ActivityResizeIdPhotoResultBinding(@NonNull LinearLayout rootView,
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
  public static ActivityResizeIdPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root stays detached and the caller is left to add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResizeIdPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only shapes the root's layout params.
    // Attaching is done by hand below, which keeps bind working on the inflated root and not on
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_resize_id_photo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResizeIdPhotoResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the rest, so only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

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

      return new ActivityResizeIdPhotoResultBinding((LinearLayout) rootView, binding_actionBar,
          ivPic, llShareBackHome, tvBackHome, tvShare);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing ivPic gives a message ending in the app package followed by :id/ivPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

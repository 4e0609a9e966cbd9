/*
 * Exposes the children of the activity_compress_pic_result layout as typed final fields, with the
 * action bar wrapped in its own binding. The inflate overloads build the tree and pass it to bind.
 * bind looks up five ids in order and either returns a fully populated instance or throws, naming
 * the first id it could not find. The layout root must be a LinearLayout for the closing cast to
 * succeed.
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

public final class ActivityCompressPicResultBinding implements ViewBinding {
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
   * Reachable only from bind, so all six references are non-null once an instance exists.
   */
  private ActivityCompressPicResultBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCompressPicResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressPicResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_compress_pic_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressPicResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so a problem inside the action
      // bar surfaces ahead of any missing sibling.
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

      // All five lookups passed; rootView is cast to LinearLayout, which throws ClassCastException
      // for any other root type.
      return new ActivityCompressPicResultBinding((LinearLayout) rootView, binding_actionBar, ivPic,
          llShareBackHome, tvBackHome, tvShare);
    }
    // Only a break reaches this; getResourceName turns the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

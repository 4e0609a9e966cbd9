/*
 * Binds each required child of the activity_comic_result layout to a typed final field, with the
 * action bar wrapped in its own nested binding. Callers either inflate the layout, which hands the
 * new tree to bind, or pass an already inflated root straight to bind. bind resolves each id in a
 * fixed order and builds an instance only when all of them are found; otherwise it throws, naming
 * the first id it could not find. The root must be a LinearLayout.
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

public final class ActivityComicResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShareBackHome;

  @NonNull
  public final RoundTextView tvBackHome;

  @NonNull
  public final RoundTextView tvShare;

  /**
   * Private so that bind is the only path to an instance, which guarantees every field was found
   * and is non-null.
   */
  private ActivityComicResultBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull ImageView ivPic,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llShareBackHome,
      @NonNull RoundTextView tvBackHome, @NonNull RoundTextView tvShare) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivPic = ivPic;
    this.llSave = llSave;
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
  public static ActivityComicResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here and the
    // attach happens separately below. A null parent with attachToParent true fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_comic_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both ivPic and
      // tvShare are absent, only ivPic is named in the exception.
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

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityComicResultBinding((LinearLayout) rootView, binding_actionBar, ivPic,
          llSave, llShareBackHome, tvBackHome, tvShare);
    }
    // getResourceName returns the full package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

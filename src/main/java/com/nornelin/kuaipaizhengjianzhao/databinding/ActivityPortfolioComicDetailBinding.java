/*
 * Wraps the activity_portfolio_comic_detail layout and exposes one image view, two row layouts,
 * four RoundTextView controls, and the nested action bar binding. inflate builds the tree and
 * delegates to bind. bind resolves each id in a fixed order and stops at the first absent one.
 * Only after all of them are found does the private constructor store the root and the children
 * together. getRoot returns the LinearLayout at the top of the tree.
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

public final class ActivityPortfolioComicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding of its own, so the bar's inner views are reached through its fields and not from
   * this class.
   */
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
  public final RoundTextView tvDelete;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final RoundTextView tvShare;

  /**
   * Private, so callers cannot build an instance with missing views. bind is the only path that
   * creates one.
   */
  private ActivityPortfolioComicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull ImageView ivPic,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llShareBackHome,
      @NonNull RoundTextView tvBackHome, @NonNull RoundTextView tvDelete,
      @NonNull RoundTextView tvSave, @NonNull RoundTextView tvShare) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivPic = ivPic;
    this.llSave = llSave;
    this.llShareBackHome = llShareBackHome;
    this.tvBackHome = tvBackHome;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortfolioComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached with no parent. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_portfolio_comic_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioComicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break here leaves id pointing at the view that
    // was absent.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Binding the included bar first means any failure in its own lookups surfaces before ivPic
      // and the views after it are checked.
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
      // The four tv lookups are typed to RoundTextView, so each of those views is expected to be
      // that class.
      RoundTextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      RoundTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      RoundTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast relies on the root being a LinearLayout. A different root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityPortfolioComicDetailBinding((LinearLayout) rootView, binding_actionBar,
          ivPic, llSave, llShareBackHome, tvBackHome, tvDelete, tvSave, tvShare);
    }
    // Turns the failed id into its resource name. For example, a missing tvDelete reports a name
    // ending in id/tvDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

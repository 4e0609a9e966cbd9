/*
 * Wraps the about screen's inflated layout and gives typed references to its views. Both inflate
 * overloads inflate R.layout.activity_about and pass the result to bind. bind looks up each
 * required child by id in a fixed order and wraps the included action bar in its own
 * CommonActionBarBinding. Only then does it build the instance. The first id that is not found
 * stops the search with a NullPointerException that names it.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the about layout: the version line and the agreement and filing links under the action
 * bar.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * bind casts the inflated top view to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a plain view, so the action bar's own children are reached
   * through it.
   */
  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final TextView tvBeiAn;

  @NonNull
  public final TextView tvPrivacyProxy;

  @NonNull
  public final TextView tvUserProxy;

  @NonNull
  public final TextView tvVIPProxy;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances only come from bind after every view has been found.
   * That is what lets each field be marked non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull TextView tvBeiAn,
      @NonNull TextView tvPrivacyProxy, @NonNull TextView tvUserProxy, @NonNull TextView tvVIPProxy,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tvBeiAn = tvBeiAn;
    this.tvPrivacyProxy = tvPrivacyProxy;
    this.tvUserProxy = tvUserProxy;
    this.tvVIPProxy = tvVIPProxy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view itself. The parent is still
    // passed so its layout params apply. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      View actionBar;
      id = R.id.actionBar;
      actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is checked first. Its own bind then checks the action bar's children and
      // can fail by itself.
      final CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.tvBeiAn;
      TextView tvBeiAn = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiAn == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProxy;
      TextView tvPrivacyProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProxy == null) {
        break missingId;
      }

      id = R.id.tvUserProxy;
      TextView tvUserProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProxy == null) {
        break missingId;
      }

      id = R.id.tvVIPProxy;
      TextView tvVIPProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvVIPProxy == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, binding_actionBar, tvBeiAn,
          tvPrivacyProxy, tvUserProxy, tvVIPProxy, tvVersion);
    }
    // Example: if tvVIPProxy is absent, the block breaks at that step. The message is "Missing
    // required view with ID: " followed by the package, ":id/" and "tvVIPProxy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

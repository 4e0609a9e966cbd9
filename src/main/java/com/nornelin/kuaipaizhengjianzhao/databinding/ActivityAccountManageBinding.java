/*
 * Builds a typed handle on the account-management layout, whose root is a LinearLayout holding an
 * action bar and one TextView. The inflate methods load the layout and pass its root to bind,
 * which finds each required child by id and then calls the private constructor. getRoot returns
 * that root so it can be set as content.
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

public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final TextView tvAccountCancel;

  private ActivityAccountManageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull TextView tvAccountCancel) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tvAccountCancel = tvAccountCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout params, so the
    // method gets back the layout root itself. When attaching is requested, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View actionBar;
      id = R.id.actionBar;
      actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is wrapped in its own CommonActionBarBinding before the TextView is looked
      // up, so a problem inside it surfaces first.
      final CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.tvAccountCancel;
      TextView tvAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancel == null) {
        break missingId;
      }

      return new ActivityAccountManageBinding((LinearLayout) rootView, binding_actionBar,
          tvAccountCancel);
    }
    // This line runs only after a break, so id still holds the lookup that failed. If
    // tvAccountCancel is absent, the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

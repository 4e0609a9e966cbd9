/*
 * Wraps the activity_member_subscription layout, whose root FrameLayout is the only view it keeps.
 * inflate builds the tree and hands it to bind, which checks for null and casts.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMemberSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMemberSubscriptionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the value returned is always the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_member_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSubscriptionBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so this null check is the only validation. A root that is
    // not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMemberSubscriptionBinding((FrameLayout) rootView);
  }
}

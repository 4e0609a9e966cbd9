/*
 * Gives typed access to the views of the account-cancel result screen. Both inflate overloads
 * inflate R.layout.activity_account_cancel_result and then call bind. bind finds the included
 * action bar and four text views by id, one after another. It returns an instance only if all of
 * them exist; otherwise it throws a NullPointerException naming the first id it could not find.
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
 * Binds the account-cancel result layout: the three status lines and the withdraw button.
 */
public final class ActivityAccountCancelResultBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind's cast means the layout root must be a LinearLayout, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final TextView tvCancelInfoDesc;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvConsumeDaysDesc;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this constructor, and it does so once every lookup has succeeded, so no field
   * is ever null.
   */
  private ActivityAccountCancelResultBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull TextView tvCancelInfoDesc,
      @NonNull TextView tvCancelTime, @NonNull TextView tvConsumeDaysDesc,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tvCancelInfoDesc = tvCancelInfoDesc;
    this.tvCancelTime = tvCancelTime;
    this.tvConsumeDaysDesc = tvConsumeDaysDesc;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout params apply without adding the
    // view twice. The view is added only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_cancel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancelResultBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup. A break then leaves behind the id of the
    // missing view for the error message.
    int id;
    missingId: {
      View actionBar;
      id = R.id.actionBar;
      actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The included layout becomes a CommonActionBarBinding. A missing view inside it raises the
      // error from that class, not from this one.
      final CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.tvCancelInfoDesc;
      TextView tvCancelInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfoDesc == null) {
        break missingId;
      }

      id = R.id.tvCancelTime;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tvConsumeDaysDesc;
      TextView tvConsumeDaysDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeDaysDesc == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. Their order decides which id is reported
      // when several are missing.
      return new ActivityAccountCancelResultBinding((LinearLayout) rootView, binding_actionBar,
          tvCancelInfoDesc, tvCancelTime, tvConsumeDaysDesc, tvSubmit);
    }
    // Example: if tvConsumeDaysDesc and tvSubmit were both missing, only tvConsumeDaysDesc would
    // be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the two-step account-cancel tip screen. Both inflate
 * overloads inflate R.layout.activity_account_cancel_tip and call bind. bind looks up the included
 * action bar, then twelve views, in field order. It builds the instance only after all are found,
 * and it throws a NullPointerException for the first id that is absent. Showing and hiding llStep1
 * and llStep2 is left to whoever holds the binding, because this class only exposes the views.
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

/**
 * Binds the account-cancel tip layout: step 1 (the tips and next) and step 2 (agreement, submit,
 * cancel).
 */
public final class ActivityAccountCancelTipBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout file's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  /**
   * This is typed as a plain ImageView, so any selected state shown by it has to be tracked by the
   * caller. The binding keeps none.
   */
  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout llPrivacyAgree;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProxy;

  /**
   * tvSubmit is the only view typed as RoundTextView, so callers get that class's API here. The
   * other text views expose only TextView methods.
   */
  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * The constructor is private, so an instance exists only after bind has found every view. That
   * is what lets each field be marked non-null.
   */
  private ActivityAccountCancelTipBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull ImageView ivRadio,
      @NonNull LinearLayout llPrivacyAgree, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull TextView tvCancel, @NonNull TextView tvNext,
      @NonNull TextView tvProxy, @NonNull RoundTextView tvSubmit, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivRadio = ivRadio;
    this.llPrivacyAgree = llPrivacyAgree;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvProxy = tvProxy;
    this.tvSubmit = tvSubmit;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancelTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stands alone until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. The view is
    // added only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_account_cancel_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancelTipBinding bind(@NonNull View rootView) {
    // id always holds the id of the step in progress, so a break reports the view that step was
    // looking for.
    int id;
    missingId: {
      View actionBar;
      id = R.id.actionBar;
      actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is the first check. Its own bind validates the children of the included
      // layout separately.
      final CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.llPrivacyAgree;
      LinearLayout llPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.llStep1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvProxy;
      TextView tvProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // The lookup returns whatever type the variable declares. If the view with this id is not a
      // RoundTextView, the assignment fails with a ClassCastException, not the missing-view error.
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The lookup order above decides which id
      // is named if more than one is missing.
      return new ActivityAccountCancelTipBinding((LinearLayout) rootView, binding_actionBar,
          ivRadio, llPrivacyAgree, llStep1, llStep2, tvCancel, tvNext, tvProxy, tvSubmit, tvTip1,
          tvTip2, tvTip3);
    }
    // Example: with tvTip2 absent, the break happens at that step, and the message names tvTip2
    // with its package and ":id/" prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login dialog layout to typed fields: its two text inputs, image buttons, agreement
 * row, rounded buttons and two text labels. The inflate methods build the tree from the layout
 * resource and hand its root to bind, which finds each child by id and fails fast when one is
 * absent. No listeners or state live here. The caller attaches behaviour to the fields and shows
 * getRoot(), a FrameLayout, as the dialog content.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.flyco.roundview.RoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout llPrivacyAgree;

  @NonNull
  public final RoundTextView tvGetCode;

  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final TextView tvPrivacyProxy;

  @NonNull
  public final TextView tvUserProxy;

  /**
   * Private so that instances come only from bind, where every argument has been checked for null.
   * Each field is set once and never reassigned.
   */
  private DialogUserLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivClose, @NonNull ImageView ivDelete,
      @NonNull ImageView ivRadio, @NonNull LinearLayout llPrivacyAgree,
      @NonNull RoundTextView tvGetCode, @NonNull RoundTextView tvLogin,
      @NonNull TextView tvPrivacyProxy, @NonNull TextView tvUserProxy) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivRadio = ivRadio;
    this.llPrivacyAgree = llPrivacyAgree;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyProxy = tvPrivacyProxy;
    this.tvUserProxy = tvUserProxy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout at the top of the layout. This is not any parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static DialogUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The returned root is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root that bind needs rather than the
    // parent. A non-null parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.dialog_user_login, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The ten lookups run in field order. The first null result breaks out, leaving id set to that
    // view's id; later views are not looked up at all.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      id = R.id.tvGetCode;
      RoundTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      RoundTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // The cast requires the layout's top element to be a FrameLayout; otherwise it throws
      // ClassCastException. The arguments follow the field order.
      return new DialogUserLoginBinding((FrameLayout) rootView, etCode, etPhone, ivClose, ivDelete,
          ivRadio, llPrivacyAgree, tvGetCode, tvLogin, tvPrivacyProxy, tvUserProxy);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

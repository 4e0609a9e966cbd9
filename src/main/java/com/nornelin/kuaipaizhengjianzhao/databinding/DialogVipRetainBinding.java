/*
 * Binds the VIP retain dialog layout to typed fields: a confirm container, three images, the
 * agreement row and three text labels. The inflate methods build the tree from the layout resource
 * and pass its root to bind, which resolves each child by id or throws naming the first one
 * missing. The caller attaches behaviour to the fields and shows getRoot(), a LinearLayout. This
 * class keeps no state beyond the view references.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVipRetainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout llPrivacyAgree;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvVIPProxy;

  /**
   * Called only by bind once all eight child views are found, so no field is ever null. Each field
   * is assigned exactly once.
   */
  private DialogVipRetainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flConfirm,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlash, @NonNull ImageView ivRadio,
      @NonNull LinearLayout llPrivacyAgree, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvVIPProxy) {
    this.rootView = rootView;
    this.flConfirm = flConfirm;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivRadio = ivRadio;
    this.llPrivacyAgree = llPrivacyAgree;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvVIPProxy = tvVIPProxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root for bind, not the parent. The
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_vip_retain, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRetainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Views are looked up in field order and the first null one ends the search. For example, if
    // ivFlash is absent, id holds R.id.ivFlash and ivRadio onward are never searched.
    missingId: {
      id = R.id.flConfirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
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

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvVIPProxy;
      TextView tvVIPProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvVIPProxy == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout, or it throws ClassCastException.
      return new DialogVipRetainBinding((LinearLayout) rootView, flConfirm, ivClose, ivFlash,
          ivRadio, llPrivacyAgree, tvProductName, tvProductPrice, tvVIPProxy);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

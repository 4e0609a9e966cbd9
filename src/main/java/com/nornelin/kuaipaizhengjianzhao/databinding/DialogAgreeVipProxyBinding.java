/*
 * Binds the dialog_agree_vip_proxy layout, a FrameLayout root with one ImageView and three
 * TextViews. It uses the ids tvOpenVIP, tvPrivacyProxy and tvVIPProxy, which ActivityVipBinding
 * also binds; lookups are confined to the given root, so the two bindings resolve those ids to
 * separate views. The inflate methods produce a detached or attached root and pass it to bind,
 * which checks the four children in order.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAgreeVipProxyBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so bind's cast requires the layout's top element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpenVIP;

  @NonNull
  public final TextView tvPrivacyProxy;

  @NonNull
  public final TextView tvVIPProxy;

  private DialogAgreeVipProxyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvOpenVIP, @NonNull TextView tvPrivacyProxy, @NonNull TextView tvVIPProxy) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOpenVIP = tvOpenVIP;
    this.tvPrivacyProxy = tvPrivacyProxy;
    this.tvVIPProxy = tvVIPProxy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeVipProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so root layout attributes in the XML have no container to apply to and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeVipProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agree_vip_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeVipProxyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // ivClose is checked first, so a layout missing both it and any of the text views reports
    // ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvOpenVIP;
      TextView tvOpenVIP = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVIP == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProxy;
      TextView tvPrivacyProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProxy == null) {
        break missingId;
      }

      id = R.id.tvVIPProxy;
      TextView tvVIPProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvVIPProxy == null) {
        break missingId;
      }

      return new DialogAgreeVipProxyBinding((FrameLayout) rootView, ivClose, tvOpenVIP,
          tvPrivacyProxy, tvVIPProxy);
    }
    // id is the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the pay-channel sheet's views. Both inflate overloads inflate
 * R.layout.dialog_pay_channel and call bind. bind finds the close icon, both radio buttons, their
 * group and the two text views by id in a fixed order. It throws a NullPointerException naming the
 * first one that is absent. Reading the checked button and showing a price are left to the caller.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the pay-channel sheet: the channel radio group, the price and the pay button.
 */
public final class DialogPayChannelBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the sheet's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The buttons are exposed separately from rgPay, so callers can set or read one button directly
   * as well as through the group.
   */
  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWxpay;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this constructor, once all six lookups have found a view.
   */
  private DialogPayChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWxpay, @NonNull RadioGroup rgPay,
      @NonNull TextView tvPay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbAlipay = rbAlipay;
    this.rbWxpay = rbWxpay;
    this.rgPay = rgPay;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned unplaced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the parent only supplies layout params. The explicit addView below
    // runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayChannelBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the missing id for the message.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbAlipay;
      // The radio buttons are searched for under the root, not inside rgPay, so each one is found
      // by its id wherever it sits in the layout.
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rbWxpay;
      RadioButton rbWxpay = ViewBindings.findChildViewById(rootView, id);
      if (rbWxpay == null) {
        break missingId;
      }

      id = R.id.rgPay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new DialogPayChannelBinding((LinearLayout) rootView, ivClose, rbAlipay, rbWxpay, rgPay,
          tvPay, tvPrice);
    }
    // Example: if rgPay is missing but both radio buttons exist, the break comes at rgPay and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

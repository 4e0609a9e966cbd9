/*
 * Gives typed access to the children of the activity_compress_pic layout, including an EditText, a
 * CardView and a ShadowLayout, alongside the nested action bar binding. inflate creates the view
 * tree detached from any parent and hands it to bind, which can also be called on its own for a
 * root inflated elsewhere. bind checks seven ids in order and constructs the binding only when
 * every one is present. Otherwise it throws with the name of the first missing id.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompressPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etCompressSize;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llStartCompress;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvRemindTip;

  /**
   * Only bind calls this, after all lookups succeed, so no field is ever null.
   */
  private ActivityCompressPicBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull CardView cardView,
      @NonNull EditText etCompressSize, @NonNull ImageView ivPic,
      @NonNull LinearLayout llStartCompress, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvRemindTip) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cardView = cardView;
    this.etCompressSize = etCompressSize;
    this.ivPic = ivPic;
    this.llStartCompress = llStartCompress;
    this.shadowLayout = shadowLayout;
    this.tvRemindTip = tvRemindTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompressPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Attaching is done by hand below, so
    // bind works on the same unattached tree either way.
    View root = inflater.inflate(R.layout.activity_compress_pic, parent, false);
    // attachToParent requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressPicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The action bar is checked first and bound at once, so any exception from
      // CommonActionBarBinding.bind propagates before the remaining six ids are looked up.
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etCompressSize;
      EditText etCompressSize = ViewBindings.findChildViewById(rootView, id);
      if (etCompressSize == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llStartCompress;
      LinearLayout llStartCompress = ViewBindings.findChildViewById(rootView, id);
      if (llStartCompress == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      // The lookup's generic return type is inferred from the variable. A view of a different
      // class under this id therefore fails with ClassCastException here rather than being
      // reported as missing.
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvRemindTip;
      TextView tvRemindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTip == null) {
        break missingId;
      }

      return new ActivityCompressPicBinding((LinearLayout) rootView, binding_actionBar, cardView,
          etCompressSize, ivPic, llStartCompress, shadowLayout, tvRemindTip);
    }
    // Reached only by a break; the thrown NullPointerException carries the resource name so the
    // mismatch between code and layout can be traced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

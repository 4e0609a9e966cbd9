/*
 * Declares the typed view fields for the order-complaint layout and the static entry points that
 * produce them. The inflate overloads run ViewDataBinding.inflateInternal on
 * R.layout.activity_order_complaint_custom, and the bind overloads attach to a view already
 * inflated from it. The two-argument forms just supply DataBindingUtil's default component. The
 * constructor stores each view once in a final field, so the fields never change after the binding
 * is built.
 */
package com.elnorio.baseinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public abstract class ActivityOrderComplaintCustomBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtPhone;

  /**
   * Nested binding for the included top bar; it is a binding object, not a view.
   */
  @NonNull
  public final IncludeCustomTopLayoutBinding included;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RoundRelativeLayout rlRound1;

  @NonNull
  public final RoundLinearLayout rlRound2;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvJietu;

  @NonNull
  public final TextView tvJietuShili;

  @NonNull
  public final TextView tvLianxifangshi;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final TextView tvWentimiaoshu;

  @NonNull
  public final android.view.View view1;

  /**
   * The views arrive already cast by the subclass constructor; _localFieldCount tells
   * ViewDataBinding how many fields it observes.
   */
  public ActivityOrderComplaintCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtContent, EditText edtPhone,
      IncludeCustomTopLayoutBinding included, LinearLayout llAll, RoundRelativeLayout rlRound1,
      RoundLinearLayout rlRound2, RecyclerView rvImage, TextView tvJietu, TextView tvJietuShili,
      TextView tvLianxifangshi, RoundTextView tvRight, TextView tvWentimiaoshu,
      android.view.View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.edtPhone = edtPhone;
    this.included = included;
    this.llAll = llAll;
    this.rlRound1 = rlRound1;
    this.rlRound2 = rlRound2;
    this.rvImage = rvImage;
    this.tvJietu = tvJietu;
    this.tvJietuShili = tvJietuShili;
    this.tvLianxifangshi = tvLianxifangshi;
    this.tvRight = tvRight;
    this.tvWentimiaoshu = tvWentimiaoshu;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityOrderComplaintCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderComplaintCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderComplaintCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so no parent
    // layout params apply to its root.
    return (ActivityOrderComplaintCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_complaint_custom, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderComplaintCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout id maps to a subclass of this type; otherwise
    // ClassCastException is thrown.
    return (ActivityOrderComplaintCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_complaint_custom, root, attachToRoot, component);
  }

  public static ActivityOrderComplaintCustomBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderComplaintCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; bind looks up the binding by this layout id.
    return (ActivityOrderComplaintCustomBinding) bind(component, view, R.layout.activity_order_complaint_custom);
  }
}

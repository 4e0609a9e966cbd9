/*
 * Exposes twelve typed fields for the subscription-management layout, one of them a nested binding
 * for the included top bar, plus inflate and bind factories for
 * R.layout.activity_subscription_management. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding goes through the inherited bind with that layout
 * id. The overloads without a component pass DataBindingUtil's default one. The fields are final
 * and set once by the constructor.
 */
package com.elnorio.baseinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public abstract class ActivitySubscriptionManagementBinding extends ViewDataBinding {
  /**
   * Holds a binding object, not a view, so the include's views are reached through it.
   */
  @NonNull
  public final IncludeCustomTopLayoutBinding included;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RoundRelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final RoundTextView tvClose;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNextDate;

  @NonNull
  public final TextView tvNextPrice;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvVipType;

  /**
   * Arguments arrive already cast and in this order from the caller; _localFieldCount is forwarded
   * to ViewDataBinding.
   */
  public ActivitySubscriptionManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCustomTopLayoutBinding included, RelativeLayout rlAll,
      RoundRelativeLayout rlBottom, RelativeLayout rlItem, TextView tv1, TextView tvAppName,
      RoundTextView tvClose, TextView tvEmpty, TextView tvNextDate, TextView tvNextPrice,
      TextView tvShuoming, TextView tvVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.rlAll = rlAll;
    this.rlBottom = rlBottom;
    this.rlItem = rlItem;
    this.tv1 = tv1;
    this.tvAppName = tvAppName;
    this.tvClose = tvClose;
    this.tvEmpty = tvEmpty;
    this.tvNextDate = tvNextDate;
    this.tvNextPrice = tvNextPrice;
    this.tvShuoming = tvShuoming;
    this.tvVipType = tvVipType;
  }

  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent, so the view is
    // detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without parent layout params.
    return (ActivitySubscriptionManagementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription_management, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored by the inflater and the view stays detached.
    return (ActivitySubscriptionManagementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription_management, root, attachToRoot, component);
  }

  public static ActivitySubscriptionManagementBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when this layout id resolves to a subclass of this type.
    return (ActivitySubscriptionManagementBinding) bind(component, view, R.layout.activity_subscription_management);
  }
}

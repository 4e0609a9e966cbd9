/*
 * Declares the top bar binding, which holds the back icon, the bar's root layout and the title
 * text. Its inflate and bind entry points all resolve to the include_custom_top_layout layout. The
 * overloads that take no component pass DataBindingUtil's default component on to the deprecated
 * ones.
 */
package com.elnorio.baseinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;

public abstract class IncludeCustomTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they located, and the local field count tells the base class how
   * many observed fields to track.
   */
  public IncludeCustomTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_custom_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_custom_top_layout, null, false, component);
  }

  public static IncludeCustomTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCustomTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated include_custom_top_layout view, and the cast relies on that layout
    // producing this binding type.
    return (IncludeCustomTopLayoutBinding)bind(component, view, R.layout.include_custom_top_layout);
  }
}

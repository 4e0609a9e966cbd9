/*
 * Abstract typed handle onto the activity_custom_center layout. It exposes ten entries as final
 * fields: an included top-layout binding, two RecyclerViews, text and image views, and a plain
 * spacer View. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout id and casts the result. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundLinearLayout;

public abstract class ActivityCustomCenterBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding, not a view; its widgets are reached through it, and
   * it is rebound together with this object.
   */
  @NonNull
  public final IncludeCustomTopLayoutBinding included;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlAll;

  /**
   * Typed as a RoundLinearLayout, not a RelativeLayout.
   */
  @NonNull
  public final RoundLinearLayout rlLogo;

  @NonNull
  public final RecyclerView rvLogo;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Declared only as View, so no subclass-specific methods are available without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Stores views that the subclass has already located. The parameter order follows the field
   * names, not the layout.
   */
  public ActivityCustomCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCustomTopLayoutBinding included, ImageView ivIcon, RelativeLayout rl1,
      RelativeLayout rlAll, RoundLinearLayout rlLogo, RecyclerView rvLogo, RecyclerView rvQuestion,
      TextView tv1, TextView tv2, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.ivIcon = ivIcon;
    this.rl1 = rl1;
    this.rlAll = rlAll;
    this.rlLogo = rlLogo;
    this.rvLogo = rvLogo;
    this.rvQuestion = rvQuestion;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewTop = viewTop;
  }

  /**
   * Binds an existing view tree, which has to come from activity_custom_center because the result
   * is cast to this type.
   */
  public static ActivityCustomCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomCenterBinding)bind(component, view, R.layout.activity_custom_center);
  }

  @NonNull
  public static ActivityCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the layout is inflated into root; when it is false, root only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCustomCenterBinding)inflateInternal(inflater, R.layout.activity_custom_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout parameters from
   * a container.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCustomCenterBinding)inflateInternal(inflater, R.layout.activity_custom_center, null, false, component);
  }
}

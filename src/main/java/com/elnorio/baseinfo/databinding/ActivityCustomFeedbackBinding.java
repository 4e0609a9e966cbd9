/*
 * Abstract typed handle onto the activity_custom_feedback layout. It exposes two EditTexts, an
 * included top-layout binding, an image RecyclerView, rounded containers, text views and a plain
 * View as final fields. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout id and casts the result. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.elnorio.baseinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public abstract class ActivityCustomFeedbackBinding extends ViewDataBinding {
  /**
   * Both EditText fields are the layout's input views, read directly from these fields because the
   * binding holds no variables for them.
   */
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtPhone;

  /**
   * This is the child binding for the included top layout, not a view.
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
  public final TextView tv1;

  @NonNull
  public final TextView tvLianxifangshi;

  /**
   * A RoundTextView, so it also takes the TextView API.
   */
  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final TextView tvWentimiaoshu;

  /**
   * Declared only as View, so view-subclass methods need a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Stores the twelve entries that the subclass has already located. The parameter order follows
   * the field names, not the layout.
   */
  public ActivityCustomFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtContent, EditText edtPhone,
      IncludeCustomTopLayoutBinding included, LinearLayout llAll, RoundRelativeLayout rlRound1,
      RoundLinearLayout rlRound2, RecyclerView rvImage, TextView tv1, TextView tvLianxifangshi,
      RoundTextView tvRight, TextView tvWentimiaoshu, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.edtPhone = edtPhone;
    this.included = included;
    this.llAll = llAll;
    this.rlRound1 = rlRound1;
    this.rlRound2 = rlRound2;
    this.rvImage = rvImage;
    this.tv1 = tv1;
    this.tvLianxifangshi = tvLianxifangshi;
    this.tvRight = tvRight;
    this.tvWentimiaoshu = tvWentimiaoshu;
    this.view1 = view1;
  }

  /**
   * Binds an existing view tree, which has to come from activity_custom_feedback because the
   * result is cast to this type.
   */
  public static ActivityCustomFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomFeedbackBinding)bind(component, view, R.layout.activity_custom_feedback);
  }

  @NonNull
  public static ActivityCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the layout is inflated into root; when it is false, root only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCustomFeedbackBinding)inflateInternal(inflater, R.layout.activity_custom_feedback, root, attachToRoot, component);
  }

  /**
   * Uses the default component with no parent and no attachment.
   */
  @NonNull
  public static ActivityCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent-derived layout parameters are applied to the inflated tree.
    return (ActivityCustomFeedbackBinding)inflateInternal(inflater, R.layout.activity_custom_feedback, null, false, component);
  }
}

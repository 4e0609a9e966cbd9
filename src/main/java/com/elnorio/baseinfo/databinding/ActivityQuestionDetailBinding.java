/*
 * Holds typed references to the views of the question-detail layout and offers inflate and bind
 * factories for R.layout.activity_question_detail. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the inherited bind with that
 * layout id. The shorter forms fill in DataBindingUtil's default component. Each field is final
 * and assigned once in the constructor.
 */
package com.elnorio.baseinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundLinearLayout;

public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCustomTopLayoutBinding included;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RoundLinearLayout rlLogo;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final android.view.View view1;

  /**
   * Called with views already cast by the subclass; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  public ActivityQuestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCustomTopLayoutBinding included, ImageView ivUrl,
      LinearLayout llAll, RoundLinearLayout rlLogo, TextView tvAnswer, TextView tvQuestion,
      android.view.View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.ivUrl = ivUrl;
    this.llAll = llAll;
    this.rlLogo = rlLogo;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which inflates without a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityQuestionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view stays detached.
    return (ActivityQuestionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_detail, root, attachToRoot, component);
  }

  public static ActivityQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when this layout id yields a
    // question-detail binding.
    return (ActivityQuestionDetailBinding) bind(component, view, R.layout.activity_question_detail);
  }
}

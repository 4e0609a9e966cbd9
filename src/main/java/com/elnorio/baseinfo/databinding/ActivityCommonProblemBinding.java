/*
 * Abstract typed handle onto the activity_common_problem layout. It exposes the laid-out views as
 * final fields and offers static bind and inflate entry points that return the concrete binding.
 * Every entry point ends in ViewDataBinding's bind or inflateInternal with this layout id, and
 * each result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnorio.baseinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundRelativeLayout;

public abstract class ActivityCommonProblemBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included top layout rather than a plain view, so that layout's views
   * are reached through this object.
   */
  @NonNull
  public final IncludeCustomTopLayoutBinding included;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RoundRelativeLayout rlLogo;

  @NonNull
  public final RecyclerView rvQuestion;

  /**
   * Only stores views that the subclass has already located. The local field count tells the base
   * class how many observable slots to reserve for change tracking.
   */
  public ActivityCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCustomTopLayoutBinding included, LinearLayout llAll, RoundRelativeLayout rlLogo,
      RecyclerView rvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.llAll = llAll;
    this.rlLogo = rlLogo;
    this.rvQuestion = rvQuestion;
  }

  /**
   * Binds an existing view tree, which has to come from activity_common_problem because the result
   * is cast to this type.
   */
  public static ActivityCommonProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonProblemBinding)bind(component, view, R.layout.activity_common_problem);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the layout is inflated into root; when it is false, root only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommonProblemBinding)inflateInternal(inflater, R.layout.activity_common_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout parameters from
   * a container.
   */
  @Deprecated
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommonProblemBinding)inflateInternal(inflater, R.layout.activity_common_problem, null, false, component);
  }
}

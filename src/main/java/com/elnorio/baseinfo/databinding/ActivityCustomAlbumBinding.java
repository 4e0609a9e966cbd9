/*
 * Abstract typed handle onto the activity_custom_album layout. It exposes twelve views as final
 * fields, among them a title bar, a permission prompt area and a RecyclerView. Every static bind
 * and inflate overload ends in ViewDataBinding's bind or inflateInternal with this layout id and
 * casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnorio.baseinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.flyco.roundview.RoundTextView;

public abstract class ActivityCustomAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumType;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPermission;

  /**
   * The declared type is the one to use: this field is a RelativeLayout whatever its prefix
   * suggests.
   */
  @NonNull
  public final RelativeLayout llPermissionPart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is a LinearLayout, so layout parameters for its children must be of the
   * LinearLayout kind.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvImagePermissionTxt;

  @NonNull
  public final RoundTextView tvOpenPermission;

  @NonNull
  public final TextView tvPermissionTips;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in field-name order, which need not match where the views sit in the layout.
   * The subclass picks each one from its slot index.
   */
  public ActivityCustomAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumType, ImageView ivArrow, ImageView ivBack, LinearLayout llPermission,
      RelativeLayout llPermissionPart, RecyclerView recyclerView, LinearLayout rlTitle,
      TextView tvImagePermissionTxt, RoundTextView tvOpenPermission, TextView tvPermissionTips,
      RoundTextView tvRight, TextView tvTitle) {
    // The local field count is passed through unchanged; the subclass decides how many observable
    // fields exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumType = ivAlbumType;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llPermission = llPermission;
    this.llPermissionPart = llPermissionPart;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvImagePermissionTxt = tvImagePermissionTxt;
    this.tvOpenPermission = tvOpenPermission;
    this.tvPermissionTips = tvPermissionTips;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an existing view tree, which has to come from activity_custom_album because the result
   * is cast to this type.
   */
  public static ActivityCustomAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomAlbumBinding)bind(component, view, R.layout.activity_custom_album);
  }

  @NonNull
  public static ActivityCustomAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the inflated tree is not
   * added to it.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCustomAlbumBinding)inflateInternal(inflater, R.layout.activity_custom_album, root, attachToRoot, component);
  }

  /**
   * Uses the default component with no parent and no attachment.
   */
  @NonNull
  public static ActivityCustomAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the returned view has no parent-derived layout parameters until it
    // is added somewhere.
    return (ActivityCustomAlbumBinding)inflateInternal(inflater, R.layout.activity_custom_album, null, false, component);
  }
}

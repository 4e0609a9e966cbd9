/*
 * Inflates the fragment_id_photo_bg_color layout and holds its FrameLayout root plus five children
 * as typed fields: three RadioButtons, the RadioGroup and an EmptyRecyclerView. The inflate
 * overloads delegate to bind, which resolves each child by id in order and builds the binding only
 * when all five are present. A missing child ends binding with a NullPointerException naming that
 * view's resource.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.widget.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIdPhotoBgColorBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind fills it by casting, so the layout's root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton rbColorBasic;

  @NonNull
  public final RadioButton rbColorCandy;

  @NonNull
  public final RadioButton rbColorSenior;

  @NonNull
  public final RadioGroup rgColor;

  @NonNull
  public final EmptyRecyclerView rvColorList;

  private FragmentIdPhotoBgColorBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton rbColorBasic, @NonNull RadioButton rbColorCandy,
      @NonNull RadioButton rbColorSenior, @NonNull RadioGroup rgColor,
      @NonNull EmptyRecyclerView rvColorList) {
    this.rootView = rootView;
    this.rbColorBasic = rbColorBasic;
    this.rbColorCandy = rbColorCandy;
    this.rbColorSenior = rbColorSenior;
    this.rgColor = rgColor;
    this.rvColorList = rvColorList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdPhotoBgColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdPhotoBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is left to the addView call
    // below; passing true with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.fragment_id_photo_bg_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdPhotoBgColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view, so only the earliest missing
    // child in this order is reported. For example, with rgColor and rvColorList both absent, the
    // message names rgColor.
    missingId: {
      id = R.id.rbColorBasic;
      RadioButton rbColorBasic = ViewBindings.findChildViewById(rootView, id);
      if (rbColorBasic == null) {
        break missingId;
      }

      id = R.id.rbColorCandy;
      RadioButton rbColorCandy = ViewBindings.findChildViewById(rootView, id);
      if (rbColorCandy == null) {
        break missingId;
      }

      id = R.id.rbColorSenior;
      RadioButton rbColorSenior = ViewBindings.findChildViewById(rootView, id);
      if (rbColorSenior == null) {
        break missingId;
      }

      id = R.id.rgColor;
      RadioGroup rgColor = ViewBindings.findChildViewById(rootView, id);
      if (rgColor == null) {
        break missingId;
      }

      id = R.id.rvColorList;
      EmptyRecyclerView rvColorList = ViewBindings.findChildViewById(rootView, id);
      if (rvColorList == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentIdPhotoBgColorBinding((FrameLayout) rootView, rbColorBasic, rbColorCandy,
          rbColorSenior, rgColor, rvColorList);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

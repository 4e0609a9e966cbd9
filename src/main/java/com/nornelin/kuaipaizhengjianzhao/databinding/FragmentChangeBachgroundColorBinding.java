/*
 * Binds the background colour fragment layout to typed fields: a save row, a radio group holding
 * three colour-category buttons, and an EmptyRecyclerView for the colour list. The inflate methods
 * build the tree from the layout resource, and bind resolves each child by id or throws naming the
 * first one missing. The fragment attaches behaviour and an adapter to these fields itself. It
 * typically returns getRoot(), a FrameLayout, as its view.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.widget.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangeBachgroundColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSave;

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

  /**
   * Private so instances come only from bind, where all six views have been found. The fields are
   * final and non-null from here on.
   */
  private FragmentChangeBachgroundColorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSave, @NonNull RadioButton rbColorBasic,
      @NonNull RadioButton rbColorCandy, @NonNull RadioButton rbColorSenior,
      @NonNull RadioGroup rgColor, @NonNull EmptyRecyclerView rvColorList) {
    this.rootView = rootView;
    this.llSave = llSave;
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
  public static FragmentChangeBachgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBachgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets inflate return the layout root for bind. The parent argument, typically a
    // fragment's container, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_bachground_color, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBachgroundColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order, and the first absent view stops the search with its id kept for
    // the message.
    missingId: {
      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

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
      // findChildViewById is generic, so the result is cast to EmptyRecyclerView at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than reaching the null check.
      EmptyRecyclerView rvColorList = ViewBindings.findChildViewById(rootView, id);
      if (rvColorList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new FragmentChangeBachgroundColorBinding((FrameLayout) rootView, llSave, rbColorBasic,
          rbColorCandy, rbColorSenior, rgColor, rvColorList);
    }
    // Reached only via a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

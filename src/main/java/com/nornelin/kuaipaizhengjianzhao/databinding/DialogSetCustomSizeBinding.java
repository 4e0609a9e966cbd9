/*
 * Binds the custom size dialog layout to typed view references. The inflate methods build the view
 * tree from the layout resource and pass its root to bind, which looks up each required child by
 * id and stores it in a final field. A caller reads the width and height inputs, the range and
 * error labels and the rounded buttons through these fields, and shows getRoot() as the dialog
 * content. No listeners or state live here, so each inflate call yields a fresh, independent tree.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.flyco.roundview.RoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is assigned once in the private constructor. Because bind returns only after
 * all lookups succeed, none of them is null on an instance callers can hold.
 */
public final class DialogSetCustomSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final RoundTextView tvAlbum;

  @NonNull
  public final RoundTextView tvCamera;

  @NonNull
  public final TextView tvHeightRange;

  @NonNull
  public final TextView tvHeightRangeError;

  @NonNull
  public final RoundTextView tvPixelType;

  @NonNull
  public final RoundTextView tvPrintingType;

  @NonNull
  public final TextView tvWidthRange;

  @NonNull
  public final TextView tvWidthRangeError;

  @NonNull
  public final View viewEmpty;

  /**
   * Reached only from bind, after every lookup has returned a non-null view. The arguments follow
   * the same order as the fields.
   */
  private DialogSetCustomSizeBinding(@NonNull LinearLayout rootView, @NonNull EditText etHeight,
      @NonNull EditText etWidth, @NonNull RoundTextView tvAlbum, @NonNull RoundTextView tvCamera,
      @NonNull TextView tvHeightRange, @NonNull TextView tvHeightRangeError,
      @NonNull RoundTextView tvPixelType, @NonNull RoundTextView tvPrintingType,
      @NonNull TextView tvWidthRange, @NonNull TextView tvWidthRangeError,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvHeightRange = tvHeightRange;
    this.tvHeightRangeError = tvHeightRangeError;
    this.tvPixelType = tvPixelType;
    this.tvPrintingType = tvPrintingType;
    this.tvWidthRange = tvWidthRange;
    this.tvWidthRangeError = tvWidthRangeError;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the top element of the inflated layout, not the parent that may have been passed to
    // inflate.
    return rootView;
  }

  @NonNull
  public static DialogSetCustomSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached. The
    // caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind expects. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_set_custom_size, parent, false);
    // Attaching is done by hand instead. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetCustomSizeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that one id is
    // reported and later ids are never checked. findChildViewById searches below rootView, so a
    // matching id on the root itself does not count.
    missingId: {
      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWidth;
      EditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      RoundTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      RoundTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvHeightRange;
      TextView tvHeightRange = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightRange == null) {
        break missingId;
      }

      id = R.id.tvHeightRangeError;
      TextView tvHeightRangeError = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightRangeError == null) {
        break missingId;
      }

      id = R.id.tvPixelType;
      RoundTextView tvPixelType = ViewBindings.findChildViewById(rootView, id);
      if (tvPixelType == null) {
        break missingId;
      }

      id = R.id.tvPrintingType;
      RoundTextView tvPrintingType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintingType == null) {
        break missingId;
      }

      id = R.id.tvWidthRange;
      TextView tvWidthRange = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthRange == null) {
        break missingId;
      }

      id = R.id.tvWidthRangeError;
      TextView tvWidthRangeError = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthRangeError == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new DialogSetCustomSizeBinding((LinearLayout) rootView, etHeight, etWidth, tvAlbum,
          tvCamera, tvHeightRange, tvHeightRangeError, tvPixelType, tvPrintingType, tvWidthRange,
          tvWidthRangeError, viewEmpty);
    }
    // Only reached through a break, when id still holds the resource id of the view that was not
    // found. getResourceName turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

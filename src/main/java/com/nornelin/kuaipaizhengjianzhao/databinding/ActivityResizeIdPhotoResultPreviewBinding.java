/*
 * Binds the ten required children of a preview layout to typed public fields. inflate creates the
 * tree and forwards its root to bind. bind fetches the views in a fixed order: the included action
 * bar, then the image frame and image, the save row, four text labels and two line views. It
 * either returns a binding with every field set or throws a NullPointerException for the first id
 * it cannot find. Because the fields are final, a new layout instance needs a new binding.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.widget.GradientFrameLayout;
import com.nornelin.kuaipaizhengjianzhao.widget.RotateTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityResizeIdPhotoResultPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final GradientFrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvBottomPX;

  @NonNull
  public final RotateTextView tvLeftMM;

  @NonNull
  public final RotateTextView tvRightPX;

  @NonNull
  public final TextView tvTopMM;

  @NonNull
  public final View viewEndLine;

  @NonNull
  public final View viewStartLine;

  private ActivityResizeIdPhotoResultPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull GradientFrameLayout flImage,
      @NonNull ImageView ivImage, @NonNull LinearLayout llSave, @NonNull TextView tvBottomPX,
      @NonNull RotateTextView tvLeftMM, @NonNull RotateTextView tvRightPX,
      @NonNull TextView tvTopMM, @NonNull View viewEndLine, @NonNull View viewStartLine) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.llSave = llSave;
    this.tvBottomPX = tvBottomPX;
    this.tvLeftMM = tvLeftMM;
    this.tvRightPX = tvRightPX;
    this.tvTopMM = tvTopMM;
    this.viewEndLine = viewEndLine;
    this.viewStartLine = viewStartLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResizeIdPhotoResultPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, leaving the inflated root free for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResizeIdPhotoResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater but attachToRoot is forced to false, so parent only supplies
    // matching layout params. If the inflater attached the view itself, it would return parent,
    // and bind would then search and cast the wrong view. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_resize_id_photo_result_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResizeIdPhotoResultPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps straight past the return, so later lookups never run. If tvLeftMM and
    // viewEndLine were both absent, only tvLeftMM would be named, because it is checked first.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The found action bar view is handed to CommonActionBarBinding.bind before any of the other
      // lookups take place.
      CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.flImage;
      GradientFrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tvBottomPX;
      TextView tvBottomPX = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPX == null) {
        break missingId;
      }

      id = R.id.tvLeftMM;
      RotateTextView tvLeftMM = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMM == null) {
        break missingId;
      }

      id = R.id.tvRightPX;
      RotateTextView tvRightPX = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPX == null) {
        break missingId;
      }

      id = R.id.tvTopMM;
      TextView tvTopMM = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMM == null) {
        break missingId;
      }

      id = R.id.viewEndLine;
      View viewEndLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEndLine == null) {
        break missingId;
      }

      id = R.id.viewStartLine;
      View viewStartLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout because getRoot promises that type; the layout's root
      // element has to be one.
      return new ActivityResizeIdPhotoResultPreviewBinding((LinearLayout) rootView,
          binding_actionBar, flImage, ivImage, llSave, tvBottomPX, tvLeftMM, tvRightPX, tvTopMM,
          viewEndLine, viewStartLine);
    }
    // id is the value set just before the failing break, and getResourceName expands it into the
    // full package-qualified name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

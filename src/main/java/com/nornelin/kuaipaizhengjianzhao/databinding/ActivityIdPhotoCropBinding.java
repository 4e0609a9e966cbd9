/*
 * Maps the views of the activity_id_photo_crop layout onto typed fields, along with the nested
 * action bar binding. These include three FrameLayouts, a ZoomableImageView, a RulerView,
 * RotateTextView and TextView labels, two RoundTextViews and four plain View fields. inflate
 * produces a detached tree and passes it to bind, which can also be called on a root inflated
 * elsewhere. bind resolves eighteen ids one after another. It either constructs an instance
 * holding every view or throws a NullPointerException naming the first id absent from the tree.
 * The root has to be a LinearLayout.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.widget.RotateTextView;
import com.nornelin.kuaipaizhengjianzhao.widget.RulerView;
import com.nornelin.kuaipaizhengjianzhao.widget.ZoomableImageView;
import com.flyco.roundview.RoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIdPhotoCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  /**
   * flContainer, flImage and flRoot are each looked up from the given root, so finding them does
   * not depend on how they nest inside one another.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivMarker;

  /**
   * Typed as the ZoomableImageView class rather than ImageView, so the lookup fails with
   * ClassCastException if the layout declares another class under this id.
   */
  @NonNull
  public final ZoomableImageView ivZoomable;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView tvBottomPX;

  @NonNull
  public final RoundTextView tvContinue;

  @NonNull
  public final RotateTextView tvLeftMM;

  @NonNull
  public final RoundTextView tvReset;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final RotateTextView tvRightPX;

  @NonNull
  public final TextView tvTopMM;

  /**
   * The four View fields carry no widget type, so any View class under these ids is accepted.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewEndLine;

  @NonNull
  public final View viewStartLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Private and called only from bind, so every one of the nineteen references it stores is
   * non-null.
   */
  private ActivityIdPhotoCropBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flImage, @NonNull FrameLayout flRoot, @NonNull ImageView ivMarker,
      @NonNull ZoomableImageView ivZoomable, @NonNull RulerView rulerView,
      @NonNull TextView tvBottomPX, @NonNull RoundTextView tvContinue,
      @NonNull RotateTextView tvLeftMM, @NonNull RoundTextView tvReset, @NonNull TextView tvResult,
      @NonNull RotateTextView tvRightPX, @NonNull TextView tvTopMM, @NonNull View viewBottomLine,
      @NonNull View viewEndLine, @NonNull View viewStartLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.flContainer = flContainer;
    this.flImage = flImage;
    this.flRoot = flRoot;
    this.ivMarker = ivMarker;
    this.ivZoomable = ivZoomable;
    this.rulerView = rulerView;
    this.tvBottomPX = tvBottomPX;
    this.tvContinue = tvContinue;
    this.tvLeftMM = tvLeftMM;
    this.tvReset = tvReset;
    this.tvResult = tvResult;
    this.tvRightPX = tvRightPX;
    this.tvTopMM = tvTopMM;
    this.viewBottomLine = viewBottomLine;
    this.viewEndLine = viewEndLine;
    this.viewStartLine = viewStartLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, the type bind casts the root to, so callers need no cast of their
    // own.
    return rootView;
  }

  @NonNull
  public static ActivityIdPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached; the caller places getRoot() into the window or a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still letting a non-null parent supply
    // layout params. The manual addView below does the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_id_photo_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdPhotoCropBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Bound before any other lookup, so an exception from the nested binding stops bind before
      // the seventeen remaining ids are checked.
      CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.ivZoomable;
      // Type mismatches are not treated as missing: the cast in the assignment throws
      // ClassCastException instead of taking the break.
      ZoomableImageView ivZoomable = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomable == null) {
        break missingId;
      }

      id = R.id.rulerView;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.tvBottomPX;
      TextView tvBottomPX = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPX == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      RoundTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Lookups follow the field order. For example, with tvLeftMM and viewTopLine both absent,
      // the message names tvLeftMM because it is checked earlier.
      id = R.id.tvLeftMM;
      RotateTextView tvLeftMM = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMM == null) {
        break missingId;
      }

      id = R.id.tvReset;
      RoundTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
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

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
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

      // Last of the eighteen checks; getting past it means every required view was found.
      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The only successful exit; the cast requires the root of the activity_id_photo_crop tree to
      // be a LinearLayout.
      return new ActivityIdPhotoCropBinding((LinearLayout) rootView, binding_actionBar, flContainer,
          flImage, flRoot, ivMarker, ivZoomable, rulerView, tvBottomPX, tvContinue, tvLeftMM,
          tvReset, tvResult, tvRightPX, tvTopMM, viewBottomLine, viewEndLine, viewStartLine,
          viewTopLine);
    }
    // Reached only through a break, with id still holding the failing lookup; getResourceName
    // expands it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

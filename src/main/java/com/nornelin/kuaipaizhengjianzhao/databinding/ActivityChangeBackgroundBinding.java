/*
 * Exposes the change-background layout as typed fields: a LinearLayout root with an action bar
 * binding, an image area built from app widgets, text labels, and two plain Views. inflate loads
 * activity_change_background and passes its root to bind. bind finds eleven children in a fixed
 * order, wrapping the action bar first, and builds the instance only when every lookup succeeds.
 * The first missing child aborts binding with a NullPointerException naming its resource, so an
 * instance never carries a null field.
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
import com.nornelin.kuaipaizhengjianzhao.widget.GradientFrameLayout;
import com.nornelin.kuaipaizhengjianzhao.widget.RotateTextView;
import com.nornelin.kuaipaizhengjianzhao.widget.StickerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChangeBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final GradientFrameLayout flImage;

  @NonNull
  public final FrameLayout flOptionContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final StickerImageView stickerView;

  @NonNull
  public final TextView tvBottomPX;

  @NonNull
  public final RotateTextView tvLeftMM;

  @NonNull
  public final RotateTextView tvRightPX;

  @NonNull
  public final TextView tvTopMM;

  /**
   * viewEndLine and viewStartLine are typed as plain View, so any widget class with these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View viewEndLine;

  @NonNull
  public final View viewStartLine;

  /**
   * The constructor is private, so callers must go through bind or inflate and always get fully
   * resolved views.
   */
  private ActivityChangeBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull GradientFrameLayout flImage,
      @NonNull FrameLayout flOptionContainer, @NonNull ImageView ivImage,
      @NonNull StickerImageView stickerView, @NonNull TextView tvBottomPX,
      @NonNull RotateTextView tvLeftMM, @NonNull RotateTextView tvRightPX,
      @NonNull TextView tvTopMM, @NonNull View viewEndLine, @NonNull View viewStartLine) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.flImage = flImage;
    this.flOptionContainer = flOptionContainer;
    this.ivImage = ivImage;
    this.stickerView = stickerView;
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
  public static ActivityChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params, because false is passed. Attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The action bar is declared as a plain View because it is handed to
      // CommonActionBarBinding.bind rather than stored directly.
      View actionBar;
      id = R.id.actionBar;
      actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar's own binding is built before any other child is looked up. A failure
      // inside it therefore shows up ahead of the lookups for flImage through viewStartLine.
      final CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.flImage;
      // findChildViewById's generic result is assigned straight to GradientFrameLayout. A view of
      // a different class under this id fails with ClassCastException here rather than with the
      // missing-view error.
      GradientFrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.flOptionContainer;
      FrameLayout flOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOptionContainer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerImageView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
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
      // Because this is a plain View, only a missing id can stop binding at this step, never the
      // view's class.
      View viewEndLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEndLine == null) {
        break missingId;
      }

      id = R.id.viewStartLine;
      View viewStartLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLine == null) {
        break missingId;
      }

      // The LinearLayout cast requires the bound root to be this layout's root. Passing some other
      // ViewGroup fails here after all eleven lookups.
      return new ActivityChangeBackgroundBinding((LinearLayout) rootView, binding_actionBar,
          flImage, flOptionContainer, ivImage, stickerView, tvBottomPX, tvLeftMM, tvRightPX,
          tvTopMM, viewEndLine, viewStartLine);
    }
    // id keeps the value of the failed lookup. If viewStartLine alone were absent, the message
    // would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_id_photo_edit layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or hand
 * an existing root to bind. Both paths end in bind, which looks up all 18 required ids in a fixed
 * order and only then calls the private constructor. If any id is absent, no binding is built and
 * bind throws instead, so each view looked up has been found before any field is set.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.widget.GradientFrameLayout;
import com.nornelin.kuaipaizhengjianzhao.widget.RotateTextView;
import com.nornelin.kuaipaizhengjianzhao.widget.StickerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIdPhotoEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of CommonActionBarBinding.bind on the view with id actionBar, not that view
   * itself.
   */
  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final GradientFrameLayout flContainer;

  @NonNull
  public final FrameLayout flOptionContainer;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadioButton rbBeauty;

  @NonNull
  public final RadioButton rbBgColor;

  @NonNull
  public final RadioButton rbChangeClothes;

  @NonNull
  public final RadioGroup rgEditOption;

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

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewEndLine;

  @NonNull
  public final View viewStartLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * arguments as given without checking them.
   */
  private ActivityIdPhotoEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull GradientFrameLayout flContainer,
      @NonNull FrameLayout flOptionContainer, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivImage, @NonNull RadioButton rbBeauty, @NonNull RadioButton rbBgColor,
      @NonNull RadioButton rbChangeClothes, @NonNull RadioGroup rgEditOption,
      @NonNull StickerImageView stickerView, @NonNull TextView tvBottomPX,
      @NonNull RotateTextView tvLeftMM, @NonNull RotateTextView tvRightPX,
      @NonNull TextView tvTopMM, @NonNull View viewBottomLine, @NonNull View viewEndLine,
      @NonNull View viewStartLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.flContainer = flContainer;
    this.flOptionContainer = flOptionContainer;
    this.flRoot = flRoot;
    this.ivImage = ivImage;
    this.rbBeauty = rbBeauty;
    this.rbBgColor = rbBgColor;
    this.rbChangeClothes = rbChangeClothes;
    this.rgEditOption = rgEditOption;
    this.stickerView = stickerView;
    this.tvBottomPX = tvBottomPX;
    this.tvLeftMM = tvLeftMM;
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
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the caller must add getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityIdPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout params for the
    // root. Attaching is done separately below, which keeps the returned view the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_id_photo_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view a caller passes to bind.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every id looked up below. Otherwise bind ends in an
   * exception rather than returning a partial binding.
   */
  @NonNull
  public static ActivityIdPhotoEditBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when leaving the block.
    int id;
    // Each lookup sets id before searching, and the first miss breaks out of the block, so every
    // lookup after it is skipped. For example, if ivImage is absent, actionBar through flRoot are
    // found, id is R.id.ivImage when the block exits, and the exception names ivImage.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as actionBar is found, before the remaining ids are
      // checked, so any failure inside it is raised from here first.
      CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.flContainer;
      GradientFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flOptionContainer;
      FrameLayout flOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOptionContainer == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rbBeauty;
      RadioButton rbBeauty = ViewBindings.findChildViewById(rootView, id);
      if (rbBeauty == null) {
        break missingId;
      }

      id = R.id.rbBgColor;
      RadioButton rbBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rbBgColor == null) {
        break missingId;
      }

      id = R.id.rbChangeClothes;
      RadioButton rbChangeClothes = ViewBindings.findChildViewById(rootView, id);
      if (rbChangeClothes == null) {
        break missingId;
      }

      id = R.id.rgEditOption;
      RadioGroup rgEditOption = ViewBindings.findChildViewById(rootView, id);
      if (rgEditOption == null) {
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

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityIdPhotoEditBinding((LinearLayout) rootView, binding_actionBar, flContainer,
          flOptionContainer, flRoot, ivImage, rbBeauty, rbBgColor, rbChangeClothes, rgEditOption,
          stickerView, tvBottomPX, tvLeftMM, tvRightPX, tvTopMM, viewBottomLine, viewEndLine,
          viewStartLine, viewTopLine);
    }
    // getResourceName turns the failed id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended, naming only
    // the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

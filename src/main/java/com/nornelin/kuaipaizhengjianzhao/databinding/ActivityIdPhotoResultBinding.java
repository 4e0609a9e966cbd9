/*
 * Maps the activity_id_photo_result layout onto 15 typed fields plus its LinearLayout root.
 * inflate creates the view tree and hands it to bind, and bind can also be called on a tree built
 * elsewhere. bind resolves the ids one after another, stops at the first one not found and throws
 * with its name. Otherwise it passes everything to the private constructor, so a returned object
 * never has an unresolved field. Some fields use app widgets such as CircleColorView and
 * EmptyRecyclerView, and round layouts from the flyco roundview library.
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
import com.nornelin.kuaipaizhengjianzhao.widget.CircleColorView;
import com.nornelin.kuaipaizhengjianzhao.widget.EmptyRecyclerView;
import com.flyco.roundview.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIdPhotoResultBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout. It is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Result of CommonActionBarBinding.bind on the actionBar view, rather than the view itself.
   */
  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final FrameLayout flClothes;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final CircleColorView ivBgColorView;

  @NonNull
  public final ImageView ivHDPic;

  @NonNull
  public final ImageView ivIDPhoto;

  @NonNull
  public final LinearLayout llHDPic;

  @NonNull
  public final RoundLinearLayout llHome;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RoundLinearLayout llShare;

  @NonNull
  public final EmptyRecyclerView rvIDPhotoList;

  @NonNull
  public final TextView tvPicClothes;

  @NonNull
  public final TextView tvPicResolution;

  @NonNull
  public final TextView tvPicSize;

  @NonNull
  public final TextView tvPicSpec;

  /**
   * Private, with only bind calling it after all lookups succeed.
   */
  private ActivityIdPhotoResultBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull FrameLayout flClothes,
      @NonNull FrameLayout flColor, @NonNull CircleColorView ivBgColorView,
      @NonNull ImageView ivHDPic, @NonNull ImageView ivIDPhoto,
      @NonNull LinearLayout llHDPic, @NonNull RoundLinearLayout llHome,
      @NonNull LinearLayout llSave, @NonNull RoundLinearLayout llShare,
      @NonNull EmptyRecyclerView rvIDPhotoList, @NonNull TextView tvPicClothes,
      @NonNull TextView tvPicResolution, @NonNull TextView tvPicSize, @NonNull TextView tvPicSpec) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.flClothes = flClothes;
    this.flColor = flColor;
    this.ivBgColorView = ivBgColorView;
    this.ivHDPic = ivHDPic;
    this.ivIDPhoto = ivIDPhoto;
    this.llHDPic = llHDPic;
    this.llHome = llHome;
    this.llSave = llSave;
    this.llShare = llShare;
    this.rvIDPhotoList = rvIDPhotoList;
    this.tvPicClothes = tvPicClothes;
    this.tvPicResolution = tvPicResolution;
    this.tvPicSize = tvPicSize;
    this.tvPicSpec = tvPicSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityIdPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, so bind sees the
    // expected LinearLayout. parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_id_photo_result, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one created by inflate here, as long as
   * its root is a LinearLayout.
   */
  @NonNull
  public static ActivityIdPhotoResultBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when leaving the block.
    int id;
    // The first absent id wins. If llSave is missing, the eight lookups before it succeed, id is
    // R.id.llSave at the break, and llShare through tvPicSpec are never searched.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Created before the rest of the ids are checked.
      CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.flClothes;
      FrameLayout flClothes = ViewBindings.findChildViewById(rootView, id);
      if (flClothes == null) {
        break missingId;
      }

      id = R.id.flColor;
      FrameLayout flColor = ViewBindings.findChildViewById(rootView, id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.ivBgColorView;
      CircleColorView ivBgColorView = ViewBindings.findChildViewById(rootView, id);
      if (ivBgColorView == null) {
        break missingId;
      }

      id = R.id.ivHDPic;
      ImageView ivHDPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHDPic == null) {
        break missingId;
      }

      id = R.id.ivIDPhoto;
      ImageView ivIDPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivIDPhoto == null) {
        break missingId;
      }

      id = R.id.llHDPic;
      LinearLayout llHDPic = ViewBindings.findChildViewById(rootView, id);
      if (llHDPic == null) {
        break missingId;
      }

      id = R.id.llHome;
      // findChildViewById is generic, so the RoundLinearLayout type is enforced by a cast at this
      // assignment. If the layout's llHome is a different class, a ClassCastException is thrown
      // instead of the missing-view exception.
      RoundLinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llShare;
      RoundLinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rvIDPhotoList;
      EmptyRecyclerView rvIDPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvIDPhotoList == null) {
        break missingId;
      }

      id = R.id.tvPicClothes;
      TextView tvPicClothes = ViewBindings.findChildViewById(rootView, id);
      if (tvPicClothes == null) {
        break missingId;
      }

      id = R.id.tvPicResolution;
      TextView tvPicResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvPicResolution == null) {
        break missingId;
      }

      id = R.id.tvPicSize;
      TextView tvPicSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPicSize == null) {
        break missingId;
      }

      id = R.id.tvPicSpec;
      TextView tvPicSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvPicSpec == null) {
        break missingId;
      }

      // Only reached after the fifteenth lookup, tvPicSpec, succeeds.
      return new ActivityIdPhotoResultBinding((LinearLayout) rootView, binding_actionBar, flClothes,
          flColor, ivBgColorView, ivHDPic, ivIDPhoto, llHDPic, llHome, llSave, llShare,
          rvIDPhotoList, tvPicClothes, tvPicResolution, tvPicSize, tvPicSpec);
    }
    // The id left over from the block is turned into its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

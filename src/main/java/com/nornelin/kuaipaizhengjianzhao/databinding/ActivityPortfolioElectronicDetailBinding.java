/*
 * Wraps the activity_portfolio_electronic_detail layout and exposes fifteen child views plus a
 * nested action bar binding, including two widget classes from the app's own widget package.
 * inflate builds the tree and delegates to bind. bind finds the action bar, binds it, and then
 * resolves the remaining ids in order, stopping at the first absent one. Only when everything is
 * present does the private constructor receive the root and every child. getRoot returns the
 * LinearLayout at the top.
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

public final class ActivityPortfolioElectronicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bar. Its children are reached through its own fields.
   */
  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final FrameLayout flClothes;

  @NonNull
  public final FrameLayout flColor;

  /**
   * Typed to the app's CircleColorView, so the layout must use that class under this id or the
   * assignment in bind fails.
   */
  @NonNull
  public final CircleColorView ivBgColorView;

  @NonNull
  public final ImageView ivHDPic;

  @NonNull
  public final ImageView ivIDPhoto;

  @NonNull
  public final LinearLayout llHDPic;

  /**
   * llHome and llShare are RoundLinearLayout, while llSave and llHDPic are plain LinearLayout. The
   * field types follow the classes used in the layout.
   */
  @NonNull
  public final RoundLinearLayout llHome;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RoundLinearLayout llShare;

  /**
   * Typed to the app's EmptyRecyclerView and not a plain RecyclerView, so code using this field
   * can reach that subclass's own members.
   */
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
   * Private, so every instance comes from bind with all sixteen references present.
   */
  private ActivityPortfolioElectronicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull FrameLayout flClothes,
      @NonNull FrameLayout flColor, @NonNull CircleColorView ivBgColorView,
      @NonNull ImageView ivHDPic, @NonNull ImageView ivIDPhoto, @NonNull LinearLayout llHDPic,
      @NonNull RoundLinearLayout llHome, @NonNull LinearLayout llSave,
      @NonNull RoundLinearLayout llShare, @NonNull EmptyRecyclerView rvIDPhotoList,
      @NonNull TextView tvPicClothes, @NonNull TextView tvPicResolution, @NonNull TextView tvPicSize,
      @NonNull TextView tvPicSpec) {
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

  @NonNull
  public static ActivityPortfolioElectronicDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioElectronicDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, which keeps the returned view as the layout root that
    // bind searches. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_portfolio_electronic_detail, parent, false);
    if (attachToParent) {
      // Attaching requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioElectronicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it. id then
    // still holds the id that was tried last.
    missingId: {
      id = R.id.actionBar;
      // The action bar is fetched as a plain View and its type is left to
      // CommonActionBarBinding.bind.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // This runs before any other id is checked, so a failure inside the bar's binding comes out
      // ahead of a missing flClothes.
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
      // findChildViewById casts to the declared type on return, so a view with this id of another
      // class fails with ClassCastException, not null.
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
      // The same typed lookup applies here: the view with this id is expected to be an
      // EmptyRecyclerView.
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

      // The cast relies on the root being a LinearLayout. Reaching this line means all sixteen
      // references were found.
      return new ActivityPortfolioElectronicDetailBinding((LinearLayout) rootView, binding_actionBar,
          flClothes, flColor, ivBgColorView, ivHDPic, ivIDPhoto, llHDPic, llHome, llSave, llShare,
          rvIDPhotoList, tvPicClothes, tvPicResolution, tvPicSize, tvPicSpec);
    }
    // id is the first absent one in lookup order. For example, a layout missing both llShare and
    // tvPicSpec reports only llShare, because llShare is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the missing view can be found without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

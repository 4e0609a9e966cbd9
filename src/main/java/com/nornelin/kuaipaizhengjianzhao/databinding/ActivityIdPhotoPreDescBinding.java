/*
 * Binds the views of the activity_id_photo_pre_desc layout, a LinearLayout root with 10 required
 * ids, into final fields that callers use directly. Both inflate overloads funnel into bind. bind
 * checks each id in order and calls the private constructor only when all are present. A missing
 * id aborts the binding with an exception that names it.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.flyco.roundview.RoundFrameLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIdPhotoPreDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding returned by CommonActionBarBinding.bind for the actionBar view.
   */
  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundFrameLayout flAlbum;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final LinearLayout llColorContainer;

  @NonNull
  public final TextView tvIDPhotoName;

  @NonNull
  public final TextView tvPixelSize;

  @NonNull
  public final TextView tvPosDesc;

  @NonNull
  public final TextView tvPrintingSize;

  @NonNull
  public final TextView tvResolution;

  /**
   * Only bind calls this, so every argument has already been found. The values are stored
   * unchanged.
   */
  private ActivityIdPhotoPreDescBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull Banner banner,
      @NonNull RoundFrameLayout flAlbum, @NonNull FrameLayout flCamera,
      @NonNull LinearLayout llColorContainer, @NonNull TextView tvIDPhotoName,
      @NonNull TextView tvPixelSize, @NonNull TextView tvPosDesc, @NonNull TextView tvPrintingSize,
      @NonNull TextView tvResolution) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.banner = banner;
    this.flAlbum = flAlbum;
    this.flCamera = flCamera;
    this.llColorContainer = llColorContainer;
    this.tvIDPhotoName = tvIDPhotoName;
    this.tvPixelSize = tvPixelSize;
    this.tvPosDesc = tvPosDesc;
    this.tvPrintingSize = tvPrintingSize;
    this.tvResolution = tvResolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityIdPhotoPreDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdPhotoPreDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only shapes the root's layout
    // params, and the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_id_photo_pre_desc, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout containing all ids checked below.
   */
  @NonNull
  public static ActivityIdPhotoPreDescBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when leaving the block.
    int id;
    // On a miss, id still holds the failed id. For instance, if tvPosDesc is absent, the seven
    // earlier lookups succeed and the exception reports tvPosDesc, leaving tvPrintingSize and
    // tvResolution unchecked.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Built as soon as actionBar is found, ahead of the later lookups.
      CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flAlbum;
      RoundFrameLayout flAlbum = ViewBindings.findChildViewById(rootView, id);
      if (flAlbum == null) {
        break missingId;
      }

      id = R.id.flCamera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.llColorContainer;
      LinearLayout llColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llColorContainer == null) {
        break missingId;
      }

      id = R.id.tvIDPhotoName;
      TextView tvIDPhotoName = ViewBindings.findChildViewById(rootView, id);
      if (tvIDPhotoName == null) {
        break missingId;
      }

      id = R.id.tvPixelSize;
      TextView tvPixelSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPixelSize == null) {
        break missingId;
      }

      id = R.id.tvPosDesc;
      TextView tvPosDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPosDesc == null) {
        break missingId;
      }

      id = R.id.tvPrintingSize;
      TextView tvPrintingSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintingSize == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass. The cast fails with ClassCastException if the
      // root is another view type.
      return new ActivityIdPhotoPreDescBinding((LinearLayout) rootView, binding_actionBar, banner,
          flAlbum, flCamera, llColorContainer, tvIDPhotoName, tvPixelSize, tvPosDesc,
          tvPrintingSize, tvResolution);
    }
    // The failed id is turned into its full resource name, such as package:id/tvPosDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is what callers see for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

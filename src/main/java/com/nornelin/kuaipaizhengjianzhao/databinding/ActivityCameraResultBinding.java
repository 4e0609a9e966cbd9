/*
 * Binds the camera-result layout: a LinearLayout root holding a rounded frame, a plain frame and
 * two ImageViews. Both inflate methods delegate to bind, which finds the four children in order
 * and builds the instance only when all exist. A missing child makes bind throw a
 * NullPointerException that names it.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.flyco.roundview.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCameraResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundFrameLayout flCameraAgain;

  @NonNull
  public final FrameLayout flPicConfirmUse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  private ActivityCameraResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout flCameraAgain, @NonNull FrameLayout flPicConfirmUse,
      @NonNull ImageView ivBack, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.flCameraAgain = flCameraAgain;
    this.flPicConfirmUse = flPicConfirmUse;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only on request, so the returned root is
    // always the layout's own root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_camera_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flCameraAgain is checked first. If it and ivPic are both missing, the error names
      // flCameraAgain only.
      id = R.id.flCameraAgain;
      RoundFrameLayout flCameraAgain = ViewBindings.findChildViewById(rootView, id);
      if (flCameraAgain == null) {
        break missingId;
      }

      id = R.id.flPicConfirmUse;
      FrameLayout flPicConfirmUse = ViewBindings.findChildViewById(rootView, id);
      if (flPicConfirmUse == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The LinearLayout cast requires rootView to be the root of this layout. Any other view
      // class throws ClassCastException after the lookups pass.
      return new ActivityCameraResultBinding((LinearLayout) rootView, flCameraAgain,
          flPicConfirmUse, ivBack, ivPic);
    }
    // id still holds the failing lookup here, so the message resolves that id to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

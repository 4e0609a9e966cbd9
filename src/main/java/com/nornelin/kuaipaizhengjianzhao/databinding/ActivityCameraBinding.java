/*
 * Gives typed, non-null access to the camera screen layout: a FrameLayout root holding a
 * CameraView and eighteen other child views. inflate loads the activity_camera layout and passes
 * its root to bind. bind looks up every child in a fixed order, and only when all are found does
 * it call the private constructor. If any lookup fails, bind throws instead of returning an object
 * with null fields, so code that holds an instance can use every field without checks.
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
import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.otaliastudios.cameraview.CameraView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set exactly once in the constructor, so the set of views a
 * caller sees never changes for the life of the instance.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout flCameraNoPermission;

  @NonNull
  public final RoundFrameLayout flTimeSetContainer;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraMarker;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final ImageView ivTimeSet;

  @NonNull
  public final ImageView ivTipLand;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llTimeSet;

  @NonNull
  public final RoundTextView tvOpenCameraPermission;

  @NonNull
  public final TextView tvTimeSet;

  @NonNull
  public final TextView tvTimeSet3S;

  @NonNull
  public final TextView tvTimeSet5S;

  @NonNull
  public final TextView tvTimeSetNone;

  @NonNull
  public final RoundTextView tvTipPort;

  /**
   * The constructor is private, so instances come only from bind, after all nineteen child lookups
   * have succeeded.
   */
  private ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView,
      @NonNull FrameLayout flCameraNoPermission, @NonNull RoundFrameLayout flTimeSetContainer,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivBack, @NonNull ImageView ivCameraMarker,
      @NonNull ImageView ivExchange, @NonNull ImageView ivFlash, @NonNull ImageView ivTakePic,
      @NonNull ImageView ivTimeSet, @NonNull ImageView ivTipLand, @NonNull LinearLayout llPermission,
      @NonNull LinearLayout llTimeSet, @NonNull RoundTextView tvOpenCameraPermission,
      @NonNull TextView tvTimeSet, @NonNull TextView tvTimeSet3S, @NonNull TextView tvTimeSet5S,
      @NonNull TextView tvTimeSetNone, @NonNull RoundTextView tvTipPort) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flCameraNoPermission = flCameraNoPermission;
    this.flTimeSetContainer = flTimeSetContainer;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivCameraMarker = ivCameraMarker;
    this.ivExchange = ivExchange;
    this.ivFlash = ivFlash;
    this.ivTakePic = ivTakePic;
    this.ivTimeSet = ivTimeSet;
    this.ivTipLand = ivTipLand;
    this.llPermission = llPermission;
    this.llTimeSet = llTimeSet;
    this.tvOpenCameraPermission = tvOpenCameraPermission;
    this.tvTimeSet = tvTimeSet;
    this.tvTimeSet3S = tvTimeSet3S;
    this.tvTimeSet5S = tvTimeSet5S;
    this.tvTimeSetNone = tvTimeSetNone;
    this.tvTipPort = tvTipPort;
  }

  /**
   * getRoot overrides ViewBinding's View return type with FrameLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root with no parent layout params and detached
    // until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true. The inflater then returns the
    // layout root itself rather than the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, because
      // nothing guards the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so its value is still available after a break and
    // names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Only a complete set of
    // views reaches the return inside it.
    missingId: {
      // Lookups run in the same order as the constructor arguments. When several views are
      // missing, only the first one in this order is reported.
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flCameraNoPermission;
      FrameLayout flCameraNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (flCameraNoPermission == null) {
        break missingId;
      }

      id = R.id.flTimeSetContainer;
      RoundFrameLayout flTimeSetContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTimeSetContainer == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCameraMarker;
      ImageView ivCameraMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMarker == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivTakePic;
      ImageView ivTakePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePic == null) {
        break missingId;
      }

      id = R.id.ivTimeSet;
      ImageView ivTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSet == null) {
        break missingId;
      }

      id = R.id.ivTipLand;
      ImageView ivTipLand = ViewBindings.findChildViewById(rootView, id);
      if (ivTipLand == null) {
        break missingId;
      }

      id = R.id.llPermission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.llTimeSet;
      LinearLayout llTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSet == null) {
        break missingId;
      }

      id = R.id.tvOpenCameraPermission;
      RoundTextView tvOpenCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCameraPermission == null) {
        break missingId;
      }

      id = R.id.tvTimeSet;
      TextView tvTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSet == null) {
        break missingId;
      }

      id = R.id.tvTimeSet3S;
      TextView tvTimeSet3S = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSet3S == null) {
        break missingId;
      }

      id = R.id.tvTimeSet5S;
      TextView tvTimeSet5S = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSet5S == null) {
        break missingId;
      }

      id = R.id.tvTimeSetNone;
      TextView tvTimeSetNone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSetNone == null) {
        break missingId;
      }

      id = R.id.tvTipPort;
      RoundTextView tvTipPort = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPort == null) {
        break missingId;
      }

      // The cast assumes rootView is a FrameLayout. Binding a view of another class passes every
      // lookup and then throws ClassCastException here.
      return new ActivityCameraBinding((FrameLayout) rootView, cameraView, flCameraNoPermission,
          flTimeSetContainer, ivAlbum, ivBack, ivCameraMarker, ivExchange, ivFlash, ivTakePic,
          ivTimeSet, ivTipLand, llPermission, llTimeSet, tvOpenCameraPermission, tvTimeSet,
          tvTimeSet3S, tvTimeSet5S, tvTimeSetNone, tvTipPort);
    }
    // getResourceName turns the int id into a readable package:id/name string. If only tvTipPort
    // were absent, the message would end with the resource name for tvTipPort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

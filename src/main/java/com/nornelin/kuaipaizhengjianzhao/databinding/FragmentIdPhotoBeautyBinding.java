/*
 * Inflates the fragment_id_photo_beauty layout and holds its root LinearLayout plus eight child
 * views as typed final fields, so callers use fields instead of id lookups. Both inflate overloads
 * end in bind, which looks up each required child by id in a fixed order and calls the private
 * constructor only after every lookup has succeeded. A missing child stops binding with a
 * NullPointerException that names the resource, so a partly filled binding is never returned.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.flyco.roundview.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIdPhotoBeautyBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type must match the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDermabrasion;

  @NonNull
  public final ImageView ivWhitening;

  @NonNull
  public final RoundLinearLayout llDermabrasion;

  @NonNull
  public final RoundLinearLayout llWhitening;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvDermabrasion;

  @NonNull
  public final TextView tvWhitening;

  private FragmentIdPhotoBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDermabrasion, @NonNull ImageView ivWhitening,
      @NonNull RoundLinearLayout llDermabrasion, @NonNull RoundLinearLayout llWhitening,
      @NonNull RelativeLayout rlSeekBar, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvDermabrasion, @NonNull TextView tvWhitening) {
    this.rootView = rootView;
    this.ivDermabrasion = ivDermabrasion;
    this.ivWhitening = ivWhitening;
    this.llDermabrasion = llDermabrasion;
    this.llWhitening = llWhitening;
    this.rlSeekBar = rlSeekBar;
    this.seekBar = seekBar;
    this.tvDermabrasion = tvDermabrasion;
    this.tvWhitening = tvWhitening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by the explicit addView below; because of that, attachToParent set to true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_id_photo_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdPhotoBeautyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block as soon as a lookup returns null, so id still holds the id that
    // failed. The lookups run in field order, so if both ivDermabrasion and seekBar are absent,
    // only ivDermabrasion is reported.
    missingId: {
      id = R.id.ivDermabrasion;
      ImageView ivDermabrasion = ViewBindings.findChildViewById(rootView, id);
      if (ivDermabrasion == null) {
        break missingId;
      }

      id = R.id.ivWhitening;
      ImageView ivWhitening = ViewBindings.findChildViewById(rootView, id);
      if (ivWhitening == null) {
        break missingId;
      }

      id = R.id.llDermabrasion;
      RoundLinearLayout llDermabrasion = ViewBindings.findChildViewById(rootView, id);
      if (llDermabrasion == null) {
        break missingId;
      }

      id = R.id.llWhitening;
      RoundLinearLayout llWhitening = ViewBindings.findChildViewById(rootView, id);
      if (llWhitening == null) {
        break missingId;
      }

      id = R.id.rlSeekBar;
      RelativeLayout rlSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDermabrasion;
      TextView tvDermabrasion = ViewBindings.findChildViewById(rootView, id);
      if (tvDermabrasion == null) {
        break missingId;
      }

      id = R.id.tvWhitening;
      TextView tvWhitening = ViewBindings.findChildViewById(rootView, id);
      if (tvWhitening == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast needs the layout's root element to
      // be a LinearLayout and throws ClassCastException for any other root type.
      return new FragmentIdPhotoBeautyBinding((LinearLayout) rootView, ivDermabrasion, ivWhitening,
          llDermabrasion, llWhitening, rlSeekBar, seekBar, tvDermabrasion, tvWhitening);
    }
    // Turns the int id that failed into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the fragment_id_photo_change_clothes layout and holds its FrameLayout root with five
 * typed children: three RadioButtons, a RadioGroup and an EmptyRecyclerView. Each inflate overload
 * passes the new view to bind, which checks each required id in turn and calls the private
 * constructor only when all of them resolve. If any child is absent, bind throws a
 * NullPointerException carrying that view's resource name instead of returning a binding.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.widget.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIdPhotoChangeClothesBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the inflated root to this type, so the layout must use a
   * FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton rbChildren;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgClothes;

  @NonNull
  public final EmptyRecyclerView rvClothesList;

  private FragmentIdPhotoChangeClothesBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton rbChildren, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull RadioGroup rgClothes, @NonNull EmptyRecyclerView rvClothesList) {
    this.rootView = rootView;
    this.rbChildren = rbChildren;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgClothes = rgClothes;
    this.rvClothesList = rvClothesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdPhotoChangeClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdPhotoChangeClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes layout params, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_id_photo_change_clothes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdPhotoChangeClothesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still set to the view that failed. If rbFemale and
    // rvClothesList are both missing, the error names rbFemale because it is checked first.
    missingId: {
      id = R.id.rbChildren;
      RadioButton rbChildren = ViewBindings.findChildViewById(rootView, id);
      if (rbChildren == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgClothes;
      RadioGroup rgClothes = ViewBindings.findChildViewById(rootView, id);
      if (rgClothes == null) {
        break missingId;
      }

      id = R.id.rvClothesList;
      EmptyRecyclerView rvClothesList = ViewBindings.findChildViewById(rootView, id);
      if (rvClothesList == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point, and a root of any type other than
      // FrameLayout throws ClassCastException.
      return new FragmentIdPhotoChangeClothesBinding((FrameLayout) rootView, rbChildren, rbFemale,
          rbMale, rgClothes, rvClothesList);
    }
    // Looks up the resource name of the failing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

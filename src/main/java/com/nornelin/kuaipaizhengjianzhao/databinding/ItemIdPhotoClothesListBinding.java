/*
 * Inflates the item_id_photo_clothes_list layout and holds its ShadowLayout root plus five typed
 * children: a RoundFrameLayout, two ImageViews, a LinearLayout container and a RoundTextView. Both
 * inflate overloads funnel into bind, which resolves each child by id in field order and builds
 * the binding only when all are present. The first child that cannot be found ends binding with a
 * NullPointerException naming its resource, so no partly filled binding is ever returned.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIdPhotoClothesListBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind casts the inflated root to ShadowLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RoundFrameLayout flSelectTag;

  @NonNull
  public final ImageView ivClothes;

  @NonNull
  public final ImageView ivOriDefault;

  @NonNull
  public final LinearLayout llClothesContainer;

  @NonNull
  public final RoundTextView tvClothesTypeName;

  private ItemIdPhotoClothesListBinding(@NonNull ShadowLayout rootView,
      @NonNull RoundFrameLayout flSelectTag, @NonNull ImageView ivClothes,
      @NonNull ImageView ivOriDefault, @NonNull LinearLayout llClothesContainer,
      @NonNull RoundTextView tvClothesTypeName) {
    this.rootView = rootView;
    this.flSelectTag = flSelectTag;
    this.ivClothes = ivClothes;
    this.ivOriDefault = ivOriDefault;
    this.llClothesContainer = llClothesContainer;
    this.tvClothesTypeName = tvClothesTypeName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdPhotoClothesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdPhotoClothesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the addView below does any attaching.
    // attachToParent set to true requires a non-null parent, or that call throws.
    View root = inflater.inflate(R.layout.item_id_photo_clothes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdPhotoClothesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that child, so the order of the checks decides
    // what is reported. For example, if ivOriDefault and tvClothesTypeName are both missing, only
    // ivOriDefault is named.
    missingId: {
      id = R.id.flSelectTag;
      RoundFrameLayout flSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (flSelectTag == null) {
        break missingId;
      }

      id = R.id.ivClothes;
      ImageView ivClothes = ViewBindings.findChildViewById(rootView, id);
      if (ivClothes == null) {
        break missingId;
      }

      id = R.id.ivOriDefault;
      ImageView ivOriDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivOriDefault == null) {
        break missingId;
      }

      id = R.id.llClothesContainer;
      LinearLayout llClothesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llClothesContainer == null) {
        break missingId;
      }

      id = R.id.tvClothesTypeName;
      RoundTextView tvClothesTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvClothesTypeName == null) {
        break missingId;
      }

      // Reached only when all five children were found; a root that is not a ShadowLayout throws
      // ClassCastException.
      return new ItemIdPhotoClothesListBinding((ShadowLayout) rootView, flSelectTag, ivClothes,
          ivOriDefault, llClothesContainer, tvClothesTypeName);
    }
    // Converts the failing int id into a resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

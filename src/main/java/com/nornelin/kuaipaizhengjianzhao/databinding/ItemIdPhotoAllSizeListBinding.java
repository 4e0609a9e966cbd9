/*
 * Inflates the item_id_photo_all_size_list layout and holds its LinearLayout root with two
 * TextViews, tvIDPhotoName and tvIDPhotoSpec. The inflate overloads delegate to bind, which finds
 * both children by id in that order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIdPhotoAllSizeListBinding implements ViewBinding {
  /**
   * Returned from getRoot; bind casts the inflated root to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIDPhotoName;

  @NonNull
  public final TextView tvIDPhotoSpec;

  private ItemIdPhotoAllSizeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIDPhotoName, @NonNull TextView tvIDPhotoSpec) {
    this.rootView = rootView;
    this.tvIDPhotoName = tvIDPhotoName;
    this.tvIDPhotoSpec = tvIDPhotoSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdPhotoAllSizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdPhotoAllSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this with a parent and attachToParent false gives the root layout params from that
    // parent without adding it. With true, the addView below adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_id_photo_all_size_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdPhotoAllSizeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tvIDPhotoName is missing, the block exits before tvIDPhotoSpec is checked, so at most one
    // missing id is reported.
    missingId: {
      id = R.id.tvIDPhotoName;
      TextView tvIDPhotoName = ViewBindings.findChildViewById(rootView, id);
      if (tvIDPhotoName == null) {
        break missingId;
      }

      id = R.id.tvIDPhotoSpec;
      TextView tvIDPhotoSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvIDPhotoSpec == null) {
        break missingId;
      }

      // Both text views were found. A root of any type other than LinearLayout throws
      // ClassCastException here.
      return new ItemIdPhotoAllSizeListBinding((LinearLayout) rootView, tvIDPhotoName,
          tvIDPhotoSpec);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

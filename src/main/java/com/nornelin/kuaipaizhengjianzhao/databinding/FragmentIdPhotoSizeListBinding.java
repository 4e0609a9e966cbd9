/*
 * Inflates the fragment_id_photo_size_list layout and holds its LinearLayout root together with
 * the single EmptyRecyclerView child. Both inflate overloads reach bind, which throws a
 * NullPointerException naming the resource if rvSizeList is not found, and otherwise builds the
 * binding.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.widget.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIdPhotoSizeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView rvSizeList;

  private FragmentIdPhotoSizeListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView rvSizeList) {
    this.rootView = rootView;
    this.rvSizeList = rvSizeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdPhotoSizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdPhotoSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the addView below attaches the view;
    // attachToParent set to true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_id_photo_size_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdPhotoSizeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvSizeList;
      EmptyRecyclerView rvSizeList = ViewBindings.findChildViewById(rootView, id);
      if (rvSizeList == null) {
        break missingId;
      }

      // Runs only when rvSizeList was found. A root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentIdPhotoSizeListBinding((LinearLayout) rootView, rvSizeList);
    }
    // With one lookup, id always names rvSizeList when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

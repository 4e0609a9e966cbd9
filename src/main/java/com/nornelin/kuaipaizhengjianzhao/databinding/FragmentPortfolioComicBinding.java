/*
 * Inflates the fragment_portfolio_comic layout and holds its LinearLayout root and one
 * EmptyRecyclerView child, rvPicList. The inflate overloads hand the view to bind, which builds
 * the binding only when rvPicList is present and otherwise throws a NullPointerException naming
 * it.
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

public final class FragmentPortfolioComicBinding implements ViewBinding {
  /**
   * getRoot hands this out; it must be a LinearLayout because bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView rvPicList;

  private FragmentPortfolioComicBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView rvPicList) {
    this.rootView = rootView;
    this.rvPicList = rvPicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the addView below attaches the view; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_portfolio_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioComicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvPicList;
      EmptyRecyclerView rvPicList = ViewBindings.findChildViewById(rootView, id);
      if (rvPicList == null) {
        break missingId;
      }

      // Reached once rvPicList has resolved; if the root is not a LinearLayout, the cast throws
      // ClassCastException.
      return new FragmentPortfolioComicBinding((LinearLayout) rootView, rvPicList);
    }
    // There is only one lookup, so on this path id is always rvPicList's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the fragment_portfolio_electronic layout and holds its LinearLayout root with a single
 * EmptyRecyclerView child, rvPicList. Each inflate overload ends in bind, which returns a binding
 * only when rvPicList is found and otherwise throws a NullPointerException carrying its resource
 * name.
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

public final class FragmentPortfolioElectronicBinding implements ViewBinding {
  /**
   * Served by getRoot; its type has to match the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView rvPicList;

  private FragmentPortfolioElectronicBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPortfolioElectronicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioElectronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params, and attaching happens in the addView
    // below, so passing true for attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_portfolio_electronic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioElectronicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvPicList;
      EmptyRecyclerView rvPicList = ViewBindings.findChildViewById(rootView, id);
      if (rvPicList == null) {
        break missingId;
      }

      // Executes only after rvPicList resolved; if the layout's root is not a LinearLayout, the
      // cast throws ClassCastException.
      return new FragmentPortfolioElectronicBinding((LinearLayout) rootView, rvPicList);
    }
    // This path is reached only when rvPicList is missing, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

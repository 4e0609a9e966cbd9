/*
 * Wraps the activity_portfolio layout and exposes a container frame, two text views, and a nested
 * CommonActionBarBinding for the action bar. inflate builds the tree and delegates to bind. bind
 * resolves the ids in a fixed order, binds the action bar first, and throws a NullPointerException
 * naming the first id it cannot find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final FrameLayout flPortfolioContainer;

  @NonNull
  public final TextView tvComic;

  @NonNull
  public final TextView tvElectronic;

  private ActivityPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull FrameLayout flPortfolioContainer,
      @NonNull TextView tvComic, @NonNull TextView tvElectronic) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.flPortfolioContainer = flPortfolioContainer;
    this.tvComic = tvComic;
    this.tvElectronic = tvElectronic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      // The action bar is fetched as a plain View because CommonActionBarBinding.bind takes care
      // of its type and children.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The bar is bound before the remaining ids are checked. Anything thrown by that bind
      // propagates from here, before tvComic or tvElectronic are looked at.
      CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.flPortfolioContainer;
      FrameLayout flPortfolioContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPortfolioContainer == null) {
        break missingId;
      }

      id = R.id.tvComic;
      TextView tvComic = ViewBindings.findChildViewById(rootView, id);
      if (tvComic == null) {
        break missingId;
      }

      id = R.id.tvElectronic;
      TextView tvElectronic = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronic == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout.
      return new ActivityPortfolioBinding((LinearLayout) rootView, binding_actionBar,
          flPortfolioContainer, tvComic, tvElectronic);
    }
    // id is the first id found missing. For example, it is tvComic when actionBar and
    // flPortfolioContainer were both present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

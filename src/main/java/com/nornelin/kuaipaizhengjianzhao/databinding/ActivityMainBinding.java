/*
 * Holds typed references to the twelve child views of the activity_main layout, so callers use
 * fields instead of repeated id lookups. An instance comes from inflate, which builds the view
 * tree and passes it to bind, or from bind on a tree that already exists. bind looks up each id in
 * a fixed order and stops at the first one that is absent. On success, the private constructor
 * stores the root and every child found. getRoot returns the top LinearLayout of the tree.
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
import com.flyco.roundview.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMainAllSize;

  @NonNull
  public final FrameLayout flMainCustomSize;

  @NonNull
  public final FrameLayout flMainOneInch;

  @NonNull
  public final FrameLayout flMainTwoInch;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivMainMe;

  @NonNull
  public final ImageView ivMainPortfolio;

  @NonNull
  public final RoundLinearLayout ivMainStart;

  @NonNull
  public final LinearLayout llMainChangeBackground;

  @NonNull
  public final LinearLayout llMainComic;

  @NonNull
  public final LinearLayout llMainCompression;

  @NonNull
  public final LinearLayout llMainResize;

  /**
   * Private, so an instance exists only after bind has found every view. Each argument is stored
   * as given.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMainAllSize,
      @NonNull FrameLayout flMainCustomSize, @NonNull FrameLayout flMainOneInch,
      @NonNull FrameLayout flMainTwoInch, @NonNull ImageView ivBgTop, @NonNull ImageView ivMainMe,
      @NonNull ImageView ivMainPortfolio, @NonNull RoundLinearLayout ivMainStart,
      @NonNull LinearLayout llMainChangeBackground, @NonNull LinearLayout llMainComic,
      @NonNull LinearLayout llMainCompression, @NonNull LinearLayout llMainResize) {
    this.rootView = rootView;
    this.flMainAllSize = flMainAllSize;
    this.flMainCustomSize = flMainCustomSize;
    this.flMainOneInch = flMainOneInch;
    this.flMainTwoInch = flMainTwoInch;
    this.ivBgTop = ivBgTop;
    this.ivMainMe = ivMainMe;
    this.ivMainPortfolio = ivMainPortfolio;
    this.ivMainStart = ivMainStart;
    this.llMainChangeBackground = llMainChangeBackground;
    this.llMainComic = llMainComic;
    this.llMainCompression = llMainCompression;
    this.llMainResize = llMainResize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached, so the root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If it attached, it would return the parent
    // instead of the layout root, and bind would then search the wrong view. Passing parent still
    // lets the root's layout params be built against it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent. The parent is optional only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. The return
    // inside it is reached only when all twelve views are found.
    missingId: {
      id = R.id.flMainAllSize;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches.
      FrameLayout flMainAllSize = ViewBindings.findChildViewById(rootView, id);
      if (flMainAllSize == null) {
        break missingId;
      }

      id = R.id.flMainCustomSize;
      FrameLayout flMainCustomSize = ViewBindings.findChildViewById(rootView, id);
      if (flMainCustomSize == null) {
        break missingId;
      }

      id = R.id.flMainOneInch;
      FrameLayout flMainOneInch = ViewBindings.findChildViewById(rootView, id);
      if (flMainOneInch == null) {
        break missingId;
      }

      id = R.id.flMainTwoInch;
      FrameLayout flMainTwoInch = ViewBindings.findChildViewById(rootView, id);
      if (flMainTwoInch == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivMainMe;
      ImageView ivMainMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMe == null) {
        break missingId;
      }

      id = R.id.ivMainPortfolio;
      ImageView ivMainPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPortfolio == null) {
        break missingId;
      }

      id = R.id.ivMainStart;
      // The lookup is typed to RoundLinearLayout, so the view with this id is expected to be that
      // class.
      RoundLinearLayout ivMainStart = ViewBindings.findChildViewById(rootView, id);
      if (ivMainStart == null) {
        break missingId;
      }

      id = R.id.llMainChangeBackground;
      LinearLayout llMainChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (llMainChangeBackground == null) {
        break missingId;
      }

      id = R.id.llMainComic;
      LinearLayout llMainComic = ViewBindings.findChildViewById(rootView, id);
      if (llMainComic == null) {
        break missingId;
      }

      id = R.id.llMainCompression;
      LinearLayout llMainCompression = ViewBindings.findChildViewById(rootView, id);
      if (llMainCompression == null) {
        break missingId;
      }

      id = R.id.llMainResize;
      LinearLayout llMainResize = ViewBindings.findChildViewById(rootView, id);
      if (llMainResize == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, flMainAllSize, flMainCustomSize,
          flMainOneInch, flMainTwoInch, ivBgTop, ivMainMe, ivMainPortfolio, ivMainStart,
          llMainChangeBackground, llMainComic, llMainCompression, llMainResize);
    }
    // getResourceName gives the full resource name. For example, an absent ivMainStart produces a
    // message ending in id/ivMainStart, which identifies the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException that carries the name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the all-sizes sheet's views. Both inflate overloads inflate
 * R.layout.dialog_id_photo_all_size and call bind. bind looks up seven views by id in field order.
 * Only when all are present does it build the instance; otherwise it throws a NullPointerException
 * for the first missing id. Linking the indicator to the pager, or swapping between llAllSize and
 * llSearchSize, is not done here; this class only exposes the views.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import androidx.viewpager.widget.ViewPager;
import com.nornelin.kuaipaizhengjianzhao.widget.EmptyRecyclerView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the all-sizes sheet: the search box, the tabbed size pages and the search result list.
 */
public final class DialogIdPhotoAllSizeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the sheet's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llAllSize;

  @NonNull
  public final LinearLayout llSearchSize;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as EmptyRecyclerView, so callers get that widget's own methods as well as the usual list
   * ones.
   */
  @NonNull
  public final EmptyRecyclerView rvSizeList;

  /**
   * Typed only as View, so callers can change its visibility and layout but have no
   * widget-specific methods.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private DialogIdPhotoAllSizeBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llAllSize, @NonNull LinearLayout llSearchSize,
      @NonNull MagicIndicator magicIndicator, @NonNull EmptyRecyclerView rvSizeList,
      @NonNull View viewEmpty, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llAllSize = llAllSize;
    this.llSearchSize = llSearchSize;
    this.magicIndicator = magicIndicator;
    this.rvSizeList = rvSizeList;
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdPhotoAllSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdPhotoAllSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view only when asked. attachToParent set to
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_id_photo_all_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdPhotoAllSizeBinding bind(@NonNull View rootView) {
    // Each step writes its id here first, so the error names the first view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llAllSize;
      LinearLayout llAllSize = ViewBindings.findChildViewById(rootView, id);
      if (llAllSize == null) {
        break missingId;
      }

      id = R.id.llSearchSize;
      LinearLayout llSearchSize = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSize == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rvSizeList;
      // The variable's declared type decides the cast. A view with this id of another class would
      // fail with a ClassCastException, not the missing-view error.
      EmptyRecyclerView rvSizeList = ViewBindings.findChildViewById(rootView, id);
      if (rvSizeList == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven views exist. Their order above decides which id is reported if
      // several are absent.
      return new DialogIdPhotoAllSizeBinding((LinearLayout) rootView, etContent, llAllSize,
          llSearchSize, magicIndicator, rvSizeList, viewEmpty, viewPager);
    }
    // Example: with viewEmpty and viewPager both missing, the message names viewEmpty, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Concrete binding for activity_custom_album, with no variables, expressions or included layouts.
 * Its only work is finding its thirteen views once and keeping the dirty mask that the base class
 * consults. invalidateAll marks the binding dirty and asks for a rebind, and executeBindings
 * simply clears the mask.
 */
package com.elnorio.baseinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;

public class ActivityCustomAlbumBindingImpl extends ActivityCustomAlbumBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so mapBindings receives null for the include table.
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is the root and has no entry here;
    // for example, R.id.iv_album_type goes to slot 8, which the constructor passes as ivAlbumType.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.rl_title, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
    sViewsWithIds.put(R.id.ll_permission_part, 5);
    sViewsWithIds.put(R.id.tv_permission_tips, 6);
    sViewsWithIds.put(R.id.tv_open_permission, 7);
    sViewsWithIds.put(R.id.iv_album_type, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
    sViewsWithIds.put(R.id.tv_right, 10);
    sViewsWithIds.put(R.id.ll_permission, 11);
    sViewsWithIds.put(R.id.tv_image_permission_txt, 12);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts with all bits set, so the binding reports pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityCustomAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCustomAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are declared, so nothing observable is tracked and onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (com.flyco.roundview.RoundTextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.flyco.roundview.RoundTextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        );
    // The root RelativeLayout is kept privately because the abstract class has no field for it.
    // Its tag is cleared once mapping is done.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses, so hasPendingBindings reports true from here
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are stored, and every id reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so clearing the mask is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

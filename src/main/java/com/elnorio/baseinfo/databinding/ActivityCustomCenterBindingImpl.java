/*
 * Concrete binding for activity_custom_center. It locates ten slots once, keeps a two-bit dirty
 * mask, and forwards lifecycle owner, invalidation and rebinding to the included top-layout
 * binding. The layout has no expressions of its own, so executeBindings clears the mask and runs
 * the child's bindings. A change reported by the child arrives as local field 0 and sets bit 0x1,
 * which keeps hasPendingBindings true until the next rebind.
 */
package com.elnorio.baseinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.BR;
import com.elnorio.baseinfo.R;

public class ActivityCustomCenterBindingImpl extends ActivityCustomCenterBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ten slots: the root at 0, the include_custom_top_layout binding at 1 inside that root, and
    // eight views with ids at 2 through 9.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"include_custom_top_layout"},
        new int[] {1},
        new int[] {R.layout.include_custom_top_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 2);
    sViewsWithIds.put(R.id.rl1, 3);
    sViewsWithIds.put(R.id.iv_icon, 4);
    sViewsWithIds.put(R.id.tv1, 5);
    sViewsWithIds.put(R.id.tv2, 6);
    sViewsWithIds.put(R.id.rl_logo, 7);
    sViewsWithIds.put(R.id.rv_logo, 8);
    sViewsWithIds.put(R.id.rv_question, 9);
  }

  /**
   * Starts with every bit set, so the binding counts as dirty before any invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityCustomCenterBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityCustomCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included binding, whose index 0 is the value onFieldChange switches on.
    super(bindingComponent, root, 1
        , (com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.flyco.roundview.RoundLinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[2]
        );
    // Registering the child is what routes its changes to onFieldChange; without it, edits in the
    // top layout would not mark this binding dirty.
    setContainedBinding(this.included);
    // Clears the tag that mapBindings relied on, then stores this binding on the root so a later
    // bind on the same view finds it.
    this.rlAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. The child is invalidated too, so both layers are redone on
        // the next frame.
        mDirtyFlags = 0x2L;
    }
    included.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included binding keeps this one pending even when the local mask is 0.
    if (included.hasPendingBindings()) {
        return true;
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so anything it observes follows this screen's lifecycle.
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncluded((com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncluded(com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding Included, int fieldId) {
    // Only a whole-object change marks this binding dirty; other field ids return false and leave
    // the mask untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The mask is zeroed before the child runs, so a change that arrives during that run sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(included);
  }
  /* flag mapping
      flag 0 (0x1L): included
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_common_problem. It locates its four views once, tracks dirtiness
 * in a bit mask, and forwards lifecycle, invalidation and rebinding to the included top-layout
 * binding. The layout has no expressions of its own, so a rebind only clears the mask and then
 * executes the included binding's pending work. Changes inside the included binding arrive through
 * onFieldChange as local field 0 and set bit 0x1.
 */
package com.elnorio.baseinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.BR;
import com.elnorio.baseinfo.R;

public class ActivityCommonProblemBindingImpl extends ActivityCommonProblemBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Reserves four binding slots. The include at slot 1 is built from include_custom_top_layout
    // inside the root at slot 0, and the two views with ids fill slots 2 and 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_custom_top_layout"},
        new int[] {1},
        new int[] {R.layout.include_custom_top_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_logo, 2);
    sViewsWithIds.put(R.id.rv_question, 3);
  }

  /**
   * Starts with every bit set, so the object counts as dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommonProblemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCommonProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one local field, the included binding. setContainedBinding below registers it so
    // that its invalidations reach onChangeIncluded.
    super(bindingComponent, root, 1
        , (com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.flyco.roundview.RoundRelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    setContainedBinding(this.included);
    // Clearing the root's tag and then tagging the root with this binding lets a later bind on the
    // same view return this object.
    this.llAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind. If the included binding then reports a change, 0x1 is added
        // and the mask becomes 0x3; executeBindings resets it to 0.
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
    // Pending work in the child counts as pending here, even when this mask is already clear.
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
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The included binding is the only observed field.
        return onChangeIncluded((com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncluded(com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding Included, int fieldId) {
    // Only a whole-object change (BR._all) marks this binding dirty; any other field id is ignored
    // and returns false.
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
      mDirtyFlags = 0;
    }
    // Clearing the mask before running the child means a change that arrives during the child's
    // bindings is not lost.
    executeBindingsOn(included);
  }
  /* flag mapping
      flag 0 (0x1L): included
      flag 1 (0x2L): null
    flag mapping end*/
}

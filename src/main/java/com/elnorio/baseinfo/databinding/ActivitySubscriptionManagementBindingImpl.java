/*
 * Binds the subscription management screen's views and passes binding work on to an included top
 * bar. The static tables make mapBindings fill a 12-slot array: slot 0 is the root, slot 1 the top
 * bar binding, and slots 2 to 11 the views found by id, which the private constructor casts into
 * the parent's fields. Dirty bit 0x1 tracks changes reported by the top bar and bit 0x2 stands for
 * a full rebind. invalidateAll, hasPendingBindings and executeBindings each also act on the top
 * bar, so the child is invalidated, checked and rebound along with this binding.
 */
package com.elnorio.baseinfo.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.BR;

import com.elnorio.baseinfo.R;

public class ActivitySubscriptionManagementBindingImpl extends ActivitySubscriptionManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the include is declared on index 0 (the root) and its binding goes into
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_custom_top_layout"},
            new int[] {1},
            new int[] {R.layout.include_custom_top_layout});
        // Each id maps to a fixed slot, and the casts in the private constructor depend on these
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.rl_item, 3);
        sViewsWithIds.put(R.id.tv_app_name, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv_vip_type, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.tv_next_date, 8);
        sViewsWithIds.put(R.id.tv_next_price, 9);
        sViewsWithIds.put(R.id.tv_shuoming, 10);
        sViewsWithIds.put(R.id.tv_close, 11);
    }

    public ActivitySubscriptionManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included binding is the only observed field, with id
        // 0.
        super(bindingComponent, root, 1
            , (com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the top bar so that its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.included);
        this.rlAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing any earlier bits, and then also
                // invalidates the top bar.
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
        // Work still pending in the top bar counts as pending here too.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeIncluded(IncludeCustomTopLayoutBinding Included, int fieldId) {
        // Only a whole-object change marks bit 0x1. For example, flags 0x0 become 0x1, and
        // hasPendingBindings returns true until executeBindings resets them.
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
            // Flags are cleared under the lock before the child is rebound, so a change made
            // during the rebind sets new bits rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}

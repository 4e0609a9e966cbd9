/*
 * Binds the feedback screen's inflated view tree to typed fields. One mapBindings pass fills a
 * twelve-slot array, and the private constructor casts each slot and passes it to the superclass.
 * The only observed field is the included top-bar binding, so the dirty-flag mask carries just two
 * bits. Invalidation, pending checks, the lifecycle owner and each execute pass are all forwarded
 * to that child, and nothing else is bound on this screen.
 */
package com.elnorio.baseinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.BR;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public class ActivityCustomFeedbackBindingImpl extends ActivityCustomFeedbackBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 equals the slot count given to mapBindings; the include under slot 0, the
        // root LinearLayout, is placed at slot 1 as a nested binding.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_custom_top_layout"}, new int[]{1}, new int[]{com.elnorio.baseinfo.R.layout.include_custom_top_layout});
        // Views that only have ids take slots 2 to 11; for example edt_content lands in slot 4,
        // which the constructor casts to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.tv_wentimiaoshu, 2);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.rl_round1, 3);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.edt_content, 4);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.view1, 5);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.tv1, 6);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.rv_image, 7);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.rl_round2, 8);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.tv_lianxifangshi, 9);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.edt_phone, 10);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.tv_right, 11);
    }

    public ActivityCustomFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCustomFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is watched as field 0, the id
        // onFieldChange switches on. A slot whose view is not the cast type throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (EditText) bindings[10]
            , (IncludeCustomTopLayoutBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (RoundRelativeLayout) bindings[3]
            , (RoundLinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (RoundTextView) bindings[11]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        setContainedBinding(this.included);
        // Clearing the root's tag drops the marker mapBindings read, and setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.llAll.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here; bit 0 is set by onChangeIncluded when the child reports
                // a change.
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
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any id; true is returned for every id and value.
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
                return onChangeIncluded((IncludeCustomTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(IncludeCustomTopLayoutBinding Included, int fieldId) {
        // Only a BR._all notice marks bit 0; any other field id returns false and requests no
        // rebind.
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
        // Flags are cleared first, so a change reported while the child rebinds marks the mask
        // again instead of being lost.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}

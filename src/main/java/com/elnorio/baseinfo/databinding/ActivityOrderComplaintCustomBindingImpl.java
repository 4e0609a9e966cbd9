/*
 * Fills the order-complaint fields from one walk of the inflated tree: mapBindings returns a
 * thirteen-slot array, and the private constructor casts each slot in the superclass's parameter
 * order. It matches the feedback screen's binding except for two extra text views at slots 6 and
 * 7, which shift the later slots up by one. The included top-bar binding is the sole watched
 * field. Invalidation, pending checks, the lifecycle owner and each execute pass are relayed to
 * it.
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

public class ActivityOrderComplaintCustomBindingImpl extends ActivityOrderComplaintCustomBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root at 0, the include at 1 and eleven id-only views at 2 to 12.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_custom_top_layout"}, new int[]{1}, new int[]{com.elnorio.baseinfo.R.layout.include_custom_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.tv_wentimiaoshu, 2);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.rl_round1, 3);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.edt_content, 4);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.view1, 5);
        // tv_jietu and tv_jietu_shili take slots 6 and 7, so rv_image moves to 8 and edt_phone to
        // 11.
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.tv_jietu, 6);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.tv_jietu_shili, 7);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.rv_image, 8);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.rl_round2, 9);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.tv_lianxifangshi, 10);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.edt_phone, 11);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.tv_right, 12);
    }

    public ActivityOrderComplaintCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderComplaintCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must follow the superclass constructor: edtContent is slot 4, edtPhone
        // slot 11, tvRight slot 12.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (EditText) bindings[11]
            , (IncludeCustomTopLayoutBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (RoundRelativeLayout) bindings[3]
            , (RoundLinearLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (RoundTextView) bindings[12]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // Registering the include as a contained binding ties its rebinds to this one.
        setContainedBinding(this.included);
        this.llAll.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones mask with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set or while the child still has bindings pending; the
            // child is checked outside the lock.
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
            // No id is handled; every call returns true and nothing changes.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so it follows this screen's lifecycle too.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include; any other local field id returns false.
                return onChangeIncluded((IncludeCustomTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(IncludeCustomTopLayoutBinding Included, int fieldId) {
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
            // After the mask is cleared, the only work is running the child's pending bindings.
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

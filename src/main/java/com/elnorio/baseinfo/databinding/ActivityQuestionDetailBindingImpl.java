/*
 * Maps the question-detail tree into a seven-slot array with one mapBindings pass and hands the
 * cast slots to the superclass, which keeps them as fields. The included top bar is the one
 * watched field. This class binds no values itself, so its dirty-flag logic only tracks that
 * child, and each execute pass just runs the child's bindings.
 */
package com.elnorio.baseinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.BR;

import com.flyco.roundview.RoundLinearLayout;

public class ActivityQuestionDetailBindingImpl extends ActivityQuestionDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root LinearLayout at 0, include at 1, and five id-only views at 2 to 6,
        // e.g. iv_url at 6 cast to ImageView.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_custom_top_layout"}, new int[]{1}, new int[]{com.elnorio.baseinfo.R.layout.include_custom_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.rl_logo, 2);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.tv_question, 3);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.view1, 4);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.tv_answer, 5);
        sViewsWithIds.put(com.elnorio.baseinfo.R.id.iv_url, 6);
    }

    public ActivityQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 marks a single observed field, the include, matched as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (IncludeCustomTopLayoutBinding) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (RoundLinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        setContainedBinding(this.included);
        // Drops the root's tag, then setRootTag stores this binding on the root view.
        this.llAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind; the child is invalidated too, so both refresh on
                // the next pass.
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
        // A clean mask is not enough: pending work in the child also counts.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts no variable: true comes back for any id with nothing stored.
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
        // BR._all from the child sets bit 0 under the lock and reports the change; other ids are
        // ignored.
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
            // The mask goes to zero before the child runs, so a notice arriving during that run is
            // kept.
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

/*
 * Wraps an inflated goals screen layout so its views can be reached as typed fields, with no
 * variables bound to them. The constructor maps the view tree into an array by view id, hands the
 * cast views to the base class, and then marks the binding dirty. The dirty flag mDirtyFlags is
 * the only state the methods share: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, each inside the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class FragmnetPhysiologyGoalsBindingImpl extends FragmnetPhysiologyGoalsBinding  {

    
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the largest slot, 7, gives the array size of 8 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_title_goals, 1);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_menstrual_cycle_complete_back, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.toolbar_complete_title, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.view_line, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_women_regard_complete, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_menstrual_cycle_complete, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_menstrual_cycle_previous_complete, 7);
    }

    public FragmnetPhysiologyGoalsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private FragmnetPhysiologyGoalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, or construction throws
        // ClassCastException. Slot 0, the root RelativeLayout, becomes rootLayout.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[7],
            (RelativeLayout) bindings[0], (RelativeLayout) bindings[1],
            (ToolbarTextView) bindings[3], (ThemeTextView) bindings[6]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks one pending rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

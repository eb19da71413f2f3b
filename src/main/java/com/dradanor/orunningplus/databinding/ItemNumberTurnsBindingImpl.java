/*
 * Gives typed access to a list item layout for a turn count and pace row, without binding any
 * data. The constructor finds views through viewIdMap, tags the root with this binding and
 * schedules a first rebind. After that, executeBindings only resets the dirty flag, which
 * invalidateAll and hasPendingBindings also use.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class ItemNumberTurnsBindingImpl extends ItemNumberTurnsBinding  {

    
    /**
     * Slots 1 to 5 hold the views found by id. With slot 0 kept for the root, the array needs 6
     * entries.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ttv_id, 1);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ttv_number_turns_pace, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.pv_number_turns_pace, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_number_turns_pace_last_time, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_number_turns_pace_time, 5);
    }

    public ItemNumberTurnsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ItemNumberTurnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no views here, so the mapped array is read only for its root
        // at slot 0.
        super(bindingComponent, root
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called after the lock is released, so the lock is not held while a rebind is scheduled.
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
        // No observable fields are tracked, so a field change never asks for a rebind.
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

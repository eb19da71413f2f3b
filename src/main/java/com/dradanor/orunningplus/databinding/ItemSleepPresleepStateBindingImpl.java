/*
 * Wraps a sleep state list item whose five views are listed by id, exposing no fields and binding
 * no data. The constructor maps the views into a 6-slot array, clears the root tag, registers the
 * binding on the root and marks a rebind pending. invalidateAll sets the dirty flag,
 * hasPendingBindings reads it and executeBindings clears it, each inside the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ItemSleepPresleepStateBindingImpl extends ItemSleepPresleepStateBinding  {

    
    /**
     * The ids take slots 1 to 5, so the array passed to mapBindings has 6 entries, with slot 0
     * kept for the root.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ll_sleep_presleep_state, 1);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_presleep_state, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_presleep_state_value, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_presleep_state_days, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.prv_sleep_presleep_state, 5);
    }

    public ItemSleepPresleepStateBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ItemSleepPresleepStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the base class, so the array is used only to clear the root's
        // tag.
        super(bindingComponent, root
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and queues the first executeBindings.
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

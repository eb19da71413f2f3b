/*
 * Attaches to an inflated region map list item and binds no data to it. Views are mapped by id
 * into a seven-slot array, the tag on the root LinearLayout at slot 0 is cleared, and the binding
 * is registered on the root and marked dirty. invalidateAll, hasPendingBindings and
 * executeBindings then raise, read and clear the same mDirtyFlags inside the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ItemRegionMapLocalBindingImpl extends ItemRegionMapLocalBinding  {

    
    /**
     * Six ids map to slots 1 to 6. The 7 given to mapBindings is the highest slot plus one.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.card_region_map_item, 1);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ll_dial_bg_item_custom, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_select_map_1, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_region_map_name, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_region_map_size, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_region_map_icon, 6);
    }

    public ItemRegionMapLocalBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ItemRegionMapLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and lowers it to 1.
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
            // Any nonzero value counts as pending, whether the initial all-ones mask or the 1 set
            // by invalidateAll.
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

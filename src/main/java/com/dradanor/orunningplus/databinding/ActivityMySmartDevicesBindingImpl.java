/*
 * Binds the smart devices screen: one common toolbar include plus six views found by id, all under
 * a LinearLayout root. mapBindings fills an eight-slot array from the include table and the id
 * table, and the constructor passes the typed slots to the base class. Only the toolbar is
 * observed, so the dirty bits track that include and a full refresh, and executeBindings just
 * forwards to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * 我的智能设备
 */
public class ActivityMySmartDevicesBindingImpl extends ActivityMySmartDevicesBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its array slot; slot 0 is the root and slot 1 the toolbar, so the
        // ids start at 2.
        sViewsWithIds.put(ViewIds.iv_no_device, 2);
        sViewsWithIds.put(ViewIds.tv_no_device, 3);
        sViewsWithIds.put(ViewIds.rv_my_smart_devices, 4);
        sViewsWithIds.put(ViewIds.ll_my_add_smart_device, 5);
        sViewsWithIds.put(ViewIds.iv_my_add_smart_device, 6);
        sViewsWithIds.put(ViewIds.tv_my_add_smart_device, 7);
    }

    public ActivityMySmartDevicesBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, 
            root, 
            mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMySmartDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, slot 6
        // (iv_my_add_smart_device) comes before slot 2 (iv_no_device).
        super(bindingComponent, root, 
            (ToolbarCommonBinding) bindings[1],
            (ImageView) bindings[6],
            (ImageView) bindings[2],
            (LinearLayout) bindings[5],
            (LinearLayout) bindings[0],
            (RecyclerView) bindings[4],
            (ThemeTextView) bindings[3]);
        setContainedBinding(this.toolbar);
        // Clearing the root layout's tag removes the marker used during mapping; setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh, apart from 0x1, which is the toolbar's change bit.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0: return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeToolbar(ToolbarCommonBinding toolbar, int dirtyFlagMask) {
        // Only field id 0 marks a change: flags at 0 become 0x1 and true is returned, so a rebind
        // is scheduled.
        switch (dirtyFlagMask) {
            case 0:
                synchronized (this) { 
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default: return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing first means a toolbar change that arrives during its execution keeps its bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
}

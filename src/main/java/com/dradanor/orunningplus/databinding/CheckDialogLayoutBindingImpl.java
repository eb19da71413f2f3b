/*
 * Wraps a dialog layout with a RelativeLayout root and ten id-tagged children, such as two battery
 * images and negative and positive buttons, gathered into an eleven-slot array by mapBindings.
 * With no variables or observed fields, the single dirty bit only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class CheckDialogLayoutBindingImpl extends CheckDialogLayoutBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 10 and slot 0 is the root, so the highest index 10 gives the size
        // 11 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_dialog_bgk, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.title1, 3);
        sViewsWithIds.put(ViewIds.iv_phone_battery, 4);
        sViewsWithIds.put(ViewIds.title2, 5);
        sViewsWithIds.put(ViewIds.iv_device_battery, 6);
        sViewsWithIds.put(ViewIds.title3, 7);
        sViewsWithIds.put(ViewIds.negtive, 8);
        sViewsWithIds.put(ViewIds.column_line, 9);
        sViewsWithIds.put(ViewIds.positive, 10);
    }

    public CheckDialogLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CheckDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root is handed to the base class; its tag is then cleared so setRootTag can
        // store this binding on it.
        super(bindingComponent, root);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it is set once at construction and on each later
                // invalidateAll.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}

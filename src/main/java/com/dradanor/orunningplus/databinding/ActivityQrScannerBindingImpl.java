/*
 * Connects the views of ActivityQrScannerBinding to its two typed fields. mapBindings fills a
 * 5-slot array with no includes. Slots 0 and 1 become the base fields, and slots 2 to 4 are mapped
 * by id but not handed on. The dirty flag only records a requested rebind, because nothing is
 * bound or observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQrScannerBindingImpl extends ActivityQrScannerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 2 because slots 0 and 1, the root LinearLayout and the
        // RelativeLayout, have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_scanner_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_scanner_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.zxing_barcode_scanner, 4);
    }

    public ActivityQrScannerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 slots cover the two containers and the three ids in the table; null means there are no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 0 and 1 reach the base class; the views in slots 2 to 4 get no field.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Both containers were found through their tags rather than by id, so both tags are
        // cleared.
        this.linearContent.setTag(null);
        this.relativeContent.setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set, so the first rebind sees a finished binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; any id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no expression is applied.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

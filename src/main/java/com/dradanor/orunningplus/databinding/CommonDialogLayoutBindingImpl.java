/*
 * Wraps a dialog layout with a RelativeLayout root and eleven id-tagged children, including a
 * checkbox, a text field and negative and positive buttons, collected into a twelve-slot array. It
 * holds no variables, so its one dirty bit only tracks a requested rebind and executeBindings
 * clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class CommonDialogLayoutBindingImpl extends CommonDialogLayoutBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 11 with the root at 0, which is why mapBindings below is given 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_dialog_bgk, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.image, 3);
        sViewsWithIds.put(ViewIds.message_description, 4);
        sViewsWithIds.put(ViewIds.message, 5);
        sViewsWithIds.put(ViewIds.cb_show, 6);
        sViewsWithIds.put(ViewIds.et_text, 7);
        sViewsWithIds.put(ViewIds.v_line, 8);
        sViewsWithIds.put(ViewIds.negtive, 9);
        sViewsWithIds.put(ViewIds.column_line, 10);
        sViewsWithIds.put(ViewIds.positive, 11);
    }

    public CommonDialogLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CommonDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Child views stay reachable only through the array inside mapBindings, since the base
        // class receives just the root.
        super(bindingComponent, root);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings report true until the next
                // executeBindings clears it.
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

    /**
     * The value is ignored and any variable id is reported as accepted.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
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
    // nonzero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}

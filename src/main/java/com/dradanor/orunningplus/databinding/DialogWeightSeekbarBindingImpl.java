/*
 * Wraps a weight-picker dialog with a CardView root and eight id-tagged children, among them a
 * seekbar and negative and positive buttons, found through a nine-slot array. It binds no
 * variables, so one dirty bit just marks a pending rebind that executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class DialogWeightSeekbarBindingImpl extends DialogWeightSeekbarBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 8 and slot 0 is the CardView root, giving the size 9 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_dialog, 1);
        sViewsWithIds.put(ViewIds.tv_dialog, 2);
        sViewsWithIds.put(ViewIds.tvstate, 3);
        sViewsWithIds.put(ViewIds.tvkg, 4);
        sViewsWithIds.put(ViewIds.seekbar, 5);
        sViewsWithIds.put(ViewIds.negtive, 6);
        sViewsWithIds.put(ViewIds.column_line, 7);
        sViewsWithIds.put(ViewIds.positive, 8);
    }

    public DialogWeightSeekbarBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogWeightSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root's tag is cleared after mapBindings has used it, then setRootTag records this
        // binding on the root.
        super(bindingComponent, root);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no field or variable needs its own flag.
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
        // Returns false for every field, as no observables are registered.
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

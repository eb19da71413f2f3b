/*
 * Binds the one-pager layout. The public constructor finds the root and pager views and hands them
 * to the parent's fields. It then marks everything dirty and schedules a rebind. That rebind only
 * clears the dirty bits, because no expressions are bound.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;

import com.dradanor.orunningplus.ViewIds;

public class ActivityIxbeBexBindingImpl extends ActivityIxbeBexBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager's id goes to slot 1 of the bindings array, and slot 0 is kept for the root.
        sViewsWithIds.put(ViewIds.nsv_main, 1);
    }

    public ActivityIxbeBexBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has two slots: the root at 0 and the pager at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityIxbeBexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.NoScrollViewPager) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Answers true for any variable id and stores nothing.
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

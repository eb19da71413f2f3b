/*
 * Binds the main layout. The constructor maps six slots and passes four of them to the parent in
 * the parent's argument order. It then clears the root's lookup tag, registers on the root and
 * schedules a first pass. No expressions or observed fields are bound, so the dirty word is the
 * only state.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;

import com.dradanor.orunningplus.ViewIds;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5 and slot 0 is the root; the super call reads slots 5, 0, 3 and 1.
        sViewsWithIds.put(ViewIds.toolbar_app_name, 1);
        sViewsWithIds.put(ViewIds.cl_bgk, 2);
        sViewsWithIds.put(ViewIds.nsv_main, 3);
        sViewsWithIds.put(ViewIds.tv_main_tip, 4);
        sViewsWithIds.put(ViewIds.bnv_main, 5);
    }

    public ActivityMainBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.NoScrollViewPager) bindings[3]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[1]
            );
        // Clears the root's lookup tag once mapping has used it.
        this.linearRoot.setTag(null);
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the word is the whole pass; no view values change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

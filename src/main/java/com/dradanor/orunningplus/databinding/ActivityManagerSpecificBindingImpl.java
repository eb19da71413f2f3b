/*
 * Binds a screen with a toolbar and two list views. Nine slots are mapped and all of them are
 * passed to the parent: the toolbar layout is found by tag and the rest by id. The constructor
 * clears the two layouts' lookup tags and registers itself on the root. It then schedules a pass
 * that only resets the dirty word, since nothing is bound or observed.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;

import com.dradanor.orunningplus.ViewIds;

public class ActivityManagerSpecificBindingImpl extends ActivityManagerSpecificBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2: slot 0 is the root and slot 1 is the toolbar layout, which is found by
        // tag.
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.toolbar_save, 4);
        sViewsWithIds.put(ViewIds.tv_manager, 5);
        sViewsWithIds.put(ViewIds.rv_enable_motion, 6);
        sViewsWithIds.put(ViewIds.tv_manager2, 7);
        sViewsWithIds.put(ViewIds.rv_option_motion, 8);
    }

    public ActivityManagerSpecificBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root, the tag-found toolbar layout and seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityManagerSpecificBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the parent's field order. For example, slot 4 (toolbar_save) comes
        // before slot 3 (toolbar_title).
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Both tag-found layouts have their lookup tags cleared.
        this.toolbarLayout.setTag(null);
        this.rootLayout.setTag(null);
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
            // Stays true from construction until executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

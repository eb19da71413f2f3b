/*
 * Binds the ICE contacts screen. mapBindings fills ten slots from the id table, with no includes,
 * and the private constructor casts them into the parent's fields, among them a RecyclerView, a
 * back icon and a ToolbarTextView. There are no variables or observed fields, so one dirty bit
 * records a pending full rebind; it is set by invalidateAll and cleared by executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ActivityIceBindingImpl extends ActivityIceBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 come from these ids; slot 0 is the root.
        sViewsWithIds.put(ViewIds.rv_toolbar_ice, 1);
        sViewsWithIds.put(ViewIds.iv_back_ice, 2);
        sViewsWithIds.put(ViewIds.tv_ice_title, 3);
        sViewsWithIds.put(ViewIds.tv_ice_save, 4);
        sViewsWithIds.put(ViewIds.view_line_child, 5);
        sViewsWithIds.put(ViewIds.tv_ice_describe, 6);
        sViewsWithIds.put(ViewIds.iv_ice_icon, 7);
        sViewsWithIds.put(ViewIds.rl_ice, 8);
        sViewsWithIds.put(ViewIds.tv_ice_add, 9);
    }

    public ActivityIceBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 is the root plus the nine ids; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityIceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 2 first, then the root in slot 0 and the
        // RecyclerView in slot 8.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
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
            // With no child binding, only this object's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments and returns true for any id.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

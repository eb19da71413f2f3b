/*
 * Binds the add-ICE-contact screen, which has no included layouts. mapBindings fills eleven slots
 * from the id table alone, and the private constructor casts them into the parent's fields, among
 * them two EditTexts and a save icon. Nothing is observed and no variables exist, so the dirty
 * bits only record whether a full rebind has been asked for.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ActivityIceAddBindingImpl extends ActivityIceAddBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 10; slot 0, the root, needs no entry.
        sViewsWithIds.put(ViewIds.rv_toolbar_add_ice, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.tv_ice_add_title, 3);
        sViewsWithIds.put(ViewIds.iv_save, 4);
        sViewsWithIds.put(ViewIds.view_line_child, 5);
        sViewsWithIds.put(ViewIds.tv_ice_add_name, 6);
        sViewsWithIds.put(ViewIds.ed_ice_add_name, 7);
        sViewsWithIds.put(ViewIds.tv_ice_add_phone, 8);
        sViewsWithIds.put(ViewIds.ed_ice_add_phone, 9);
        sViewsWithIds.put(ViewIds.tv_delete, 10);
    }

    public ActivityIceAddBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // null is passed for the includes table, as this layout has none. 11 equals the root plus
        // the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityIceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-rebind bit, since there is no child binding to
                // mark.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is refused.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the bits; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

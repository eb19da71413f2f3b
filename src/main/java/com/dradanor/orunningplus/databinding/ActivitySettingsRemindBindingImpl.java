/*
 * Builds the remind settings binding from an inflated root: two views found by id fill the base
 * class fields, and the root's tag is cleared. There are no includes or expressions, so a single
 * flag bit tracks pending work and a rebind only clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsRemindBindingImpl extends ActivitySettingsRemindBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar_app_name, 1);
        sViewsWithIds.put(ViewIds.nsv_main, 2);
    }

    public ActivitySettingsRemindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, the ToolbarTextView at 1 and the NoScrollViewPager at 2.
        this(root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds), bindingComponent);
    }
    private ActivitySettingsRemindBindingImpl(View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(root
            , (com.dradanor.orunningplus.view.NoScrollViewPager) bindings[2]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[1]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, as nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the ActivityAwardExchangeBinding fields from a 4-slot bindings array built by mapBindings,
 * then tracks a single dirty bit that executeBindings clears without updating any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityAwardExchangeBindingImpl extends ActivityAwardExchangeBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: tv_reward_name maps to slot 1, which the private constructor casts to
        // ThemeTextView and passes as redeemText.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_reward_name, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_reward_icon, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_redeem, 3);
    }

    public ActivityAwardExchangeBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 4 covers slots 0 to 3: slot 0, which is cast to LinearLayout below, and the three
        // table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityAwardExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes the icon before the text; swapping the
        // two would make the casts fail.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared and the root tag is set, so the first rebind sees a
        // finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 so that hasPendingBindings returns true until executeBindings resets
                // the value to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change returns false and sets no dirty bit.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, because no view depends on bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

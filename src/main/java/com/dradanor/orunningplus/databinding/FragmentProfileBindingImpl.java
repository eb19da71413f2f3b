/*
 * Maps the profile screen's inflated view tree onto the abstract binding's fields. A static table
 * gives each of 15 view ids a slot from 1 to 15, mapBindings fills a 16-slot array, and the
 * private constructor casts slots by index. The remaining methods only keep a pending-rebind flag,
 * since the binding has no expressions.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * View id to slot index; slot 0 is left for the root found by its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_profile, 1);
        sViewsWithIds.put(ViewIds.tv_welcome_height_title, 2);
        sViewsWithIds.put(ViewIds.card_height, 3);
        sViewsWithIds.put(ViewIds.ruler_height, 4);
        sViewsWithIds.put(ViewIds.tv_welcome_weight_title, 5);
        sViewsWithIds.put(ViewIds.card_weight, 6);
        sViewsWithIds.put(ViewIds.ruler_weight, 7);
        sViewsWithIds.put(ViewIds.tv_welcome_walk_title, 8);
        sViewsWithIds.put(ViewIds.card_walk, 9);
        sViewsWithIds.put(ViewIds.ruler_walk, 10);
        sViewsWithIds.put(ViewIds.tv_welcome_run_title, 11);
        sViewsWithIds.put(ViewIds.card_run, 12);
        sViewsWithIds.put(ViewIds.ruler_run, 13);
        // Slots 14 and 15 become previousButton and nextButton, cast to FrameLayout.
        sViewsWithIds.put(ViewIds.iv_previous, 14);
        sViewsWithIds.put(ViewIds.iv_next, 15);
    }

    public FragmentProfileBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 slots: 15 id entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Casts by slot index: for example, slot 3 (card_height) becomes cardHeight and slot 12
     * (card_run) becomes cardRun. A wrong index gives the wrong view or a ClassCastException.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.dradanor.orunningplus.view.RulerView) bindings[4]
            , (com.dradanor.orunningplus.view.RulerView) bindings[13]
            , (com.dradanor.orunningplus.view.RulerView) bindings[10]
            , (com.dradanor.orunningplus.view.RulerView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            );
        // Clears the root's lookup tag once it has been placed in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the shared lock, then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags.
     */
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
     * Accepts any variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clears the pending flag only; no view is changed.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten with 0x1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

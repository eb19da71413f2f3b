/*
 * Connects the views of ActivityPregnancyRemindCycleBinding to typed fields. sViewsWithIds lists
 * four rows, and each row has an rl_unit container, a text view and two select images. mapBindings
 * walks the inflated tree into a 23-slot array, and the private constructor passes the slots to
 * the base class in that class's parameter order. Besides these views, only the included
 * toolbar_common binding takes part in rebinding. It is invalidated, checked, given the lifecycle
 * owner and executed alongside this binding's own dirty flags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The base constructor takes the toolbar, eight select ImageViews in iv_select_n, iv_select_n_no
 * pairs, the root LinearLayout and four ThemeTextViews, then five plain Views.
 */
public class ActivityPregnancyRemindCycleBindingImpl extends ActivityPregnancyRemindCycleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the toolbar_common include inside the slot-0 root and sends
        // its binding to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Slots 2 to 17 run in groups of four per row; for row 2, rl_unit_2 is slot 6,
        // tv_day_before 7, iv_select_2 8 and iv_select_2_no 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_1, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_none, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_1, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_1_no, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_2, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_day_before, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_2, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_2_no, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_3, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_days_before, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_3, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_3_no, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_4, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weeks_before, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_4, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_4_no, 17);
    }

    public ActivityPregnancyRemindCycleBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPregnancyRemindCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views arrive as slots 7, 11, 3, 15, not in slot order, so the cast list must be
        // edited together with the base parameter list.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
            );
        // The root container was located by its tag in mapBindings, so the tag is cleared.
        this.layoutContainer.setTag(null);
        // Making the toolbar a contained binding routes its rebind requests through this binding.
        setContainedBinding(this.toolbarCommon);
        this.f.setTag(null);
        this.g.setTag(null);
        this.h.setTag(null);
        this.i.setTag(null);
        this.j.setTag(null);
        // Stores this binding on root so that it can later be looked up from the view.
        setRootTag(root);
        // Runs after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the assignment drops any other pending bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated on its own because its dirty state lives in its own binding.
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // mDirtyFlags is read under the lock; the toolbar is asked afterwards, outside this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included toolbar observing under the same lifecycle.
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed to the toolbar handler; every other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for any property of the included toolbar
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps a pending 0x2; for example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the toolbar runs means a change reported mid-run sets a new bit
            // rather than being erased.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's own pending bindings; nothing else here has an expression to
        // apply.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the vibration settings screen. mapBindings walks the inflated tree once into an 11-slot
 * array, and the private constructor casts those slots into the parent's fields. Slot 0 is the
 * root, slot 1 holds the included toolbar binding, and slots 2 to 10 hold views found by id. The
 * screen binds no expressions, so mDirtyFlags only records a toolbar change (0x1) or a full
 * refresh (0x2). executeBindings clears the flags and forwards to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsVibrationBindingImpl extends ActivitySettingsVibrationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ActivitySettingsVibrationBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // The count 11 must cover every slot index used below, 0 through 10, and matches the size
        // given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsVibrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the casts
        // jump between slots, for example from 1 to 4, 7 and 10. Each cast expects the view type
        // placed in that slot.
        super(bindingComponent, root
                , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[5]
        );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this one.
        setContainedBinding(this.toolbarCommon);
        this.llRoot.setTag(null);
        setRootTag(root);
        // The field initializer has just set every flag bit; this narrows them to 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops a pending 0x1. The toolbar is invalidated in
            // full on the next line anyway.
            mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during that run sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/

    static
    {
        // setIncludes(0, ...) places the toolbar_common include under slot 0, the root, and stores
        // its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes
                (0, new String[] { "toolbar_common" }, new int[] { 1 },
                        new int[] { LayoutIds.toolbar_common });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.off_rl, 2);
        sViewsWithIds.put(ViewIds.tv_title_off, 3);
        sViewsWithIds.put(ViewIds.iv_select_1, 4);
        sViewsWithIds.put(ViewIds.weak_rl, 5);
        sViewsWithIds.put(ViewIds.tv_title_weak, 6);
        sViewsWithIds.put(ViewIds.iv_select_2, 7);
        sViewsWithIds.put(ViewIds.strong_rl, 8);
        sViewsWithIds.put(ViewIds.tv_title_strong, 9);
        sViewsWithIds.put(ViewIds.iv_select_3, 10);
    }
}

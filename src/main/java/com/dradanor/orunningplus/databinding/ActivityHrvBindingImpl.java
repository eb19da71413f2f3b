/*
 * Binds the HRV screen, whose 25 view slots hold the root layout, an included toolbar_common
 * binding, a custom background view, a level progress bar, a help icon, two rows and many text
 * views. mapBindings fills the slot array from the include and id tables, the private constructor
 * casts slots into the parent's fields, and the toolbar is registered as a child binding. No
 * values are bound here: the dirty bits only track the toolbar and full invalidation. Execution
 * clears them and runs the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityHrvBindingImpl extends ActivityHrvBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots: 0 is the root, 1 the toolbar include, and 2 to 24 the 23 id-only
        // views listed below. mapBindings must be given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties a view id to its slot. The private constructor reads views back by these
        // slot numbers, so a change here must be mirrored in the casts.
        sViewsWithIds.put(ViewIds.iv_help, 2);
        sViewsWithIds.put(ViewIds.tv_hrv_index, 3);
        sViewsWithIds.put(ViewIds.lpb_hrv, 4);
        sViewsWithIds.put(ViewIds.customView, 5);
        sViewsWithIds.put(ViewIds.tv_hrv_health_index, 6);
        sViewsWithIds.put(ViewIds.ll_unit, 7);
        sViewsWithIds.put(ViewIds.tv_hr, 8);
        sViewsWithIds.put(ViewIds.tv_bpm2, 9);
        sViewsWithIds.put(ViewIds.tv_unit2, 10);
        sViewsWithIds.put(ViewIds.ll_qt, 11);
        sViewsWithIds.put(ViewIds.tv_qt, 12);
        sViewsWithIds.put(ViewIds.tv_millisecond_unit2, 13);
        sViewsWithIds.put(ViewIds.tv_qt_time_interval2, 14);
        sViewsWithIds.put(ViewIds.tv_hrv_1, 15);
        sViewsWithIds.put(ViewIds.tv_hrv_help_fatigue_title, 16);
        sViewsWithIds.put(ViewIds.tv_hrv_2, 17);
        sViewsWithIds.put(ViewIds.tv_hrv_help_load_title, 18);
        sViewsWithIds.put(ViewIds.tv_hrv_3, 19);
        sViewsWithIds.put(ViewIds.tv_hrv_help_quality_title, 20);
        sViewsWithIds.put(ViewIds.tv_hrv_4, 21);
        sViewsWithIds.put(ViewIds.tv_hrv_help_heart_title, 22);
        sViewsWithIds.put(ViewIds.tv_hrv_health_advices, 23);
        sViewsWithIds.put(ViewIds.tv_hrv_text, 24);
    }

    public ActivityHrvBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHrvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. Slot 5, the custom background
        // view, is first, the toolbar in slot 1 is second and the root in slot 0 is fourth.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.HvrCustomBgView) bindings[5]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dradanor.orunningplus.view.progress.LevelProgressBar) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and asks for the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The toolbar's own invalidateAll follows so its
                // bindings rerun too.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar is reported as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding on the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // fieldId 0 sets bit 0x1. With 0x2 still set from invalidation, the bits read 0x3 until
        // the next execution.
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
        // Bits are cleared under the lock before the toolbar runs, so a change raised meanwhile
        // sets a new bit and is not erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

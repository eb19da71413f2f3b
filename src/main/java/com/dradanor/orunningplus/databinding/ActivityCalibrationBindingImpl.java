/*
 * Binds the calibration screen. mapBindings fills ten slots: the root linear layout at 0, the
 * toolbar include at 1, and the eight id-mapped text views and buttons at 2 to 9. The base class
 * receives them all. No values are bound: the dirty flags only follow invalidation and toolbar
 * changes, and each pass clears them and runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityCalibrationBindingImpl extends ActivityCalibrationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, toolbar 1 and id-mapped views 2 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The toolbar_common include is under root slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // For example, btn_accurate and btn_grade map to slots 5 and 6, which are the two Buttons
        // passed first to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_hight, 2);
        sViewsWithIds.put(ViewIds.tv_low, 3);
        sViewsWithIds.put(ViewIds.tv_calories, 4);
        sViewsWithIds.put(ViewIds.btn_accurate, 5);
        sViewsWithIds.put(ViewIds.btn_grade, 6);
        sViewsWithIds.put(ViewIds.tv_reminder, 7);
        sViewsWithIds.put(ViewIds.tv_to, 8);
        sViewsWithIds.put(ViewIds.tv_en, 9);
    }

    public ActivityCalibrationBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 10 matches the size of sIncludes and covers the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCalibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameters: buttons from slots 5 and 6, the toolbar from 1, the
        // root from 0, then text views from 4, 9, 2, 3, 7 and 8.
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Registers the toolbar as contained here, so its rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        // The root layout was found by tag, and the tag is cleared after mapping.
        rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // An earlier 0x1 is overwritten, and the flags stay non-zero.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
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
        // The toolbar gets the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Field id 0 sets 0x1 and returns true; other ids return false.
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
            // Cleared before the toolbar pass, so any change during it marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // 0x1: toolbar binding changed, 0x2: set by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

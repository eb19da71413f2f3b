/*
 * Builds the pregnancy-settings screen's binding around one included toolbar_textview. The id
 * table places five RelativeLayout rows and five ThemeTextViews at slots 2 to 11 of a 12-slot
 * array. The constructor hands only the toolbar, the root and the five text views to the base
 * class. Bit 0x2 means a full rebind, and bit 0x1 is set when the toolbar reports field 0 changed.
 * executeBindings clears both bits and only rebinds the toolbar, so the views of this screen are
 * never written by the binding itself.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityMenstruationIntPregnancyBindingImpl extends ActivityMenstruationIntPregnancyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: included toolbar changed, 0x2: full rebind requested
    public long mDirtyFlags;

    static {
        // 12 matches the mapBindings count; the include at root slot 0 puts the toolbar binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_textview"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_textview});
        sViewsWithIds = new SparseIntArray();
        // Rows and labels alternate: even slots 2, 4, 6, 8 and 10 hold RelativeLayouts, and odd
        // slots 3 to 11 hold their ThemeTextViews.
        sViewsWithIds.put(ViewIds.rl_time_setting_pregnancy, 2);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy, 3);
        sViewsWithIds.put(ViewIds.rl_time_setting_pregnancy2, 4);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy2, 5);
        sViewsWithIds.put(ViewIds.rl_time_setting_introduced3, 6);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy3, 7);
        sViewsWithIds.put(ViewIds.rl_time_setting_pregnancy4, 8);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy4, 9);
        sViewsWithIds.put(ViewIds.rl_time_setting_introduced5, 10);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy5, 11);
    }

    public ActivityMenstruationIntPregnancyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMenstruationIntPregnancyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only odd slots reach the base class, so the row layouts at even slots are located but
        // not kept as fields.
        super(bindingComponent, root
            , (ToolbarTextviewBinding) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[11]
            );
        // -1L marks all bits dirty until invalidateAll sets the word to 0x2 below.
        this.mDirtyFlags = -1L;
        // Makes this binding the toolbar's container, so the toolbar's rebinds go through this
        // binding's executeBindings.
        setContainedBinding(this.toolbar);
        // Clears the tag mapBindings read on the root, then setRootTag stores this binding there
        // instead.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits; the toolbar is invalidated separately
                // on the next line.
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
        // Checked outside the lock: the toolbar keeps its own flags and synchronizes on itself.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the single observed-field slot in this binding.
                return onChangeToolbar((ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTextviewBinding Toolbar, int fieldId) {
        // fieldId 0 ORs in bit 0x1 so a pending 0x2 is kept; true asks the framework for a rebind.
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
            // Flags are cleared before the toolbar runs, so a change raised during that run marks
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}

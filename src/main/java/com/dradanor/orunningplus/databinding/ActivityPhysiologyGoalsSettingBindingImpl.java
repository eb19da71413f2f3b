/*
 * Binds the goals-setting layout, whose root includes a text-title toolbar layout, to typed view
 * references and a nested toolbar binding. The constructor fills a 19-slot array from the include
 * table and id table, hands the slots to the base class, and registers the toolbar as a child
 * binding. Dirty bit 1 records a full rebind and bit 0 a change in the toolbar. Invalidation,
 * pending checks, lifecycle owner and execution are each passed on to the toolbar, so parent and
 * child refresh together.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityPhysiologyGoalsSettingBindingImpl extends ActivityPhysiologyGoalsSettingBinding  {

    /**
     * Describes the layout included inside the root view; its size of 19 matches the slot count
     * passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Inside slot 0, the root, the layout named toolbar_textview is inflated as a child
        // binding and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_textview"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_textview});
        // Slots 2 to 18 are filled by view id; slot 0 is the root and slot 1 the included toolbar,
        // so neither needs an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_setting_goals, 2);
        sViewsWithIds.put(ViewIds.tv_view_motion, 3);
        sViewsWithIds.put(ViewIds.sb_voice_setting, 4);
        sViewsWithIds.put(ViewIds.rl_setting_goals_cycle, 5);
        sViewsWithIds.put(ViewIds.rl_goals_cycle, 6);
        sViewsWithIds.put(ViewIds.tv_view_motion_cycle, 7);
        sViewsWithIds.put(ViewIds.tv_view_motion_cycle2, 8);
        sViewsWithIds.put(ViewIds.sb_voice2, 9);
        sViewsWithIds.put(ViewIds.sb_voice2_no, 10);
        sViewsWithIds.put(ViewIds.rl_setting_goals_prepare, 11);
        sViewsWithIds.put(ViewIds.tv_view_motion_prepare, 12);
        sViewsWithIds.put(ViewIds.sb_voice3, 13);
        sViewsWithIds.put(ViewIds.sb_voice3_no, 14);
        sViewsWithIds.put(ViewIds.rl_setting_pregnancy, 15);
        sViewsWithIds.put(ViewIds.tv_view_motion1, 16);
        sViewsWithIds.put(ViewIds.sb_voice4, 17);
        sViewsWithIds.put(ViewIds.sb_voice4_no, 18);
    }

    public ActivityPhysiologyGoalsSettingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Creates 19 slots, indexes 0 to 18, matching the highest id slot 18 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPhysiologyGoalsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a ToolbarTextviewBinding rather than a View because the include table made
        // it a child binding.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            );
        // Makes the toolbar a child binding so its execution is driven from this binding's
        // executeBindings.
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the toolbar still has its own work; either
        // case returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarTextviewBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) on the toolbar counts; for example, invalidateAll
        // leaves 0x2 and a later toolbar change raises it to 0x3, and returning true lets the base
        // class schedule a rebind.
        if (fieldId == com.dradanor.orunningplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass; this binding has no view
        // expressions of its own.
        executeBindingsOn(toolbar);
    }
    // bit 0: included toolbar changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

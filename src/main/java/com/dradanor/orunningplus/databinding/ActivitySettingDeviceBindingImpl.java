/*
 * Connects the inflated device-settings layout to its binding fields. A static table of view ids
 * and one included toolbar layout let mapBindings fill an 18-slot array, from which the
 * constructor takes the toolbar binding and a switch. The layout has no variables of its own, so
 * mDirtyFlags only records whether a rebind is due, and each rebind just executes the included
 * toolbar binding. Invalidation, pending-binding checks and the lifecycle owner are passed on to
 * the toolbar so both bindings stay in step.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingDeviceBindingImpl extends ActivitySettingDeviceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 covers the root (slot 0), the included toolbar (slot 1) and the sixteen
        // id-mapped views in slots 2 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root in slot 0 contains the toolbar_common include, and that include's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Maps each view id to its slot in the bindings array; a view whose id is missing here
        // gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_about, 2);
        sViewsWithIds.put(ViewIds.iv_icon_about, 3);
        sViewsWithIds.put(ViewIds.tv_pedpmeter, 4);
        sViewsWithIds.put(ViewIds.iv_arrow, 5);
        sViewsWithIds.put(ViewIds.rl_agps, 6);
        sViewsWithIds.put(ViewIds.iv_icon_agps, 7);
        sViewsWithIds.put(ViewIds.tv_agps, 8);
        sViewsWithIds.put(ViewIds.iv_arrow_agps, 9);
        sViewsWithIds.put(ViewIds.rl_stability, 10);
        sViewsWithIds.put(ViewIds.settings_app_stability, 11);
        sViewsWithIds.put(ViewIds.tv_stability, 12);
        sViewsWithIds.put(ViewIds.iv_arrow_stability, 13);
        sViewsWithIds.put(ViewIds.rl_reset, 14);
        sViewsWithIds.put(ViewIds.iv_icon_reset, 15);
        sViewsWithIds.put(ViewIds.tv_reset, 16);
        sViewsWithIds.put(ViewIds.sb_timesystem, 17);
    }

    public ActivitySettingDeviceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes toolbar, and slot 17, the view with id sb_timesystem, becomes the
     * SwitchButton argument; slots 2 to 16 are looked up but not passed on.
     */
    private ActivitySettingDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[17]
            );
        // Registers this binding as the toolbar's container, so a rebind the toolbar requests goes
        // through this binding.
        setContainedBinding(this.toolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags is still all ones here until
        // invalidateAll sets it to 0x2.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own set, work can still be pending in the included toolbar, for
        // example after only toolbar.invalidateAll() was called.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 sets bit 0; for any other field id of the toolbar the method returns
        // false and the flags stay as they are.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // bit 0: toolbar changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}

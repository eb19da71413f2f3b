/*
 * Connects the inflated Bluetooth-call settings layout to ActivitySettingsBtCallBinding.
 * mapBindings fills an 8-slot array holding the root, the included toolbar and six id-mapped
 * views. The constructor passes six of those to the superclass, makes itself the toolbar's
 * container and schedules a first rebind. With no variables of its own, rebinding only clears
 * mDirtyFlags and executes the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsBtCallBindingImpl extends ActivitySettingsBtCallBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 = root slot 0 + toolbar slot 1 + six id-mapped views in slots 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The toolbar_common include under the root is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // The Bluetooth-call row uses slots 2 to 4 and the ring row uses slots 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.bluetooth_call_rl, 2);
        sViewsWithIds.put(ViewIds.tv_title_bluetooth_call, 3);
        sViewsWithIds.put(ViewIds.sb_bluetooth_call, 4);
        sViewsWithIds.put(ViewIds.ring_rl, 5);
        sViewsWithIds.put(ViewIds.tv_title_ring, 6);
        sViewsWithIds.put(ViewIds.sb_ring, 7);
    }

    public ActivitySettingsBtCallBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root, is passed as a LinearLayout; slots 4 (sb_bluetooth_call) and 7 (sb_ring)
     * are passed as the switches, and slots 3 and 6 as the text views. Slots 2 and 5 are not
     * passed.
     */
    private ActivitySettingsBtCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            );
        // Done before invalidateAll so the toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        // ll1 is the root view, slot 0, so this clears the root's plain tag before setRootTag
        // attaches this binding.
        this.ll1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Bit 1 is set under the lock, and then the toolbar is invalidated and a rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are not 0 or the toolbar reports pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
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

    /**
     * Accepts any variable id without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The toolbar receives the same lifecycle owner as this binding.
     */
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
    /**
     * Only fieldId 0 sets bit 0; any other field id returns false.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are reset to 0 before the toolbar's bindings run, so later toolbar changes mark
     * this binding dirty again.
     */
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

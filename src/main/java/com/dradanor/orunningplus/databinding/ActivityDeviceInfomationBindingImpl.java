/*
 * Binds a layout whose root LinearLayout includes toolbar_common and holds an ImageView, a
 * RelativeLayout and eight ThemeTextViews, found by id and passed to the base class. The public
 * constructor maps the view tree into twelve slots and the private one casts them in the base
 * class's parameter order rather than slot order. Dirty flags live in one long; invalidateAll,
 * hasPendingBindings and executeBindings each also reach into the included toolbar binding, and
 * toolbar field changes set bit 0x1.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityDeviceInfomationBindingImpl extends ActivityDeviceInfomationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, contains the toolbar_common include, bound into slot 1; the size 12
        // matches the slot count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] { LayoutIds.toolbar_common});
        // Ids go to slots 2 through 11, so with the root and the toolbar, slots 0 to 11 are all
        // accounted for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_device_infomation, 2);
        sViewsWithIds.put(ViewIds.tv_device_infomation_name, 3);
        sViewsWithIds.put(ViewIds.tv_device_infomation_name_value, 4);
        sViewsWithIds.put(ViewIds.tv_device_infomation_mac, 5);
        sViewsWithIds.put(ViewIds.tv_device_infomation_mac_value, 6);
        sViewsWithIds.put(ViewIds.tv_device_infomation_version, 7);
        sViewsWithIds.put(ViewIds.tv_device_infomation_version_value, 8);
        sViewsWithIds.put(ViewIds.rv_device_infomation_security_version, 9);
        sViewsWithIds.put(ViewIds.tv_device_infomation_security_version, 10);
        sViewsWithIds.put(ViewIds.tv_device_infomation_security_version_value, 11);
    }

    public ActivityDeviceInfomationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is the RelativeLayout and slots 3 to 8, 10 and 11 the ThemeTextViews; each cast
        // must match the type of the view at that id.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Links the toolbar as a contained binding, so its rebind requests defer to this binding.
        setContainedBinding(this.toolbarCommon);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable; it just keeps the word nonzero until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so one pass refreshes both.
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other local field id falls through and returns
                // false.
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        switch (fieldId) {
            // 0: the whole included toolbar binding changed
            case 0: {
                synchronized(this) {
                        // Example: a whole-binding change with field id 0 turns flags 0x0 into 0x1
                        // and returns true, while field id 5 returns false and leaves the flags as
                        // they were.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset before the toolbar runs, so a change arriving mid-pass sets a fresh bit
            // instead of being wiped.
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
}

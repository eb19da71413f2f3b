/*
 * Binds the breast detection history layout. The public constructor has mapBindings fill three
 * slots (root layout, included toolbar and list) and passes them to the base class. Nothing is
 * bound from variables: the dirty flags only track invalidation and toolbar changes, and each pass
 * clears them and runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityBreastDetectionHistoryBindingImpl extends ActivityBreastDetectionHistoryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 includes the toolbar_common layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The history list is found by id and stored in slot 2, then cast to RecyclerView below.
        sViewsWithIds.put(ViewIds.breast_detection_history_rv, 2);
    }

    public ActivityBreastDetectionHistoryBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBreastDetectionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other screen bindings, this base constructor takes the root first and the
        // binding component last.
        super(root
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , bindingComponent
            );
        // Slot 0 is located by tag, and the tag is cleared after mapping.
        this.historyLayout.setTag(null);
        // Registers the toolbar binding as contained here, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 is overwritten by 0x2, which is still non-zero.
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are 0.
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
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Field id 0 sets 0x1 and returns true; every other id returns false and changes nothing.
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
            // Flags are cleared before executeBindingsOn, so a toolbar change during the pass
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // 0x1: toolbar binding changed, 0x2: set by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

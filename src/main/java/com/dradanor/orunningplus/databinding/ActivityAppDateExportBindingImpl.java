/*
 * Builds the data-export screen binding from an inflated root. mapBindings fills a three-slot
 * array, and its entries are cast and handed to the abstract parent's constructor; then the
 * toolbar child is registered and a first rebind is requested. Dirty state sits in two bits of
 * mDirtyFlags: 0x1 is set when the observed toolbar reports a change and 0x2 by invalidateAll.
 * executeBindings resets both bits before flushing the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityAppDateExportBindingImpl extends ActivityAppDateExportBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_common"},
                new int[]{1},
                new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id rl_app_date_export lands in slot 2 and is cast to RecyclerView,
        // becoming list.
        sViewsWithIds.put(ViewIds.rl_app_date_export, 2);
    }

    public ActivityAppDateExportBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAppDateExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
                , bindingComponent
                );
        // Clears the data-binding layout tag carried by the root, leaving the view's tag free.
        this.container.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: a fresh instance starts at all ones and this sets 0x2. A later toolbar
                // notification ORs in 0x1 to give 0x3, and executeBindings returns it to 0.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the single slot declared by the parent constructor; any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only field id 0, data binding's id for a change to every property, marks the toolbar
        // bit; other field ids return false.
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
            mDirtyFlags = 0L;
        }
        // Flushes the included toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}

/*
 * Wraps an activity layout whose root LinearLayout holds an included toolbar binding and a view
 * with the x_map id, all found once by mapBindings in the public constructor. It declares no
 * variables of its own, so its dirty flags only record a full rebind request or a change reported
 * by the toolbar binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the toolbar binding, keeping parent and child in step.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityXMapTestBindingImpl extends ActivityXMapTestBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots: the include sits inside slot 0, the root LinearLayout,
        // and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 takes the x_map view, so the highest index is 2 and mapBindings is asked for 3
        // slots.
        sViewsWithIds.put(ViewIds.x_map, 2);
    }

    public ActivityXMapTestBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is the toolbar binding placed there through the include table, which is why it
     * is cast to that binding type rather than a view.
     */
    private ActivityXMapTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            );
        // Registers the toolbar as a child so its changes reach onFieldChange under local id 0.
        setContainedBinding(this.toolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; a later toolbar change adds bit 0, giving 0x3.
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
        // The parent stays pending while only the toolbar has unapplied work, even when its own
        // flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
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
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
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
            // A pass only clears the flags and runs the toolbar's bindings, since this class sets
            // no view values itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // bit 0: included toolbar changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the sport history binding for a layout with no variables or expressions: the
 * constructor maps the single fragment container and schedules a bind, and the one dirty bit only
 * records that a full invalidation is pending until executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivitySportHistoryBindingImpl extends ActivitySportHistoryBinding  {

    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivitySportHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings is given one slot and no include or id tables, so the container is found by
        // its binding tag in slot 0.
        super(bindingComponent, root
            , (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidation sets it outright.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

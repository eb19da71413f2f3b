/*
 * Binding for a layout made of a single root LinearLayout, with no includes, no id-mapped views,
 * no variables and no observed fields. mapBindings fills one slot, the root's tag is cleared, and
 * invalidateAll sets 0x1 and schedules a pass. executeBindings only clears that bit, so
 * hasPendingBindings is true just between an invalidation and the next pass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivitySyncLoadingBindingImpl extends ActivitySyncLoadingBinding  {

    public ActivitySyncLoadingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ActivitySyncLoadingBindingImpl.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivitySyncLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            );
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable) {
          // There are no variables, yet every id is reported as handled.
          return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no change is ever
        // handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

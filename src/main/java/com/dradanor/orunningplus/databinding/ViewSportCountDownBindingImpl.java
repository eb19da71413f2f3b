/*
 * Binds the countdown layout: a root RelativeLayout in slot 0 and one EvaporateTextView found by
 * id in slot 1. The superclass stores the text view under three field names and the container
 * under two, so all of those fields point at these two views.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ViewSportCountDownBindingImpl extends ViewSportCountDownBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One id plus the root gives the array size of 2 used below.
        sViewsWithIds.put(ViewIds.ttv_count_down, 1);
    }

    public long mDirtyFlags = -1L;

    public ViewSportCountDownBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewSportCountDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[0]
            , (com.hanks.htextview.evaporate.EvaporateTextView) bindings[1]
            );
        // container is the slot-0 root, so this clears the root's plain tag before setRootTag
        // attaches the binding.
        this.container.setTag(null);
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
        // Clearing the flag is the whole rebind; this class never sets the countdown text.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

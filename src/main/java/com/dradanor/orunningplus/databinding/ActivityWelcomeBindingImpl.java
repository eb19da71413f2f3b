/*
 * Maps the welcome screen's root RelativeLayout and two icons into three slots, with no includes
 * and no observed fields. Binding work is therefore only bookkeeping of the dirty flag:
 * invalidateAll sets one bit and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.iv_icon, 1);
        viewIdToIndex.put(ViewIds.iv_icon2, 2);
    }
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityWelcomeBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Passing null means no included layouts. The array holds the root at 0 and iv_icon and
        // iv_icon2 at 1 and 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
    }

    private ActivityWelcomeBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, ((android.widget.ImageView) bindings[1])
                , ((android.widget.ImageView) bindings[2])
                , ((android.widget.RelativeLayout) bindings[0])
                );
        // Clears the root's mapping tag before this binding is stored on the root.
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The holder declares no observed fields, so no change event ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written; the pass only resets the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

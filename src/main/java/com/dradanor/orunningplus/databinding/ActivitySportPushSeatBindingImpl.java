/*
 * Fills ActivitySportPushSeatBinding from an inflated layout. mapBindings walks the tree into a
 * 3-slot array, with the root in slot 0, the included toolbar_common binding in slot 1 and the
 * sport_type_rv list in slot 2. The toolbar is registered as a child binding. mDirtyFlags tracks
 * toolbar changes (1) and full invalidation (2) until executeBindings clears it and runs the
 * toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySportPushSeatBindingImpl extends ActivitySportPushSeatBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ActivitySportPushSeatBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySportPushSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow this superclass's order, with the root first and the component
        // last; slot 2, filled from sport_type_rv, becomes sportTypeList.
        super(root, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (ToolbarCommonBinding) bindings[1], bindingComponent);
        setContainedBinding(this.toolbarCommon);
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarCommonBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps a pending full-rebind value of 2 while adding the toolbar bit, which gives
            // 3.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarCommon);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending here, so the result is true when
        // either level has work.
        if (this.toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to exactly 2. This also covers a pending toolbar bit, because
            // executeBindings ignores which bit is set.
            this.mDirtyFlags = 2L;
        }
        this.toolbarCommon.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.sport_type_rv, 2);
    }
}

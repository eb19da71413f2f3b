/*
 * Binds the sport mode selection layout. mapBindings fills a 7-slot array from the toolbar_common
 * include in slot 1 and the views in sViewsWithIds in slots 2 to 6, and the private constructor
 * passes them to the superclass as typed views. The toolbar is the one observed field, and its
 * changes set value 1 in mDirtyFlags through onFieldChange. invalidateAll sets 2 and requests a
 * rebind, and executeBindings clears the flags and runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivitySportSelectModeBindingImpl extends ActivitySportSelectModeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ActivitySportSelectModeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 7 slots are the highest index in sViewsWithIds, 6, plus one; a smaller array would
        // throw when the private constructor reads slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySportSelectModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 comes from crv_sport_mode_select and is cast to RecyclerView, and slot 2 comes
        // from sv_sport_select_model and is cast to SearchView.
        super(bindingComponent, root, (RecyclerView) bindings[6], (ToolbarCommonBinding) bindings[1], (RelativeLayout) bindings[0], (SearchView) bindings[2], (ThemeTextView) bindings[3], (ThemeTextView) bindings[4]);
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarCommonBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the toolbar, the only observed field, so any other index is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        // The flags are zeroed under the lock first, so a change that arrives while the toolbar
        // rebinds is kept for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so its own bindings rerun along with this one.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.sv_sport_select_model, 2);
        sViewsWithIds.put(ViewIds.tv_sport_type_all, 3);
        sViewsWithIds.put(ViewIds.tv_sport_type_please, 4);
        sViewsWithIds.put(ViewIds.view_line, 5);
        sViewsWithIds.put(ViewIds.crv_sport_mode_select, 6);
    }
}

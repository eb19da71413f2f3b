/*
 * Binds the world-clock abbreviation screen. mapBindings fills six slots with the root
 * RelativeLayout, the included toolbar_common binding, an EditText and three labels, and the
 * constructor passes them to the superclass. The toolbar binding is linked as a child and receives
 * this binding's invalidations and lifecycle owner. executeBindings runs the toolbar's pending
 * bindings after this binding's flags are cleared.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityWorldClockAbbreviationBindingImpl extends ActivityWorldClockAbbreviationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor sets 0x2; bit 0x1 later marks a whole-toolbar change.
     */
    public long mDirtyFlags = -1L;

    static {
        // Six slots: the root at 0, the toolbar at 1 and the ids listed below at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // This include uses toolbar_common, so its binding is a ToolbarCommonBinding, and the
        // casts below and in onFieldChange must use that type.
        sIncludes.setIncludes(0, new String[] {"toolbar_common"}, new int[] {1}, new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_world_clock_modify, 2);
        sViewsWithIds.put(ViewIds.et_world_clock_abbreviation, 3);
        sViewsWithIds.put(ViewIds.tv_world_clock_restore_default, 4);
        sViewsWithIds.put(ViewIds.tv_world_clock_save, 5);
    }

    public ActivityWorldClockAbbreviationBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWorldClockAbbreviationBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The EditText from slot 3 comes first, so argument order follows the superclass
        // parameters, not slot numbers.
        super(bindingComponent, view, ((android.widget.EditText) bindings[3])
                , ((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1])
                , ((android.widget.RelativeLayout) bindings[0])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5])
                );
        // Links the toolbar so its rebind requests go through this binding.
        setContainedBinding(toolbar);
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets exactly 0x2, invalidates the toolbar, and schedules a pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work when this binding's flags are nonzero or the toolbar still has pending
     * bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any variable id is reported as set, though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Passes the same lifecycle owner down to the toolbar.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the toolbar, local field 0, is watched; every other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * With flags at 0x2, a whole-toolbar change makes them 0x3 and returns true so a rebind is
     * scheduled.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are reset under the lock before the toolbar pass, so changes during that pass are not
     * lost.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}

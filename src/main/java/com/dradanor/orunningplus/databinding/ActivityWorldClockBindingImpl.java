/*
 * Binds the world-clock list screen. Nine slots hold the root RelativeLayout, the included
 * toolbar_common binding, a RecyclerView, labels, a TextClock and other id-bearing views, and the
 * constructor hands the typed ones to the superclass. mDirtyFlags takes 0x2 from invalidateAll and
 * 0x1 from whole-toolbar changes. executeBindings clears the flags and then runs the toolbar's
 * pending bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityWorldClockBindingImpl extends ActivityWorldClockBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Nine slots: the root at 0, the toolbar at 1, and the ids listed below at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include directly under the root is inflated from toolbar_common into slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_common"}, new int[] {1}, new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_world_clock_explain, 2);
        sViewsWithIds.put(ViewIds.rl_world_clock_this, 3);
        sViewsWithIds.put(ViewIds.tv_world_clock_time, 4);
        sViewsWithIds.put(ViewIds.tv_world_clock_name, 5);
        sViewsWithIds.put(ViewIds.vv_world_clock, 6);
        sViewsWithIds.put(ViewIds.rl_world_clock, 7);
        sViewsWithIds.put(ViewIds.rl_world_clock_add, 8);
    }

    public ActivityWorldClockBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWorldClockBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is cast to TextClock, so the view with tv_world_clock_time must be that type, or
        // construction throws ClassCastException.
        super(bindingComponent, view, ((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[7])
                , ((android.widget.RelativeLayout) bindings[8])
                , ((android.widget.RelativeLayout) bindings[0])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5])
                , ((android.widget.TextClock) bindings[4])
                );
        RelativeLayout rlWorldClockThis = (RelativeLayout) bindings[3];
        android.view.View vvWorldClock = (android.view.View) bindings[6];
        // Links the toolbar so its rebind requests are routed through this binding.
        setContainedBinding(toolbar);
        // Clears the root's mapping tag before this binding is stored on the root.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x2, invalidates the toolbar as well, then schedules a pass.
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
     * True if this binding's flags are set or the toolbar has work pending.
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
     * Reports every variable id as set while keeping nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Keeps the toolbar on the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar; all other ids return false.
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
     * Example: flags at 0 become 0x1 on a whole-toolbar change, and the true result makes the base
     * class schedule a rebind.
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
     * The flags are zeroed before the toolbar pass, so bits set during it remain for the next
     * pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}

/*
 * Binds the menstruation calendar screen. mapBindings fills three slots: the root relative layout
 * at 0, the toolbar binding at 1 and the calendar view at 2. The base class stores them, keeping
 * the toolbar under both of its names. Nothing is bound from variables: the dirty flags record
 * only invalidation and toolbar changes, and each pass clears them and runs the toolbar's
 * bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityCalenderPhysiologyBindingImpl extends ActivityCalenderPhysiologyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The toolbar_common include is under root slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Uses the same ocv_calendar id as the plain calendar screen, but here slot 2 is cast to
        // CalendarMenstruationView.
        sViewsWithIds.put(ViewIds.ocv_calendar, 2);
    }

    public ActivityCalenderPhysiologyBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCalenderPhysiologyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is toolbar, root layout, calendar, that is, slots 1, 0 and 2.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView) bindings[2]
            );
        // Only toolbarBinding is registered; includeToolbar names the same object, so it is
        // covered too.
        setContainedBinding(this.toolbarBinding);
        // The root layout was located by tag, and its tag is cleared after mapping.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // An earlier 0x1 is replaced, not combined, and the value stays non-zero.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work still pending makes this binding report pending.
        if (toolbarBinding.hasPendingBindings()) {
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
        // Also reaches includeToolbar, since both fields hold the same binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 ORs in 0x1 and returns true; any other field id returns false.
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
            // Cleared before running the toolbar, so a change during that pass leaves the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // 0x1: toolbar binding changed, 0x2: set by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the trajectory-planning details layout to typed fields through the Android Data Binding
 * library. That layout contains an included toolbar_common, a RecyclerView, a loading area and two
 * further tagged views. mapBindings fills a 12-slot array for the private constructor.
 * mDirtyFlags, guarded by this object's lock, is set by invalidateAll and by the toolbar change
 * callback. executeBindings clears it and then runs the toolbar's pending bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityTrajectoryPlanningDetailsBindingImpl extends ActivityTrajectoryPlanningDetailsBinding {

    /**
     * Slot 0 holds a toolbar_common include whose binding is stored in slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 2 through 9 to the id'd views, for example rv_my_planning to 6 and
     * lv_trajectory_view to 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"toolbar_common"}, new int[] {1}, new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_my_planning, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_no_my_planning, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_my_planning, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_my_planning, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_my_planning, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_trajectory_loading, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_trajectory_hint, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lv_trajectory_view, 9);
    }

    public ActivityTrajectoryPlanningDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Walks root once and fills the 12-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTrajectoryPlanningDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 and 11 have no id and are found by tag; they are passed as plain View, so any
        // view type fits.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.function.sportPush.LoadingView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
            );
        // Makes this binding the toolbar's container, so a rebind the toolbar asks for is
        // scheduled through this one.
        setContainedBinding(this.toolbarCommon);
        // Clears the mapping tags on these three layouts so their getTag is free.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full rebind; the toolbar is invalidated as well before the rebind is
     * scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the toolbar's are dirty.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and value and keeps nothing, as no variable field exists.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, sets bit 0x1 and returns true; other ids leave the
     * flags unchanged.
     */
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding binding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags before delegating, so a change during the toolbar's run sets a new bit and
     * schedules another pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag: 0x1 included toolbar changed, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}

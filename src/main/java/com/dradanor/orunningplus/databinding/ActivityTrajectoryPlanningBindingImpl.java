/*
 * Binds the trajectory-planning layout, whose toolbar views sit inline rather than in an include,
 * to typed fields through the Android Data Binding library. mapBindings fills an 11-slot array and
 * the private constructor hands it to the superclass. mDirtyFlags is the only state: invalidateAll
 * sets it and executeBindings clears it. There is no include or expression here, so a rebind
 * touches no view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityTrajectoryPlanningBindingImpl extends ActivityTrajectoryPlanningBinding {


    /**
     * Maps each id'd view to its slot, for example iv_back to 2 and title_text to 10; the
     * constructor's casts rely on these numbers.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.toolbar_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_right, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_trajectory_planning, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_trajectory_planning_faq, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_manual_planning, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_tautomatic_planning, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_tautomatic_planning_details, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_text, 10);
    }

    public ActivityTrajectoryPlanningBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 slots: 0 and 1 for the tagged layouts, 2 through 10 for the id'd views; null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityTrajectoryPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be a ToolbarTextView and slots 0 and 1 RelativeLayouts, or the casts throw.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            );
        // Clears the mapping tags on the two tagged layouts so their getTag is free for other use.
        this.rootLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Without an included binding, invalidating sets only bit 0x1 and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, as nothing is contained.
     */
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


    /**
     * Nothing is observed, so every change callback returns false and causes no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since no view here takes a bound value.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the manual trajectory-planning layout to typed fields with the Android Data Binding
 * library. The static tables fix a slot for the included toolbar_common layout and for each id'd
 * view. mapBindings fills a 36-slot array from the inflated tree, and the private constructor
 * hands those slots to the superclass. mDirtyFlags is the only live state and is guarded by this
 * object's lock: invalidateAll and the toolbar callback set bits, and executeBindings clears them
 * before running the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityTrajectoryManualPlanningBindingImpl extends ActivityTrajectoryManualPlanningBinding {

    /**
     * Says the view in slot 0 holds a toolbar_common include whose binding is stored in slot 1;
     * built once and shared by every instance.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot; mapBindings stores each found view at the slot given here, so
     * these numbers must agree with the casts in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 36 slots cover the root at 0, the included toolbar at 1, the 27 id'd views at 2
        // through 28 and the tagged views at 29 through 35.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[] {"toolbar_common"}, new int[] {1}, new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, fl_map_trajectory goes to slot 2 and reaches the superclass as its
        // FrameLayout argument.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.fl_map_trajectory, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_ceju_straight_line, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_curve, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_icon_ceju, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_icon_zhongxin, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_icon_ditu, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_lanlng_automatic_planning_measurement_bottom, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_lanlng_automatic_planning_measurement_bottom, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_manual_measurement_mi, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_manual_btn_xiazai, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_map_measurement_back_trajectory, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_map_measurement_back_trajectory_redo, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_map_measurement_add_trajectory, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_map_measurement_point_trajectory, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_manual_planning, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_lanlng_trajectory, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_lanlng_trajectory, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_interpunction, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_latlng_trajectory_mi, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_latlng_trajectory_lat, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_latlng_lat_trajectory_unit, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_latln_trajectoryg_lng, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_latlng_lng_unit, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_latlng_next, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_interpunction_detailed_trajectory, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_manual_planning_enit_trajectory, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_manual_planning_automatic_trajectory, 28);
    }

    public ActivityTrajectoryManualPlanningBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns the filled Object[36] that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityTrajectoryManualPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; each cast must match
        // the view's real type, so slot 26 must hold a SeekBar or a ClassCastException is thrown.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[34]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            );
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is
        // scheduled through this one.
        setContainedBinding(this.toolbarCommon);
        // Clears the tags the layout used to locate these views during mapping, leaving getTag
        // free for other use.
        this.rootLayout.setTag(null);
        this.ivCurve.setTag(null);
        this.ivStraight.setTag(null);
        this.layoutAddPoint.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutPointMenu.setTag(null);
        this.seekBarPanel.setTag(null);
        this.tvDistance.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Runs last, once every field is set; it replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit, invalidates the toolbar so its views are redone too, then
     * schedules executeBindings rather than running it inline.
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
     * Stays true after mDirtyFlags is zeroed if the toolbar still has its own pending work.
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

    /**
     * Local field id 0 is the toolbar; any other id returns false, so the base class requests no
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0x1 and returns true; a single toolbar property change
     * leaves the flags alone.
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
     * Flags are zeroed first so a change arriving while the toolbar runs sets a fresh bit and is
     * not lost.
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

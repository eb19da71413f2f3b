/*
 * Holds the views of the automatic planning add-points screen; the layout has no bound variables
 * or expressions. The inflated layout is mapped into 25 slots, and the private constructor hands
 * them to the base class by index. The dirty flag records only whether the first pass is still
 * owed: invalidateAll sets one bit and requests a rebind, and executeBindings just clears it, so
 * no view is updated from here.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivityAutomaticPlanningAddPointsBindingImpl extends ActivityAutomaticPlanningAddPointsBinding {

    /**
     * Gives the slot for each view found by resource id. Slots 0 and 1 are not listed; they are
     * located by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back_track_point_add_points, 2);
        sViewsWithIds.put(ViewIds.toolbar_title_track_point_add_points, 3);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_add_points_save, 4);
        sViewsWithIds.put(ViewIds.ll_et_end_addresss, 5);
        sViewsWithIds.put(ViewIds.et_end_addresss, 6);
        sViewsWithIds.put(ViewIds.tv_please_enter_track_point_name_lenght, 7);
        sViewsWithIds.put(ViewIds.ll_please_point, 8);
        sViewsWithIds.put(ViewIds.iv_please_point, 9);
        sViewsWithIds.put(ViewIds.tv_please_point, 10);
        sViewsWithIds.put(ViewIds.ll_sport_map_route_punctuation_coordinates, 11);
        sViewsWithIds.put(ViewIds.tv_sport_map_route_punctuation_coordinates, 12);
        sViewsWithIds.put(ViewIds.tv_map_corporation_punctuation_coordinateslat, 13);
        sViewsWithIds.put(ViewIds.tv_map_corporation_punctuation_coordinateslng, 14);
        sViewsWithIds.put(ViewIds.ll_map_corporation_label_point, 15);
        sViewsWithIds.put(ViewIds.tv_map_corporation_label_point, 16);
        sViewsWithIds.put(ViewIds.tv_map_corporation_label_point_value, 17);
        sViewsWithIds.put(ViewIds.ll_closing_time, 18);
        sViewsWithIds.put(ViewIds.rl_closing_time, 19);
        sViewsWithIds.put(ViewIds.tv_sport_map_route_punctuation_closing_time, 20);
        sViewsWithIds.put(ViewIds.sb_planning_add_points, 21);
        sViewsWithIds.put(ViewIds.rl_punctuation_timeset, 22);
        sViewsWithIds.put(ViewIds.tv_sport_map_route_punctuation_timeset, 23);
        sViewsWithIds.put(ViewIds.tv_time_end_add_points, 24);
    }

    public ActivityAutomaticPlanningAddPointsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // null stands for the included layouts because this layout has none, and 25 is one more
        // than the highest slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ActivityAutomaticPlanningAddPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.suke.widget.SwitchButton) bindings[21]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
        );
        // The root and the toolbar title container were located by tag, so their tags are cleared
        // here after mapping.
        this.mboundView0.setTag(null);
        this.rlAutomaticPlanningToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // A pass has nothing to bind, so it only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and ignores the value, although the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }
}

/*
 * Wraps the views of the automatic planning map screen, which has no variables or expressions.
 * Twenty-two slots are filled from the inflated layout and passed to the base constructor by
 * index. The dirty flag tracks only whether the initial pass is still owed, and executeBindings
 * clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivityAutomaticPlanningBindingImpl extends ActivityAutomaticPlanningBinding {

    /**
     * Slots 2 to 21 are found by resource id. Slots 0 and 1, the root and the toolbar title
     * container, are found by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits stay set until invalidateAll in the constructor narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back_automatic_pianning_toolbar_common, 2);
        sViewsWithIds.put(ViewIds.tv_automatic_pianning_toolbar_common, 3);
        sViewsWithIds.put(ViewIds.fl_map_automatic_planning, 4);
        sViewsWithIds.put(ViewIds.cv_icon_ceju_automatic, 5);
        sViewsWithIds.put(ViewIds.cv_icon_zhongxin_automatic, 6);
        sViewsWithIds.put(ViewIds.cv_icon_ditu_automatic, 7);
        sViewsWithIds.put(ViewIds.cv_map_zoom_automatic, 8);
        sViewsWithIds.put(ViewIds.ll_map_zoom_automatic, 9);
        sViewsWithIds.put(ViewIds.tv_map_zoom, 10);
        sViewsWithIds.put(ViewIds.tv_map_zoom_unit, 11);
        sViewsWithIds.put(ViewIds.blc_map_zoom_automatic_planning, 12);
        sViewsWithIds.put(ViewIds.cv_lanlng, 13);
        sViewsWithIds.put(ViewIds.ll_lanlng, 14);
        sViewsWithIds.put(ViewIds.tv_latlng_lat, 15);
        sViewsWithIds.put(ViewIds.tv_latlng_lat_unit, 16);
        sViewsWithIds.put(ViewIds.tv_latlng_lng, 17);
        sViewsWithIds.put(ViewIds.tv_latlng_lng_unit, 18);
        sViewsWithIds.put(ViewIds.tv_latlng_mi, 19);
        sViewsWithIds.put(ViewIds.tv_latlng_mi_unit, 20);
        sViewsWithIds.put(ViewIds.iv_sport_manual_planning_automatic, 21);
    }

    public ActivityAutomaticPlanningBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 22 slots cover indices 0 to 21, and null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityAutomaticPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root
                , (com.dradanor.orunningplus.view.MapScaleView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
        );
        this.mboundView0.setTag(null);
        this.rlAutomaticPlanningToolbarTitle.setTag(null);
        setRootTag(root);
        // Marks the single pending pass and schedules it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // A pass has nothing to update, so it only resets the flag.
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
        // Any variable id is reported as handled, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }
}

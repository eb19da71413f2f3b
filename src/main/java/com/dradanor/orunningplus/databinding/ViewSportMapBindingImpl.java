/*
 * Builds the sport map binding from an inflated view tree. mapBindings walks the tree under root
 * and fills a 20-slot array: slot 0 holds the root, and slots 1 to 19 hold the views whose ids
 * appear in sViewsWithIds. The private constructor then casts selected slots into the parent's
 * fields. The layout declares no variables and observes no fields, so the dirty flag is the only
 * state and executeBindings writes nothing to views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ViewSportMapBindingImpl extends ViewSportMapBinding  {

    /**
     * Keys are view ids and values are slots in the bindings array; the slot count of 20 passed to
     * mapBindings must stay above the largest value, 19.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_map, 1);
        sViewsWithIds.put(ViewIds.iv_exit, 2);
        sViewsWithIds.put(ViewIds.iv_my_location, 3);
        sViewsWithIds.put(ViewIds.ll_data, 4);
        sViewsWithIds.put(ViewIds.ttv_center_text_2, 5);
        sViewsWithIds.put(ViewIds.ttv_center_belw_text_2, 6);
        sViewsWithIds.put(ViewIds.ll_datea, 7);
        sViewsWithIds.put(ViewIds.ttv_sport_time_2, 8);
        sViewsWithIds.put(ViewIds.ttv_sport_time_3, 9);
        sViewsWithIds.put(ViewIds.ll_sport_heart, 10);
        sViewsWithIds.put(ViewIds.ttv_heart_2, 11);
        sViewsWithIds.put(ViewIds.ttv_heart_3, 12);
        sViewsWithIds.put(ViewIds.ll_datea2, 13);
        sViewsWithIds.put(ViewIds.ll_pace_1, 14);
        sViewsWithIds.put(ViewIds.ttv_pace_2, 15);
        sViewsWithIds.put(ViewIds.ttv_pace_3, 16);
        sViewsWithIds.put(ViewIds.ll_sport_map_calories, 17);
        sViewsWithIds.put(ViewIds.tv_movement_calories2, 18);
        sViewsWithIds.put(ViewIds.tv_movement_calories3, 19);
    }

    public ViewSportMapBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The null argument means the layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ViewSportMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            );
        // Clears the tag on rootLayout, which is slot 0, the root view.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag set; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // This layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work; after this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

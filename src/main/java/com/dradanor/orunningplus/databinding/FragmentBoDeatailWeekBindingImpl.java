/*
 * Gathers the views of a week blood oxygen layout into a 28-slot array and passes them to its
 * superclass as typed fields. These include the date selector, a chart view, a card and the text
 * views. Slots come from a static id table, with slot 0 reserved for the root. After construction,
 * mDirtyFlags is the only changing state. The constructor and invalidateAll set it and request a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBoDeatailWeekBindingImpl extends FragmentBoDeatailWeekBinding  {

    /**
     * Assigns each view id a slot from 1 to 27 in the mapBindings array; slot 0 is left for the
     * root view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so a binding counts as pending before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_week, 1);
        sViewsWithIds.put(ViewIds.tv_choose_emo, 2);
        sViewsWithIds.put(ViewIds.tv_choose_time, 3);
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 4);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 5);
        sViewsWithIds.put(ViewIds.my_chart_view, 6);
        sViewsWithIds.put(ViewIds.iv_emo_medium, 7);
        sViewsWithIds.put(ViewIds.tv_emo_medium_chart, 8);
        sViewsWithIds.put(ViewIds.iv_emo_slight, 9);
        sViewsWithIds.put(ViewIds.tv_emo_slight_chart, 10);
        sViewsWithIds.put(ViewIds.iv_emo_nomal, 11);
        sViewsWithIds.put(ViewIds.tv_emo_nomal_chart, 12);
        sViewsWithIds.put(ViewIds.btn_measure_bo_week, 13);
        sViewsWithIds.put(ViewIds.line_1, 14);
        sViewsWithIds.put(ViewIds.cv_bo_details, 15);
        sViewsWithIds.put(ViewIds.ll_bo_details, 16);
        sViewsWithIds.put(ViewIds.tv_bo_max_title, 17);
        sViewsWithIds.put(ViewIds.tv_bo_min, 18);
        sViewsWithIds.put(ViewIds.tv_bo_1, 19);
        sViewsWithIds.put(ViewIds.tv_bo_max, 20);
        sViewsWithIds.put(ViewIds.line_2, 21);
        sViewsWithIds.put(ViewIds.tv_bo_avg, 22);
        sViewsWithIds.put(ViewIds.tv_bo_avg_value, 23);
        sViewsWithIds.put(ViewIds.line_3, 24);
        sViewsWithIds.put(ViewIds.tv_bo_5, 25);
        sViewsWithIds.put(ViewIds.tv_bo_6, 26);
        sViewsWithIds.put(ViewIds.tv_bo_more_data, 27);
    }

    public FragmentBoDeatailWeekBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 28 has to be one more than the largest slot, 27, or a view mapped past it
        // would fall outside the array. The null argument means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private  FragmentBoDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter, not taken in index
        // order. For example, slot 13 becomes a Button, slot 15 a CardView, slot 6 a
        // PunctateChartView, and slot 0 the root LinearLayout. A type mismatch throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.PunctateChartView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            );
        // Clears the root's tag after mapBindings has used it, then setRootTag stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written while holding the object's lock. The rebind request is made after
        // the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including -1, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // With no variables to hold, this stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since no observable fields are registered, this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only resets the flag to zero; no view gets a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the weekly calorie-details layout, which holds a week selector, a bar chart and text views
 * for limits, averages and totals. The constructor finds every view that has an id in one pass and
 * gives the typed views to the superclass. The layout has no variables and observes no fields. The
 * dirty-flag methods therefore only set and clear one bit, and no view is written.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCaloriesDeatailWeekBindingImpl extends FragmentCaloriesDeatailWeekBinding {

    /**
     * Slot 0 is kept for the root, so the 28 ids fill slots 1 to 28; dsv_week in slot 1 is the
     * date selector and bc_calories_week_detail in slot 16 is the chart.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_week, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_calories_week, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_limit_calories, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_goal_limit_calories_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_goal_limit_calories, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_goal_limit_calories, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_limit_unit, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_limit_calories_avg, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_avg_limit_calories, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg_limit_calories, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_limit_avg_unit, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_choose_calories, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_calories, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_unit_goal, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_time, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_calories_week_detail, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_hreat_details, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_hr_details, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_totle, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_bpm1, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_2, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_avg, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_goal_calories, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_bpm3, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_5, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_5, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_6, 28);
    }

    public FragmentCaloriesDeatailWeekBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Allocates 29 slots, the root plus 28 mapped ids, and passes no include table since
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentCaloriesDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout, and the argument order must
        // follow the superclass constructor; slot 0 is the root LinearLayout.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        // Records this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // By this point the field initializer has set every flag bit; this call replaces them with
        // the single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The pass is scheduled to run later, not inside this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of the
            // field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the argument is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view property is set here.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the weekly stress views in an inflated view tree and hands them to the abstract binding. A
 * static table maps each view id to a slot in an array of 53. mapBindings fills that array from
 * the tree, and the private constructor casts chosen slots to the types the parent expects. There
 * are no binding expressions, so the dirty-flag methods only track whether a rebind is pending and
 * clear that state when bindings run.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentPressureWeekBindingImpl extends FragmentPressureWeekBinding {

    /**
     * View id to slot index in the array that mapBindings returns. The 52 entries use indices 1 to
     * 52, and slot 0 is filled from the layout's tag rather than from this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is later cast to DateSelectView and becomes dateSelectWeek.
        sViewsWithIds.put(ViewIds.dsv_week, 1);
        sViewsWithIds.put(ViewIds.ll_distance_weeks, 2);
        sViewsWithIds.put(ViewIds.tv_choose_fatigue, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 6);
        sViewsWithIds.put(ViewIds.my_chart_view, 7);
        sViewsWithIds.put(ViewIds.iv_stress_relax_week, 8);
        sViewsWithIds.put(ViewIds.tv_stress_relax_chart_week, 9);
        sViewsWithIds.put(ViewIds.iv_stress_normal_week, 10);
        sViewsWithIds.put(ViewIds.tv_stress_normal_chart_week, 11);
        sViewsWithIds.put(ViewIds.iv_stress_medium_week, 12);
        sViewsWithIds.put(ViewIds.tv_stress_medium_chart_week, 13);
        sViewsWithIds.put(ViewIds.iv_stress_high_week, 14);
        sViewsWithIds.put(ViewIds.tv_stress_medium_high_week, 15);
        sViewsWithIds.put(ViewIds.btn_measure_pressure_week, 16);
        sViewsWithIds.put(ViewIds.line_1, 17);
        sViewsWithIds.put(ViewIds.cv_pressure_details, 18);
        sViewsWithIds.put(ViewIds.ll_pressure_details, 19);
        sViewsWithIds.put(ViewIds.tv_pressure_title, 20);
        sViewsWithIds.put(ViewIds.tv_pressure_lowest, 21);
        sViewsWithIds.put(ViewIds.tv_pressure_1, 22);
        sViewsWithIds.put(ViewIds.tv_pressure_highest, 23);
        sViewsWithIds.put(ViewIds.line_2, 24);
        sViewsWithIds.put(ViewIds.tv_pressure_avg_title, 25);
        sViewsWithIds.put(ViewIds.tv_pressure_avg, 26);
        sViewsWithIds.put(ViewIds.line_3, 27);
        sViewsWithIds.put(ViewIds.cv_pressure_details2, 28);
        sViewsWithIds.put(ViewIds.rl_zone_week, 29);
        sViewsWithIds.put(ViewIds.rl_pc_zone_week, 30);
        sViewsWithIds.put(ViewIds.pie_chart_week, 31);
        sViewsWithIds.put(ViewIds.tv_home_stress_week, 32);
        sViewsWithIds.put(ViewIds.tv_wrap_content_week, 33);
        sViewsWithIds.put(ViewIds.tv_stress_relax_scope_week, 34);
        sViewsWithIds.put(ViewIds.ver_wrap_content_week, 35);
        sViewsWithIds.put(ViewIds.tv_wrap_content2_week, 36);
        sViewsWithIds.put(ViewIds.tv_stress_normal_week, 37);
        sViewsWithIds.put(ViewIds.tv_stress_normal_scope_week, 38);
        sViewsWithIds.put(ViewIds.ver_stress_normal_week, 39);
        sViewsWithIds.put(ViewIds.tv_stress_normal2_week, 40);
        sViewsWithIds.put(ViewIds.tv_stress_medium_week, 41);
        sViewsWithIds.put(ViewIds.tv_stress_medium_scope_week, 42);
        sViewsWithIds.put(ViewIds.ver_stress_medium_week, 43);
        sViewsWithIds.put(ViewIds.tv_stress_medium2_week, 44);
        sViewsWithIds.put(ViewIds.tv_stress_high_week, 45);
        sViewsWithIds.put(ViewIds.tv_stress_high_scope_week, 46);
        sViewsWithIds.put(ViewIds.ver_stress_high_week, 47);
        sViewsWithIds.put(ViewIds.tv_stress_high2_week, 48);
        sViewsWithIds.put(ViewIds.line_5, 49);
        sViewsWithIds.put(ViewIds.tv_stress_5, 50);
        sViewsWithIds.put(ViewIds.tv_stress_6, 51);
        sViewsWithIds.put(ViewIds.tv_stress_more_data, 52);
    }

    /**
     * 53 slots: 52 id entries plus slot 0. There are no included layouts, so null is passed for
     * them.
     */
    public FragmentPressureWeekBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by index, so the index has to agree with the table above. A view of a
     * different type throws ClassCastException, and a slot that mapBindings left empty comes
     * through as null.
     */
    private FragmentPressureWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[16]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.ColumnarChatView) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[31]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.ProgressBar) bindings[35]
            );
        // Clears the tag that mapBindings used to place this root view in slot 0.
        this.llDistanceWeeks.setTag(null);
        // Marks the root as owned by this binding so that ViewDataBinding lookups from the root
        // view return it.
        setRootTag(root);
        // Runs last in the constructor, so all fields are set before the first rebind is
        // scheduled.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1 under the lock shared with hasPendingBindings and executeBindings, then
     * asks ViewDataBinding to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock. Right after construction they are 0x1, so this returns
     * true until executeBindings sets them to 0.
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

    /**
     * Reports every variable id as accepted without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Matches the zero local-field count passed to the parent, so no field change ever triggers a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the flags, which ends the pending state. No view is written here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initializer runs right after the parent constructor returns, and the
     * constructor's invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

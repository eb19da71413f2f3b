/*
 * Builds a FragmentFatigueDetailsDayBinding from an inflated fatigue day-details view tree. The
 * static id table gives 56 view ids the slots 1 to 56, and mapBindings walks the tree into a
 * 57-slot array. The private constructor casts chosen slots into the superclass constructor's
 * parameters by position. Afterwards the root is tagged with this binding and a first rebind is
 * requested. mDirtyFlags, kept under the instance lock, records whether a rebind is pending, and
 * executeBindings does nothing but clear it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the superclass with its views and implements the rebind bookkeeping. No layout variable
 * or observable field is handled.
 */
public class FragmentFatigueDetailsDayBindingImpl extends FragmentFatigueDetailsDayBinding {

    /**
     * Each entry sends one view id to a bindings[] index. For example, tv_fatigue_2 goes to 54,
     * and bindings[54] is the argument passed in the tvFatigue2 position below. Renumbering an
     * entry means updating that cast as well.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_fatigue, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_time, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title2, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.my_chart_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_fatigue_nomal, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_nomal_chart, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_fatigue_slight, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_slight_chart, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_fatigue_medium, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_medium_chart, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_fatigue_Severe, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_severe_chart, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_more_data, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_1, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_fatigue_details, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_range, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_min, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_1, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_max, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_2, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_avg, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_3, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_level, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_end, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_level, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lpb_fatigue_bar, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_result, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_4, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_analysis, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_zone, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_pc_zone, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pie_chart, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_home_fatigue, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_nomal_1, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_nomal_2, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_nomal_bar, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_nomal_percent, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_slight_1, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_slight_2, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_slight_bar, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_slight_percent, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_medium_1, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_medium_2, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_medium_bar, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_medium_percent, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_severe_1, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_severe_2, 50);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_severe_bar, 51);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_severe_percent, 52);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_5, 53);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_2, 54);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_3, 55);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_more_data, 56);
    }

    /**
     * Public entry point. It maps the tree first, then delegates to the private constructor with
     * the finished array.
     */
    public FragmentFatigueDetailsDayBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The length 57 must exceed the largest index in sViewsWithIds, which is 56 for
        // tv_fatigue_more_data. Slots for views not found under root stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, null, sViewsWithIds));
    }
    /**
     * Kept private, so the bindings array is only ever the one just built by mapBindings above.
     */
    private FragmentFatigueDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched to the superclass parameters by position. The five line views, for
        // example, come from slots 16, 22, 25, 31 and 53, matching line_1 to line_5 in the table.
        // A view whose type differs from its cast throws ClassCastException here, and a null slot
        // is passed on as null.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[53]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[29]
            , (com.dradanor.orunningplus.view.ColumnarChatView) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[35]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[54]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (android.widget.ProgressBar) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[56]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (android.widget.ProgressBar) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (android.widget.ProgressBar) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (android.widget.ProgressBar) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            );
        // llFatigueDetails is the LinearLayout taken from slot 0. Its tag is cleared before
        // setRootTag stores this binding on root.
        this.llFatigueDetails.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the rebind it schedules never sees a half-built
        // binding.
        invalidateAll();
    }

    /**
     * Marks the binding dirty with 1 under the lock, then requestRebind lets the framework
     * schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind whenever the flag is nonzero. That holds from construction until
     * executeBindings first runs.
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
     * Returns true for any variableId and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, consistent with the 0 observed-field count the superclass constructor
     * receives.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is resetting the flag to 0. Fatigue values reach the views through other code,
     * not through this method.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones starting value lasts only until the constructor body calls invalidateAll, which
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;
}

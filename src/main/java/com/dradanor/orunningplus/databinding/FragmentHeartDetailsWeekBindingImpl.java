/*
 * Connects a week-view heart-rate screen's inflated views to typed references and keeps a minimal
 * dirty-flag state for the data binding library. The public constructor walks the root view once
 * through mapBindings, fills a 51-slot array, and casts each slot into the superclass constructor.
 * mDirtyFlags is the only state and is read and written under the instance lock. invalidateAll
 * marks it dirty and asks for a rebind, and executeBindings clears it again. No variables or
 * observable fields are handled, so the scheduled rebind never writes values into views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

/**
 * Declares no binding variables, so its lifecycle is construct, invalidate, then clear the flags
 * on the rebind.
 */
public class FragmentHeartDetailsWeekBindingImpl extends FragmentHeartDetailsWeekBinding {

    /**
     * Maps a layout view id to the slot where mapBindings stores that view, using slots 1 to 50.
     * Slot 0 has no entry because mapBindings places the root there by its layout tag, not by its
     * id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once when the class loads, so every instance reads the same map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_heart, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_bpm, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_hr_report, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title2, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.my_chart_view, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_1, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_hreat_details, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_hr_details, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_max, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_min, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_1, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_max, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_bpm1, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_2, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_avg, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_avg, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_bpm3, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_4, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_pressure_details2, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_day, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_chart_hr_zone, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_zone, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_pc_zone, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pie_chart, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate_nozone, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_interval_1, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_1, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate_nozone2, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_interval2, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_2, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate_easy, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_interval_3, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_3, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate_aerobic, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_interval_4, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_4, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate_threshold, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_interval_5, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_5, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate_max, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_interval_6, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_6, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_3, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_measure_hr, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_5, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_6, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_more_data, 50);
    }


    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
     * runs. After the constructor finishes, only bit 0 is ever set.
     */
    public long mDirtyFlags = -1L;


    /**
     * The 51 passed to mapBindings must be one more than the highest slot in sViewsWithIds (50).
     * Otherwise the view mapped to that slot would not fit in the array.
     */
    public FragmentHeartDetailsWeekBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array is built before the private constructor runs, so every view reference exists
        // before the superclass stores it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }
    private FragmentHeartDetailsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are matched to the superclass parameters by position only. For example,
        // bindings[47] goes first because slot 47 holds btn_measure_hr. Two ThemeTextView slots
        // swapped here would still compile but bind the wrong views. Each cast throws
        // ClassCastException if the layout declares a different view type at that id.
        super(bindingComponent, root
            , (android.widget.Button) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.PunctateChartView) bindings[8]
            , (com.github.mikephil.charting.charts.PieChart) bindings[27]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            );
        // Clears the tag that mapBindings used to recognise the root view, leaving that view's tag
        // empty.
        this.llHrDetails.setTag(null);
        // Records this binding on the root view, so the library can find this instance again from
        // the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps writes to mDirtyFlags from interleaving with the read in
        // hasPendingBindings or the reset in executeBindings.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

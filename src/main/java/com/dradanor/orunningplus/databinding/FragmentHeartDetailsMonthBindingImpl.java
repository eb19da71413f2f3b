/*
 * Connects the views of the heart-rate month screen to FragmentHeartDetailsMonthBinding, with no
 * expressions to evaluate. mapBindings fills a 51-slot array using viewIdMap, and the private
 * constructor casts 44 of those slots into the superclass fields. dirtyFlags only tracks whether a
 * rebind is pending. This map uses many of the same ids as the day screen's map but gives them
 * different slot numbers, so the two maps cannot be swapped.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.PunctateChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentHeartDetailsMonthBindingImpl extends FragmentHeartDetailsMonthBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap;
    static {
        // Indices 1 to 50 each appear once, and no entry uses 0, which the constructor reads as
        // the LinearLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.dsv_day, 1);
        viewIdMap.put(ViewIds.tv_choose_heart, 2);
        viewIdMap.put(ViewIds.tv_choose_bpm, 3);
        viewIdMap.put(ViewIds.tv_choose_time, 4);
        viewIdMap.put(ViewIds.rl_hr_details_title, 5);
        viewIdMap.put(ViewIds.img_hr_report, 6);
        viewIdMap.put(ViewIds.rl_hr_details_title2, 7);
        viewIdMap.put(ViewIds.my_chart_view, 8);
        // line_1 is slot 9 here but slot 11 in the day map, so slot numbers must never be copied
        // between the two classes.
        viewIdMap.put(ViewIds.line_1, 9);
        viewIdMap.put(ViewIds.cv_hreat_details, 10);
        viewIdMap.put(ViewIds.ll_hr_details, 11);
        viewIdMap.put(ViewIds.tv_heart_max, 12);
        viewIdMap.put(ViewIds.tv_hr_min, 13);
        viewIdMap.put(ViewIds.tv_hr_1, 14);
        viewIdMap.put(ViewIds.tv_hr_max, 15);
        viewIdMap.put(ViewIds.tv_heart_bpm1, 16);
        viewIdMap.put(ViewIds.line_2, 17);
        viewIdMap.put(ViewIds.tv_heart_avg, 18);
        viewIdMap.put(ViewIds.tv_hr_avg, 19);
        viewIdMap.put(ViewIds.tv_heart_bpm3, 20);
        viewIdMap.put(ViewIds.line_4, 21);
        viewIdMap.put(ViewIds.cv_pressure_details2, 22);
        viewIdMap.put(ViewIds.rl_hr_day, 23);
        viewIdMap.put(ViewIds.tv_sport_chart_hr_zone, 24);
        viewIdMap.put(ViewIds.rl_zone, 25);
        viewIdMap.put(ViewIds.rl_pc_zone, 26);
        viewIdMap.put(ViewIds.pie_chart, 27);
        viewIdMap.put(ViewIds.tv_heart_rate_nozone, 28);
        viewIdMap.put(ViewIds.tv_hr_interval_1, 29);
        viewIdMap.put(ViewIds.tv_heart_1, 30);
        viewIdMap.put(ViewIds.tv_heart_rate_nozone2, 31);
        viewIdMap.put(ViewIds.tv_hr_interval2, 32);
        viewIdMap.put(ViewIds.tv_heart_2, 33);
        viewIdMap.put(ViewIds.tv_heart_rate_easy, 34);
        viewIdMap.put(ViewIds.tv_hr_interval_3, 35);
        viewIdMap.put(ViewIds.tv_heart_3, 36);
        viewIdMap.put(ViewIds.tv_heart_rate_aerobic, 37);
        viewIdMap.put(ViewIds.tv_hr_interval_4, 38);
        viewIdMap.put(ViewIds.tv_heart_4, 39);
        viewIdMap.put(ViewIds.tv_heart_rate_threshold, 40);
        viewIdMap.put(ViewIds.tv_hr_interval_5, 41);
        viewIdMap.put(ViewIds.tv_heart_5, 42);
        viewIdMap.put(ViewIds.tv_heart_rate_max, 43);
        viewIdMap.put(ViewIds.tv_hr_interval_6, 44);
        viewIdMap.put(ViewIds.tv_heart_6, 45);
        viewIdMap.put(ViewIds.line_3, 46);
        // btn_measure_hr is at 47, so the first superclass argument below is bindings[47].
        viewIdMap.put(ViewIds.btn_measure_hr, 47);
        viewIdMap.put(ViewIds.tv_hr_5, 48);
        viewIdMap.put(ViewIds.tv_hr_6, 49);
        // The highest index, 50, is why mapBindings is asked for 51 slots.
        viewIdMap.put(ViewIds.tv_hr_more_data, 50);

    };

    /**
     * Nonzero means a rebind is pending. The field is -1 at creation, 1 after invalidateAll and 0
     * after executeBindings.
     */
    public long dirtyFlags = -1L;


    /**
     * The slot count passed to mapBindings must stay above the highest index in viewIdMap, which
     * is 50. The null IncludedLayouts means no included layouts are resolved.
     */
    public FragmentHeartDetailsMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 51, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    /**
     * The casts follow the superclass parameter order, and each type must match the inflated view.
     * For example, llHrDetails, the 8th parameter, receives bindings[0], and tvHrMin1 receives
     * bindings[14], the slot of tv_hr_1.
     */
    private FragmentHeartDetailsMonthBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[47],
                (CardView) bindings[10],
                (DateSelectView) bindings[1],
                (View) bindings[9],
                (View) bindings[17],
                (View) bindings[46],
                (View) bindings[21],
                (LinearLayout) bindings[0],
                (PunctateChartView) bindings[8],
                (PieChart) bindings[27],
                (RelativeLayout) bindings[7],
                (ThemeTextView) bindings[3],
                (ThemeTextView) bindings[2],
                (ThemeTextView) bindings[4],
                (ThemeTextView) bindings[30],
                (ThemeTextView) bindings[33],
                (ThemeTextView) bindings[36],
                (ThemeTextView) bindings[39],
                (ThemeTextView) bindings[42],
                (ThemeTextView) bindings[45],
                (ThemeTextView) bindings[18],
                (ThemeTextView) bindings[16],
                (ThemeTextView) bindings[20],
                (ThemeTextView) bindings[12],
                (ThemeTextView) bindings[37],
                (ThemeTextView) bindings[34],
                (ThemeTextView) bindings[43],
                (ThemeTextView) bindings[28],
                (ThemeTextView) bindings[31],
                (ThemeTextView) bindings[40],
                (ThemeTextView) bindings[14],
                (ThemeTextView) bindings[48],
                (ThemeTextView) bindings[49],
                (ThemeTextView) bindings[19],
                (ThemeTextView) bindings[29],
                (ThemeTextView) bindings[32],
                (ThemeTextView) bindings[35],
                (ThemeTextView) bindings[38],
                (ThemeTextView) bindings[41],
                (ThemeTextView) bindings[44],
                (ThemeTextView) bindings[15],
                (ThemeTextView) bindings[13],
                (ThemeTextView) bindings[50],
                (ThemeTextView) bindings[24]);
        // llHrDetails holds bindings[0], so this clears that view's tag before setRootTag attaches
        // this binding to root.
        llHrDetails.setTag(null);
        setRootTag(root);
        // This call comes last, once every field is assigned, so the first requested rebind sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, including the initial -1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never requests a rebind on a field change, which fits the superclass declaring zero local
     * fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag and writes no view, so after one pass hasPendingBindings returns false until
     * the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * Wires the inflated views of the heart-rate day screen into the fields of
 * FragmentHeartDetailsDayBinding, with no data-bound expressions to evaluate. The public
 * constructor asks mapBindings to fill a 61-slot array, putting each view whose id appears in
 * viewIdMap at the slot number given there. The private constructor then casts selected slots in
 * the order the superclass constructor expects. dirtyFlags is the only mutable state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.PunctateChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentHeartDetailsDayBindingImpl extends FragmentHeartDetailsDayBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap;
    static {
        // Slot numbers run from 1 to 60 with no gaps or repeats, and no entry uses 0, which the
        // private constructor reads as a LinearLayout. To add a view, add an entry here, raise the
        // 61 passed to mapBindings above the new highest index, and place the cast at the matching
        // parameter position.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.dsv_day, 1);
        viewIdMap.put(ViewIds.tv_choose_heart, 2);
        viewIdMap.put(ViewIds.tv_choose_bpm, 3);
        viewIdMap.put(ViewIds.tv_choose_time, 4);
        viewIdMap.put(ViewIds.rl_hr_details_title, 5);
        viewIdMap.put(ViewIds.img_hr_report, 6);
        viewIdMap.put(ViewIds.rl_hr_details_title2, 7);
        viewIdMap.put(ViewIds.my_chart_view, 8);
        // btn_measure_hr gets slot 9 here, which is why the first argument of the superclass call
        // below is bindings[9].
        viewIdMap.put(ViewIds.btn_measure_hr, 9);
        viewIdMap.put(ViewIds.tv_more_data, 10);
        viewIdMap.put(ViewIds.line_1, 11);
        viewIdMap.put(ViewIds.cv_hreat_details, 12);
        viewIdMap.put(ViewIds.ll_hr_details, 13);
        viewIdMap.put(ViewIds.tv_heart_max, 14);
        viewIdMap.put(ViewIds.tv_hr_min, 15);
        viewIdMap.put(ViewIds.tv_hr_1, 16);
        viewIdMap.put(ViewIds.tv_hr_max, 17);
        viewIdMap.put(ViewIds.tv_heart_bpm1, 18);
        viewIdMap.put(ViewIds.line_2, 19);
        viewIdMap.put(ViewIds.tv_heart_avg, 20);
        viewIdMap.put(ViewIds.tv_hr_avg, 21);
        viewIdMap.put(ViewIds.tv_heart_bpm3, 22);
        viewIdMap.put(ViewIds.line_3, 23);
        viewIdMap.put(ViewIds.ll_heart_result, 24);
        viewIdMap.put(ViewIds.tv_level, 25);
        viewIdMap.put(ViewIds.iv_level_faq, 26);
        viewIdMap.put(ViewIds.tv_hr_end, 27);
        viewIdMap.put(ViewIds.tv_hr_4, 28);
        viewIdMap.put(ViewIds.tv_hr_level, 29);
        viewIdMap.put(ViewIds.lpb_hr_bar, 30);
        viewIdMap.put(ViewIds.tv_hr_result, 31);
        viewIdMap.put(ViewIds.line_4, 32);
        // The highest index, 60, is why mapBindings is asked for 61 slots.
        viewIdMap.put(ViewIds.cv_pressure_details2, 33);
        viewIdMap.put(ViewIds.rl_hr_day, 34);
        viewIdMap.put(ViewIds.tv_sport_chart_hr_zone, 35);
        viewIdMap.put(ViewIds.rl_zone, 36);
        viewIdMap.put(ViewIds.rl_pc_zone, 37);
        viewIdMap.put(ViewIds.pie_chart, 38);
        viewIdMap.put(ViewIds.tv_heart_rate_nozone, 39);
        viewIdMap.put(ViewIds.tv_hr_interval_1, 40);
        viewIdMap.put(ViewIds.tv_heart_1, 41);
        viewIdMap.put(ViewIds.tv_heart_rate_nozone2, 42);
        viewIdMap.put(ViewIds.tv_hr_interval2, 43);
        viewIdMap.put(ViewIds.tv_heart_2, 44);
        viewIdMap.put(ViewIds.tv_heart_rate_easy, 45);
        viewIdMap.put(ViewIds.tv_hr_interval_3, 46);
        viewIdMap.put(ViewIds.tv_heart_3, 47);
        viewIdMap.put(ViewIds.tv_heart_rate_aerobic, 48);
        viewIdMap.put(ViewIds.tv_hr_interval_4, 49);
        viewIdMap.put(ViewIds.tv_heart_4, 50);
        viewIdMap.put(ViewIds.tv_heart_rate_threshold, 51);
        viewIdMap.put(ViewIds.tv_hr_interval_5, 52);
        viewIdMap.put(ViewIds.tv_heart_5, 53);
        viewIdMap.put(ViewIds.tv_heart_rate_max, 54);
        viewIdMap.put(ViewIds.tv_hr_interval_6, 55);
        viewIdMap.put(ViewIds.tv_heart_6, 56);
        viewIdMap.put(ViewIds.line_5, 57);
        viewIdMap.put(ViewIds.tv_hr_5, 58);
        viewIdMap.put(ViewIds.tv_hr_6, 59);
        viewIdMap.put(ViewIds.tv_hr_more_data, 60);

    };

    /**
     * Any nonzero value means a rebind is outstanding. The field starts at -1, which sets all
     * bits, becomes 1 after invalidateAll and returns to 0 only in executeBindings.
     */
    public long dirtyFlags = -1L;


    /**
     * mapBindings walks the view tree under root and returns an Object array of length 61, which
     * is one slot per index in viewIdMap plus slot 0. Passing a null IncludedLayouts means no
     * included layouts are resolved.
     */
    public FragmentHeartDetailsDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 61, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    /**
     * Each argument's position must match the superclass constructor's parameter order, and each
     * cast must match the real class of the inflated view, or a ClassCastException is thrown here.
     * For example, dsv_day maps to 1, so bindings[1] is cast to DateSelectView and passed third,
     * right after the CardView from slot 12.
     */
    private FragmentHeartDetailsDayBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[9],
                (CardView) bindings[12],
                (DateSelectView) bindings[1],
                (ImageView) bindings[26],
                (View) bindings[11],
                (View) bindings[19],
                (View) bindings[23],
                (View) bindings[32],
                (View) bindings[57],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[24],
                (LevelProgressRoundBar) bindings[30],
                (PunctateChartView) bindings[8],
                (PieChart) bindings[38],
                (RelativeLayout) bindings[7],
                (ThemeTextView) bindings[3],
                (ThemeTextView) bindings[2],
                (ThemeTextView) bindings[4],
                (ThemeTextView) bindings[41],
                (ThemeTextView) bindings[44],
                (ThemeTextView) bindings[47],
                (ThemeTextView) bindings[50],
                (ThemeTextView) bindings[53],
                (ThemeTextView) bindings[56],
                (ThemeTextView) bindings[20],
                (ThemeTextView) bindings[18],
                (ThemeTextView) bindings[22],
                (ThemeTextView) bindings[14],
                (ThemeTextView) bindings[48],
                (ThemeTextView) bindings[45],
                (ThemeTextView) bindings[54],
                (ThemeTextView) bindings[39],
                (ThemeTextView) bindings[42],
                (ThemeTextView) bindings[51],
                (ThemeTextView) bindings[16],
                (ThemeTextView) bindings[28],
                (ThemeTextView) bindings[58],
                (ThemeTextView) bindings[59],
                (ThemeTextView) bindings[21],
                (ThemeTextView) bindings[27],
                (ThemeTextView) bindings[40],
                (ThemeTextView) bindings[43],
                (ThemeTextView) bindings[46],
                (ThemeTextView) bindings[49],
                (ThemeTextView) bindings[52],
                (ThemeTextView) bindings[55],
                (ThemeTextView) bindings[29],
                (ThemeTextView) bindings[17],
                (ThemeTextView) bindings[15],
                (ThemeTextView) bindings[60],
                (ThemeTextView) bindings[31],
                (ThemeTextView) bindings[25],
                (ThemeTextView) bindings[10],
                (ThemeTextView) bindings[35]);
        // Clears the tag on the superclass's rootLayout view. setRootTag then attaches this
        // binding to root, so the binding can later be looked up from that view.
        rootLayout.setTag(null);
        setRootTag(root);
        // This call comes last so that every field is assigned before requestRebind can lead to
        // executeBindings.
        invalidateAll();
    }

    /**
     * Setting the flag to 1 marks a full rebind as pending. The write is locked so it cannot
     * interleave with executeBindings clearing the flag, and requestRebind runs outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports true for any nonzero flag, including the initial -1, and false only after
     * executeBindings has run with no later invalidateAll.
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
     * Ignores both arguments and returns true for every variableId. Nothing is stored, so no view
     * in this class depends on a variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so a field change never leads to a rebind from this class.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets dirtyFlags to 0, so hasPendingBindings reports false until invalidateAll runs
     * again. No view property is written here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}

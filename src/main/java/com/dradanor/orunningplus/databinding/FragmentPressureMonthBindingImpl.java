/*
 * Builds the monthly pressure binding from an inflated view tree and implements it as a binding
 * with no data to apply. A static table assigns each view ID a slot. mapBindings fills an array of
 * those slots from the root view. The private constructor casts the slots it needs and passes them
 * by position to FragmentPressureMonthBinding, casting and dropping the rest. The dirty-flag
 * overrides only track whether a rebind is pending, because executeBindings touches no view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.ColorCircleView;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentPressureMonthBindingImpl extends FragmentPressureMonthBinding {

    /**
     * Slot 0 holds the root, the IDs take 1 to 52, and the array size passed to mapBindings is 53.
     * Each number must equal the index the private constructor reads: pie_chart_month maps to 31,
     * bindings[31] is cast to PieChart, and it becomes both pieChart and pieChartMonth.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. The overrides below read and write it under the instance
     * lock.
     */
    public long mDirtyFlags;



    static {
        // Most IDs carry a _month suffix, but shared ones such as tv_choose_fatigue, line_1 and
        // tv_stress_more_data do not. Those keep their own slot numbers in this table, separate
        // from the day table.
        sViewsWithIds.put(ViewIds.dsv_month, 1);
        sViewsWithIds.put(ViewIds.ll_distance_months, 2);
        sViewsWithIds.put(ViewIds.tv_choose_fatigue, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 6);
        sViewsWithIds.put(ViewIds.my_chart_view, 7);
        sViewsWithIds.put(ViewIds.iv_stress_relax_month, 8);
        sViewsWithIds.put(ViewIds.tv_stress_relax_chart_month, 9);
        sViewsWithIds.put(ViewIds.iv_stress_normal_month, 10);
        sViewsWithIds.put(ViewIds.tv_stress_normal_chart_month, 11);
        sViewsWithIds.put(ViewIds.iv_stress_medium_month, 12);
        sViewsWithIds.put(ViewIds.tv_stress_medium_chart_month, 13);
        sViewsWithIds.put(ViewIds.iv_stress_high_month, 14);
        sViewsWithIds.put(ViewIds.tv_stress_medium_high_month, 15);
        sViewsWithIds.put(ViewIds.btn_measure_pressure_month, 16);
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
        sViewsWithIds.put(ViewIds.rl_zone_month, 29);
        sViewsWithIds.put(ViewIds.rl_pc_zone_month, 30);
        sViewsWithIds.put(ViewIds.pie_chart_month, 31);
        sViewsWithIds.put(ViewIds.tv_home_stress_month, 32);
        sViewsWithIds.put(ViewIds.tv_wrap_content_month, 33);
        sViewsWithIds.put(ViewIds.tv_stress_relax_scope_month, 34);
        sViewsWithIds.put(ViewIds.ver_wrap_content_month, 35);
        sViewsWithIds.put(ViewIds.tv_wrap_content2_month, 36);
        sViewsWithIds.put(ViewIds.tv_stress_normal_month, 37);
        sViewsWithIds.put(ViewIds.tv_stress_normal_scope_month, 38);
        sViewsWithIds.put(ViewIds.ver_stress_normal_month, 39);
        sViewsWithIds.put(ViewIds.tv_stress_normal2_month, 40);
        sViewsWithIds.put(ViewIds.tv_stress_medium_month, 41);
        sViewsWithIds.put(ViewIds.tv_stress_medium_scope_month, 42);
        sViewsWithIds.put(ViewIds.ver_stress_medium_month, 43);
        sViewsWithIds.put(ViewIds.tv_stress_medium2_month, 44);
        sViewsWithIds.put(ViewIds.tv_stress_high_month, 45);
        sViewsWithIds.put(ViewIds.tv_stress_high_scope_month, 46);
        sViewsWithIds.put(ViewIds.ver_stress_high_month, 47);
        sViewsWithIds.put(ViewIds.tv_stress_high2_month, 48);
        sViewsWithIds.put(ViewIds.line_5, 49);
        sViewsWithIds.put(ViewIds.tv_stress_5, 50);
        sViewsWithIds.put(ViewIds.tv_stress_6, 51);
        sViewsWithIds.put(ViewIds.tv_stress_more_data, 52);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 53 equals the root slot plus the 52 IDs in sViewsWithIds. The null means no included
     * layouts. A slot left null passes its cast and is stored as null.
     */
    public FragmentPressureMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private FragmentPressureMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: 16 for measureButton, 1 for dateSelectView,
        // 0 for rootLayout, 7 for chatView, 31 for pieChart, and 6 (rl_hr_details_title2) for
        // hrDetailsLayout. Slot 5 (rl_hr_details_title) is only cast below. The ProgressBars come
        // last, from 47, 43, 39 and 35.
        super(bindingComponent, root, (Button) bindings[16], (DateSelectView) bindings[1], (LinearLayout) bindings[0], (ColumnarChatView) bindings[7], (PieChart) bindings[31], (RelativeLayout) bindings[6], (ThemeTextView) bindings[3], (ThemeTextView) bindings[4], (ThemeTextView) bindings[32], (ThemeTextView) bindings[22], (ThemeTextView) bindings[26], (ThemeTextView) bindings[25], (ThemeTextView) bindings[23], (ThemeTextView) bindings[21], (ThemeTextView) bindings[20], (ThemeTextView) bindings[50], (ThemeTextView) bindings[51], (ThemeTextView) bindings[48], (ThemeTextView) bindings[45], (ThemeTextView) bindings[46], (ThemeTextView) bindings[44], (ThemeTextView) bindings[13], (ThemeTextView) bindings[15], (ThemeTextView) bindings[41], (ThemeTextView) bindings[42], (ThemeTextView) bindings[52], (ThemeTextView) bindings[40], (ThemeTextView) bindings[11], (ThemeTextView) bindings[37], (ThemeTextView) bindings[38], (ThemeTextView) bindings[9], (ThemeTextView) bindings[34], (ThemeTextView) bindings[36], (ThemeTextView) bindings[33], (ProgressBar) bindings[47], (ProgressBar) bindings[43], (ProgressBar) bindings[39], (ProgressBar) bindings[35]);
        // Views the binding does not keep; the casts still check their types.
        CardView pressureDetailsCard = (CardView) bindings[18];
        CardView pressureDetailsCard2 = (CardView) bindings[28];
        ColorCircleView stressHighCircle = (ColorCircleView) bindings[14];
        ColorCircleView stressMediumCircle = (ColorCircleView) bindings[12];
        ColorCircleView stressNormalCircle = (ColorCircleView) bindings[10];
        ColorCircleView stressRelaxCircle = (ColorCircleView) bindings[8];
        View line1 = (View) bindings[17];
        View line2 = (View) bindings[24];
        View line3 = (View) bindings[27];
        View line5 = (View) bindings[49];
        LinearLayout distanceMonthsLayout = (LinearLayout) bindings[2];
        LinearLayout pressureDetailsLayout = (LinearLayout) bindings[19];
        RelativeLayout hrDetailsTitleLayout = (RelativeLayout) bindings[5];
        RelativeLayout pcZoneLayout = (RelativeLayout) bindings[30];
        RelativeLayout zoneLayout = (RelativeLayout) bindings[29];
        // Starts with all bits set, and invalidateAll then replaces it with 1. Only whether the
        // value is nonzero is ever tested.
        this.mDirtyFlags = -1L;

        // Clears the plain tag on the root view after mapBindings has used it. setRootTag then
        // links this binding to the root so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Updates the flag under the lock it shares with the other two overrides, and requests the
     * rebind after releasing that lock.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True from construction, or after invalidateAll, until executeBindings resets the flag to 0.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only resets the pending flag. No view is updated, so every view keeps whatever state it
     * already had.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

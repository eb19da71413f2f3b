/*
 * Builds the daily pressure binding from an inflated view tree and implements it as a binding that
 * carries no data. A static table maps each view ID to a slot index. mapBindings walks the root
 * view and fills an array of that size. The private constructor then casts selected slots to their
 * types and passes them to FragmentPressureDayBinding by position; the other slots are cast and
 * dropped. The dirty-flag methods only mark and clear a pending rebind, since executeBindings
 * writes to no view.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.ColorCircleView;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentPressureDayBindingImpl extends FragmentPressureDayBinding {

    /**
     * Maps a view ID to its slot in the array that mapBindings returns. Slot 0 holds the root
     * view, so the IDs use 1 to 58. Each number must match the index the private constructor
     * reads: btn_measure_pressure_day maps to 17, bindings[17] is cast to Button, and it becomes
     * measureButton. Changing a number here without changing the matching index hands the wrong
     * view, or a ClassCastException, to the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. The overrides below read and write it under the instance
     * lock.
     */
    public long mDirtyFlags;



    static {
        // Each class keeps its own table, so an ID shared with the month screen can sit in a
        // different slot. For example, line_1 is 19 here and 17 in the month table.
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.ll_distance_days, 2);
        sViewsWithIds.put(ViewIds.tv_choose_fatigue, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(ViewIds.rl_pressure_details_title, 5);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 6);
        sViewsWithIds.put(ViewIds.my_chart_view, 7);
        sViewsWithIds.put(ViewIds.bc_distance_detail, 8);
        sViewsWithIds.put(ViewIds.iv_stress_relax, 9);
        sViewsWithIds.put(ViewIds.tv_stress_relax_chart, 10);
        sViewsWithIds.put(ViewIds.iv_stress_normal, 11);
        sViewsWithIds.put(ViewIds.tv_stress_normal_chart, 12);
        sViewsWithIds.put(ViewIds.iv_stress_medium, 13);
        sViewsWithIds.put(ViewIds.tv_stress_medium_chart, 14);
        sViewsWithIds.put(ViewIds.iv_stress_high, 15);
        sViewsWithIds.put(ViewIds.tv_stress_medium_high, 16);
        sViewsWithIds.put(ViewIds.btn_measure_pressure_day, 17);
        sViewsWithIds.put(ViewIds.tv_more_data, 18);
        sViewsWithIds.put(ViewIds.line_1, 19);
        sViewsWithIds.put(ViewIds.cv_pressure_details, 20);
        sViewsWithIds.put(ViewIds.ll_pressure_details, 21);
        sViewsWithIds.put(ViewIds.tv_pressure_title, 22);
        sViewsWithIds.put(ViewIds.tv_pressure_lowest, 23);
        sViewsWithIds.put(ViewIds.tv_pressure_1, 24);
        sViewsWithIds.put(ViewIds.tv_pressure_highest, 25);
        sViewsWithIds.put(ViewIds.line_2, 26);
        sViewsWithIds.put(ViewIds.tv_pressure_avg_title, 27);
        sViewsWithIds.put(ViewIds.tv_pressure_avg, 28);
        sViewsWithIds.put(ViewIds.line_3, 29);
        sViewsWithIds.put(ViewIds.tv_level, 30);
        sViewsWithIds.put(ViewIds.tv_pressure_end, 31);
        sViewsWithIds.put(ViewIds.tv_pressure_level, 32);
        sViewsWithIds.put(ViewIds.lpb_pressure, 33);
        sViewsWithIds.put(ViewIds.cv_pressure_details2, 34);
        sViewsWithIds.put(ViewIds.rl_zone, 35);
        sViewsWithIds.put(ViewIds.rl_pc_zone, 36);
        sViewsWithIds.put(ViewIds.pie_chart, 37);
        sViewsWithIds.put(ViewIds.tv_home_stress, 38);
        sViewsWithIds.put(ViewIds.tv_wrap_content, 39);
        sViewsWithIds.put(ViewIds.tv_stress_relax_scope, 40);
        sViewsWithIds.put(ViewIds.ver_wrap_content, 41);
        sViewsWithIds.put(ViewIds.tv_wrap_content2, 42);
        sViewsWithIds.put(ViewIds.tv_stress_normal, 43);
        sViewsWithIds.put(ViewIds.tv_stress_normal_scope, 44);
        sViewsWithIds.put(ViewIds.ver_stress_normal, 45);
        sViewsWithIds.put(ViewIds.tv_stress_normal2, 46);
        sViewsWithIds.put(ViewIds.tv_stress_medium, 47);
        sViewsWithIds.put(ViewIds.tv_stress_medium_scope, 48);
        sViewsWithIds.put(ViewIds.ver_stress_medium, 49);
        sViewsWithIds.put(ViewIds.tv_stress_medium2, 50);
        sViewsWithIds.put(ViewIds.tv_stress_high, 51);
        sViewsWithIds.put(ViewIds.tv_stress_high_scope, 52);
        sViewsWithIds.put(ViewIds.ver_stress_high, 53);
        sViewsWithIds.put(ViewIds.tv_stress_high2, 54);
        sViewsWithIds.put(ViewIds.line_5, 55);
        sViewsWithIds.put(ViewIds.tv_stress_5, 56);
        sViewsWithIds.put(ViewIds.tv_stress_6, 57);
        sViewsWithIds.put(ViewIds.tv_stress_more_data, 58);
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
     * 59 is the array size: slot 0 for the root plus the 58 IDs in sViewsWithIds. The null means
     * no included layouts are declared. Any slot still null passes its cast and is stored as null.
     */
    public FragmentPressureDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private FragmentPressureDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, not in slot order: 17 for
        // measureButton, 20 for pressureDetailsCard, 1 for dateSelectView, 0 for rootLayout, and
        // so on, with the four ProgressBars taken from 53, 49, 45 and 41 at the end. Slot 20
        // (cv_pressure_details) is the card that is kept; slot 34 (cv_pressure_details2) is only
        // cast below.
        super(bindingComponent, root, (Button) bindings[17], (CardView) bindings[20], (DateSelectView) bindings[1], (LinearLayout) bindings[0], (LevelProgressRoundBar) bindings[33],(ColumnarChatView) bindings[7], (PieChart) bindings[37], (RelativeLayout) bindings[6], (ThemeTextView) bindings[3], (ThemeTextView) bindings[4], (ThemeTextView) bindings[38], (ThemeTextView) bindings[30], (ThemeTextView) bindings[18], (ThemeTextView) bindings[24], (ThemeTextView) bindings[28], (ThemeTextView) bindings[27], (ThemeTextView) bindings[31], (ThemeTextView) bindings[25], (ThemeTextView) bindings[32], (ThemeTextView) bindings[23], (ThemeTextView) bindings[22], (ThemeTextView) bindings[56], (ThemeTextView) bindings[57], (ThemeTextView) bindings[51], (ThemeTextView) bindings[54], (ThemeTextView) bindings[52], (ThemeTextView) bindings[47], (ThemeTextView) bindings[50], (ThemeTextView) bindings[14], (ThemeTextView) bindings[16], (ThemeTextView) bindings[48], (ThemeTextView) bindings[58], (ThemeTextView) bindings[43], (ThemeTextView) bindings[46], (ThemeTextView) bindings[12], (ThemeTextView) bindings[44], (ThemeTextView) bindings[10], (ThemeTextView) bindings[40], (ThemeTextView) bindings[39], (ThemeTextView) bindings[42], (ProgressBar) bindings[53], (ProgressBar) bindings[49], (ProgressBar) bindings[45], (ProgressBar) bindings[41]);
        // Views the binding does not keep; the casts still check their types.
        BarChart distanceChart = (BarChart) bindings[8];
        CardView pressureDetailsCard2 = (CardView) bindings[34];
        ColorCircleView stressHighCircle = (ColorCircleView) bindings[15];
        ColorCircleView stressMediumCircle = (ColorCircleView) bindings[13];
        ColorCircleView stressNormalCircle = (ColorCircleView) bindings[11];
        ColorCircleView stressRelaxCircle = (ColorCircleView) bindings[9];
        View line1 = (View) bindings[19];
        View line2 = (View) bindings[26];
        View line3 = (View) bindings[29];
        View line5 = (View) bindings[55];
        LinearLayout distanceDaysLayout = (LinearLayout) bindings[2];
        LinearLayout pressureDetailsLayout = (LinearLayout) bindings[21];
        RelativeLayout pcZoneLayout = (RelativeLayout) bindings[36];
        RelativeLayout pressureDetailsTitleLayout = (RelativeLayout) bindings[5];
        RelativeLayout zoneLayout = (RelativeLayout) bindings[35];
        // Starts with every bit set. invalidateAll, a few lines down, replaces this with 1, and
        // the code only ever tests whether the value is nonzero.
        this.mDirtyFlags = -1L;

        // Clears the plain tag on the root view, which mapBindings has already read. setRootTag
        // then attaches this binding to the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // the scheduled pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock it shares with hasPendingBindings and executeBindings, then
     * calls requestRebind outside that lock, so scheduling never happens while the lock is held.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from any invalidateAll, until executeBindings clears the
     * flag. Only whether the value is nonzero matters.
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
     * Clears the pending flag and does nothing else. No view is written, so a rebind pass leaves
     * every view unchanged.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

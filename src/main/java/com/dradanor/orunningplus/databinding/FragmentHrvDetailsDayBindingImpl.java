/*
 * Connects a day-view HRV detail screen's views to the typed fields of its abstract parent and
 * keeps a one-bit dirty state for the binding library. The public constructor has mapBindings fill
 * a 32-slot array from one walk of the view tree, then casts the slots positionally into the
 * parent constructor. invalidateAll sets the flag and schedules a rebind. executeBindings clears
 * the flag without writing to any view, and since no variables or observable fields exist, nothing
 * else sets it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentHrvDetailsDayBindingImpl extends FragmentHrvDetailsDayBinding {

    /**
     * The keys are view ids and the values are slot numbers from 1 to 31. The root takes slot 0
     * through its layout tag rather than through this map.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_hrv, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_ms, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title2, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.my_chart_view, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_more_data, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_1, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_hreat_details, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_range, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_min, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_1, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_max, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_2, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_2, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_avg, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_3, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_3, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_measure_hrv, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_level, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_end, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_4, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_level, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lpb_hrv_bar, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_result, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_4, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_5, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_6, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_more_data, 31);
    }


    /**
     * Set to -1 so that every bit is set and the binding reads as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;


    public FragmentHrvDetailsDayBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 32 must exceed the largest slot in the map (31) by one, or the view mapped to slot
        // 31 would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FragmentHrvDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list. For example, bindings[21] comes
        // first because slot 21 holds btn_measure_hrv, and the parent's first parameter is
        // btnMeasureHrv. A cast fails with ClassCastException if the layout view at that id has
        // another type.
        super(bindingComponent, root
            , (android.widget.Button) bindings[21]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[26]
            , (com.dradanor.orunningplus.view.PunctateChartView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        // Clears the root's tag once mapBindings has used it to identify the root.
        this.llHreatDetails.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the scheduled rebind never meets a partly built
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // One bit is enough because a rebind here has only one kind of work, clearing the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use for
        // writing.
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
        // Clearing the flag is the whole rebind; the view contents are not touched here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Connects a view tree of 32 slots, holding a DateSelectView, a LineChart, a RecyclerView, a
 * LevelProgressRoundBar, a Button and many ThemeTextViews, to the typed fields of
 * FragmentTempDeatailDayBinding. Building happens in two steps: the public constructor gathers
 * views by id into an array, and the private one casts chosen slots into the base class and
 * schedules the first bind. No variables or observable fields exist, so mDirtyFlags alone carries
 * state between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class FragmentTempDeatailDayBindingImpl extends FragmentTempDeatailDayBinding  {


    /**
     * Keys 8 to 31 and 1 to 7 together cover every slot from 1 to 31. The highest slot, 31, sets
     * the array size of 32 used in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Some mapped views, such as this one in slot 8, are not among the slots passed to the
        // base constructor; they still take up a place in the array.
        sViewsWithIds.put(ViewIds.line_1, 8);
        sViewsWithIds.put(ViewIds.cv_temp_details, 9);
        sViewsWithIds.put(ViewIds.ll_temp_details, 10);
        sViewsWithIds.put(ViewIds.tv_temp_title, 11);
        sViewsWithIds.put(ViewIds.tv_temp_lowest, 12);
        sViewsWithIds.put(ViewIds.tv_temp_1, 13);
        sViewsWithIds.put(ViewIds.tv_temp_highest, 14);
        sViewsWithIds.put(ViewIds.tv_temp_bpm1, 15);
        sViewsWithIds.put(ViewIds.line_2, 16);
        sViewsWithIds.put(ViewIds.tv_temp_avg_title, 17);
        sViewsWithIds.put(ViewIds.tv_temp_avg, 18);
        sViewsWithIds.put(ViewIds.tv_temp_bpm3, 19);
        sViewsWithIds.put(ViewIds.line_3, 20);
        sViewsWithIds.put(ViewIds.tv_level, 21);
        sViewsWithIds.put(ViewIds.tv_temp_end, 22);
        sViewsWithIds.put(ViewIds.tv_temp_4, 23);
        sViewsWithIds.put(ViewIds.tv_temp_level, 24);
        sViewsWithIds.put(ViewIds.lpb_temp_bar, 25);
        sViewsWithIds.put(ViewIds.line_5, 26);
        sViewsWithIds.put(ViewIds.tv_temp_5, 27);
        sViewsWithIds.put(ViewIds.tv_temp_6, 28);
        sViewsWithIds.put(ViewIds.tv_temp_more_data, 29);
        sViewsWithIds.put(ViewIds.tv_body_temp, 30);
        sViewsWithIds.put(ViewIds.rv_Temp, 31);
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_choose_temp, 2);
        sViewsWithIds.put(ViewIds.tv_choose_temp_unit, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(ViewIds.lc_temp, 5);
        sViewsWithIds.put(ViewIds.btn_measure_temp_day, 6);
        sViewsWithIds.put(ViewIds.tv_more_data, 7);
    }

    public FragmentTempDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 32 is one more than the highest slot, 31, so every mapped view has a place; adding a
        // view means raising this count as well. The null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FragmentTempDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, so slot numbers do
        // not run in sequence: slot 6, the Button, goes first, and slot 0 goes fourth.
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        // Clears any tag left on the base-class rootLayout so that app code is free to use it.
        this.rootLayout.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a freshly built binding reports pending
        // work.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. It replaces the initial all-ones value, so after
                // construction the flags read exactly 1.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later rather than binding here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value under the lock means invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id is accepted without storing anything, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, every reported change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so binding amounts to resetting the flags to 0, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

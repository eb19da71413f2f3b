/*
 * Binds the weekly statistics screen, with its date selector, bar chart and total, time, count,
 * calorie and pace texts, to typed fields. The constructor has mapBindings fill a 17-slot array
 * and casts the slots into the superclass fields. No variables or observed fields exist, so the
 * only state is mDirtyFlags, which is set on invalidation and cleared by executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentWeekStatisBindingImpl extends FragmentWeekStatisBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, so the 16 id-mapped views take slots 1 to 16, for 17 slots in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_week, 1);
        sViewsWithIds.put(ViewIds.tv_week_total, 2);
        sViewsWithIds.put(ViewIds.tv_sport_details_distance, 3);
        sViewsWithIds.put(ViewIds.tv_sport_details_unit, 4);
        sViewsWithIds.put(ViewIds.bc_sport_week, 5);
        sViewsWithIds.put(ViewIds.tv_week_total_time, 6);
        sViewsWithIds.put(ViewIds.tv_sport_details_total_time, 7);
        sViewsWithIds.put(ViewIds.ll_sport_details_total, 8);
        sViewsWithIds.put(ViewIds.tv_week_sport, 9);
        sViewsWithIds.put(ViewIds.tv_sport_details_times, 10);
        sViewsWithIds.put(ViewIds.ll_sport_details_calories, 11);
        sViewsWithIds.put(ViewIds.tv_week_calories, 12);
        sViewsWithIds.put(ViewIds.tv_sport_details_calories, 13);
        sViewsWithIds.put(ViewIds.ll_sport_details_pace, 14);
        sViewsWithIds.put(ViewIds.tv_week_avg, 15);
        sViewsWithIds.put(ViewIds.tv_sport_details_pace, 16);
    }

    public FragmentWeekStatisBindingImpl(View root, DataBindingComponent bindingComponent) {
        // null for the includes argument, because this layout nests no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentWeekStatisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example, the bar chart at slot 5
        // comes first and the date selector at slot 1 second.
        super(bindingComponent, root
            , (BarChart) bindings[5]
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0; any non-zero value makes hasPendingBindings report true.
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
        // No variables are declared, so any id and value is accepted, nothing is kept, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change is ever recorded.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no binding expressions exist to apply to
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

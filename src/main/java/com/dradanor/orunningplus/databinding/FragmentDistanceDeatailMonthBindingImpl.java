/*
 * Binds a month layout of a date selector, a bar chart, a card, divider and container views, and
 * many themed text views to typed fields, with no variables and no observed fields. mapBindings
 * fills a 29-entry array, placing the root LinearLayout at slot 0 and each id in sViewsWithIds at
 * its listed slot. The private constructor casts those slots into the superclass fields in a fixed
 * order. One dirty bit drives the cycle: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDistanceDeatailMonthBindingImpl extends FragmentDistanceDeatailMonthBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot index: dsv_month to 1 and tv_distance_6 to 28, so with the
        // root at 0 the array needs 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_month, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_display_month, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_limit_distance, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_goal_limit_distance_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_goal_limit_distance, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_goal_limit_distance, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_limit_unit, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_limit_distance_avg, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_avg_limit_distance, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg_limit_distance, 10);
        // tv_distance_limit_avg_unit takes slot 11, which moves every later id up by one compared
        // with a table that lacks it.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_limit_avg_unit, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_choose_distance, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_distance, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_unit_goal, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_time, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_distance_month_detail, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_hreat_details, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_hr_details, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_totle, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_bpm1, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_2, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_avg, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_goal_distance, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_bpm3, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_5, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_5, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_6, 28);
    }

    public FragmentDistanceDeatailMonthBindingImpl(@NonNull  android.view.View root, @Nullable  androidx.databinding.DataBindingComponent bindingComponent) {
        // Includes are null, so the walk fills only the root slot and the slots named in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentDistanceDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // A cast that does not match the view class at its slot throws a ClassCastException during
        // construction; slot 0, the root, becomes llSportLayout.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            );
        // Clearing the root tag stops it being picked up as a bound view again.
        this.llSportLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point, and this call replaces
        // that with 0x1L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with the single refresh bit.
                mDirtyFlags = 0x1L;
        }
        // The pass runs later through requestRebind, not inside this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock so that it sees writes made by other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is ignored and returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated here, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

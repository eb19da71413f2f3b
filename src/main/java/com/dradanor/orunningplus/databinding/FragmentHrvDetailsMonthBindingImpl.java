/*
 * Connects a month-view HRV detail screen's views to the typed fields of its parent and keeps a
 * dirty flag for the binding library. mapBindings walks the root once into a 24-slot array, and
 * the private constructor casts each slot, matching the parent's parameters by position.
 * invalidateAll sets the flag under the lock and schedules a rebind. executeBindings resets it to
 * zero. With no variables or observable fields, invalidateAll is the only way the flag becomes
 * set.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentHrvDetailsMonthBindingImpl extends FragmentHrvDetailsMonthBinding {

    /**
     * Gives each view id a fixed slot from 1 to 23. The root is left to slot 0, which mapBindings
     * fills from its layout tag.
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
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_1, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_hreat_details, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_range, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_min, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_1, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_max, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_2, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_2, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_avg, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_3, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_3, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_measure_hrv, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_5, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_6, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_more_data, 23);
    }


    /**
     * -1 makes the binding report pending work from the moment of construction. invalidateAll then
     * narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;


    public FragmentHrvDetailsMonthBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 24 is one more than the highest mapped slot (23). Adding a view to the map means
        // raising this size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentHrvDetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is positional against the parent's parameter list. For example, bindings[20]
        // (btn_measure_hrv) is passed first and bindings[10] (tv_range) last. Reordering either
        // side without the other compiles, but the views end up in the wrong fields.
        super(bindingComponent, root
            , (android.widget.Button) bindings[20]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.PunctateChartView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            );
        // The root view was stored in slot 0 and passed on as rootLayout. Its tag is cleared once
        // mapping no longer needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after setRootTag and every field assignment, so the rebind it schedules runs on a
        // complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value makes hasPendingBindings report true until the scheduled
        // executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true only while the flag is nonzero. Example: after construction it is 0x1, so
        // this returns true until the rebind resets it.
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
        // The reset happens under the lock, so a concurrent invalidateAll either happens before
        // the reset and is cleared, or after it and stays set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills FragmentBpDeatailWeekBinding from an inflated blood-pressure week layout. The static id
 * table gives each view id a slot, mapBindings fills a 34-element array from the view tree, and
 * the private constructor casts slots into the parent's positional parameters. Because nothing is
 * bound to data, the dirty flag is the only state: set at construction and by invalidateAll,
 * checked by hasPendingBindings, and cleared by executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBpDeatailWeekBindingImpl extends FragmentBpDeatailWeekBinding {

    /**
     * Unlike the month table, the measure button sits at slot 30 and the three trailing texts at
     * 31 to 33. The casts in the constructor follow these numbers, not the order of the parent's
     * parameters.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_week_bp, 1);
        sViewsWithIds.put(ViewIds.tv_choose_bp, 2);
        sViewsWithIds.put(ViewIds.tv_choose_temp_unit, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 6);
        sViewsWithIds.put(ViewIds.av_BP_week, 7);
        sViewsWithIds.put(ViewIds.line_1, 8);
        sViewsWithIds.put(ViewIds.cv_bp_details, 9);
        sViewsWithIds.put(ViewIds.tv_bp_avg_sbp, 10);
        sViewsWithIds.put(ViewIds.tv_bp_1, 11);
        sViewsWithIds.put(ViewIds.tv_bp_lowests_title_sbp, 12);
        sViewsWithIds.put(ViewIds.tv_bp_max_sbp, 13);
        sViewsWithIds.put(ViewIds.tv_bp_2, 14);
        sViewsWithIds.put(ViewIds.tv_bp_max_title_sbp, 15);
        sViewsWithIds.put(ViewIds.tv_bp_min_sbp, 16);
        sViewsWithIds.put(ViewIds.tv_bp_3, 17);
        sViewsWithIds.put(ViewIds.tv_bp_min_title_sbp, 18);
        sViewsWithIds.put(ViewIds.line_2, 19);
        sViewsWithIds.put(ViewIds.tv_bp_avg_dbp, 20);
        sViewsWithIds.put(ViewIds.tv_bp_4, 21);
        sViewsWithIds.put(ViewIds.tv_bp_lowests_title_dbp, 22);
        sViewsWithIds.put(ViewIds.tv_bp_max_dbp, 23);
        sViewsWithIds.put(ViewIds.tv_bp_5, 24);
        sViewsWithIds.put(ViewIds.tv_bp_max_title_dbp, 25);
        sViewsWithIds.put(ViewIds.tv_bp_min_dbp, 26);
        sViewsWithIds.put(ViewIds.tv_bp_6, 27);
        sViewsWithIds.put(ViewIds.tv_bp_min_title_dbp, 28);
        sViewsWithIds.put(ViewIds.line_3, 29);
        // Worked path: btn_measure_bp_week is found during mapBindings and stored at bindings[30].
        // It is then cast to Button and passed second, becoming measureButton.
        sViewsWithIds.put(ViewIds.btn_measure_bp_week, 30);
        sViewsWithIds.put(ViewIds.tv_bp_8, 31);
        sViewsWithIds.put(ViewIds.tv_bp_9, 32);
        sViewsWithIds.put(ViewIds.tv_bp_more_data, 33);
    }

    public FragmentBpDeatailWeekBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 34 is one more than the highest slot, 33. A table entry at 34 or higher would
        // be written outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * Slot 6 becomes relativeLayout and, through the parent's alias, rlHrDetailsTitle2 as well. A
     * view whose type differs from its cast throws ClassCastException here, during construction.
     */
    private FragmentBpDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.AccumulationWeekView) bindings[7]
            , (android.widget.Button) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // Removes the tag mapBindings read to place this view in slot 0. setRootTag then links the
        // root view back to this binding.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind queued so executeBindings runs after creation.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock the writers take, so the answer reflects the last invalidateAll
        // or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The parent registers zero observable fields, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id, even one this binding does not know, and keeps no reference to the
     * value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Trace: construction leaves the flag at 0x1, so hasPendingBindings is true. After this call
     * the flag is 0, and it stays false until invalidateAll sets 0x1 again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

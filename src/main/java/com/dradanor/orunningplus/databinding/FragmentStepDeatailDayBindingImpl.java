/*
 * Concrete binding for the day step-detail layout, built the same way as the start-sport binding.
 * A static id-to-slot table drives one mapBindings pass over the inflated tree into a 28-slot
 * array. Each slot is then cast into the parent constructor's parameters by position. With no
 * variables or expressions, it only keeps a dirty flag that invalidateAll sets to 1,
 * hasPendingBindings tests and executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentStepDeatailDayBindingImpl extends FragmentStepDeatailDayBinding  {

    /**
     * Slot indices run from 1 to 27, with slot 0 kept for the root. For example, bc_step_detail
     * maps to 15, and bindings[15] is the first argument, cast to an MPAndroidChart BarChart.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.ll_step_day, 2);
        sViewsWithIds.put(ViewIds.rl_limit_steps, 3);
        sViewsWithIds.put(ViewIds.tv_goal_limit_steps_title, 4);
        sViewsWithIds.put(ViewIds.ll_goal_limit_steps, 5);
        sViewsWithIds.put(ViewIds.tv_goal_limit_steps, 6);
        sViewsWithIds.put(ViewIds.tv_steps_limit_unit, 7);
        sViewsWithIds.put(ViewIds.tv_limit_steps_avg, 8);
        sViewsWithIds.put(ViewIds.ll_avg_limit_steps, 9);
        sViewsWithIds.put(ViewIds.tv_avg_limit_steps, 10);
        sViewsWithIds.put(ViewIds.ll_choose_step, 11);
        sViewsWithIds.put(ViewIds.tv_choose_step, 12);
        sViewsWithIds.put(ViewIds.tv_choose_bpm, 13);
        sViewsWithIds.put(ViewIds.tv_choose_time, 14);
        sViewsWithIds.put(ViewIds.bc_step_detail, 15);
        sViewsWithIds.put(ViewIds.cv_hreat_details, 16);
        sViewsWithIds.put(ViewIds.ll_hr_details, 17);
        sViewsWithIds.put(ViewIds.tv_step_totle, 18);
        sViewsWithIds.put(ViewIds.tv_step, 19);
        sViewsWithIds.put(ViewIds.tv_step_bpm1, 20);
        sViewsWithIds.put(ViewIds.line_2, 21);
        sViewsWithIds.put(ViewIds.tv_step_avg, 22);
        sViewsWithIds.put(ViewIds.tv_goal_step, 23);
        sViewsWithIds.put(ViewIds.tv_step_bpm3, 24);
        sViewsWithIds.put(ViewIds.line_5, 25);
        sViewsWithIds.put(ViewIds.tv_step_5, 26);
        sViewsWithIds.put(ViewIds.tv_step_6, 27);
    }

    public FragmentStepDeatailDayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 28 is the highest index, 27, plus one. An entry added beyond 27 needs this size raised
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentStepDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor's parameters. bindings[0], the root,
        // is cast to LinearLayout in sixth position, and bindings[1] to the app's DateSelectView.
        // A mismatch in type throws ClassCastException.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            );
        // Clears the root element's tag after mapping and records this binding on root.
        // invalidateAll then turns the all-ones start value of mDirtyFlags into 1 and queues a
        // rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // Any non-zero flag, whether all ones or 1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted and ignored, and the call
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag under the lock; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

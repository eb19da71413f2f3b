/*
 * Concrete binding for the month step-detail layout, following the same steps as the day binding.
 * A static id-to-slot table drives one mapBindings pass into a 29-slot array, whose slots are cast
 * in order into the parent constructor. No variables or expressions exist, so the only state is a
 * dirty flag. invalidateAll sets the flag to 1, hasPendingBindings checks it for non-zero and
 * executeBindings resets it to 0.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentStepDeatailMonthBindingImpl extends FragmentStepDeatailMonthBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The table matches the day version up to slot 10. tv_steps_limit_avg_unit takes slot 11,
        // so every later view sits one slot higher. For example, the bar chart
        // bc_step_month_detail is at 16 instead of 15, and tv_step_goal_proportion takes slot 24.
        sViewsWithIds.put(ViewIds.dsv_month, 1);
        sViewsWithIds.put(ViewIds.ll_step_month, 2);
        sViewsWithIds.put(ViewIds.rl_limit_steps, 3);
        sViewsWithIds.put(ViewIds.tv_goal_limit_steps_title, 4);
        sViewsWithIds.put(ViewIds.ll_goal_limit_steps, 5);
        sViewsWithIds.put(ViewIds.tv_goal_limit_steps, 6);
        sViewsWithIds.put(ViewIds.tv_steps_limit_unit, 7);
        sViewsWithIds.put(ViewIds.tv_limit_steps_avg, 8);
        sViewsWithIds.put(ViewIds.ll_avg_limit_steps, 9);
        sViewsWithIds.put(ViewIds.tv_avg_limit_steps, 10);
        sViewsWithIds.put(ViewIds.tv_steps_limit_avg_unit, 11);
        sViewsWithIds.put(ViewIds.ll_choose_step, 12);
        sViewsWithIds.put(ViewIds.tv_choose_step, 13);
        sViewsWithIds.put(ViewIds.tv_choose_bpm, 14);
        sViewsWithIds.put(ViewIds.tv_choose_time, 15);
        sViewsWithIds.put(ViewIds.bc_step_month_detail, 16);
        sViewsWithIds.put(ViewIds.cv_hreat_details, 17);
        sViewsWithIds.put(ViewIds.ll_hr_details, 18);
        sViewsWithIds.put(ViewIds.tv_step_totle, 19);
        sViewsWithIds.put(ViewIds.tv_step, 20);
        sViewsWithIds.put(ViewIds.tv_step_bpm1, 21);
        sViewsWithIds.put(ViewIds.line_2, 22);
        sViewsWithIds.put(ViewIds.tv_step_avg, 23);
        sViewsWithIds.put(ViewIds.tv_step_goal_proportion, 24);
        sViewsWithIds.put(ViewIds.tv_step_bpm3, 25);
        sViewsWithIds.put(ViewIds.line_5, 26);
        sViewsWithIds.put(ViewIds.tv_step_5, 27);
        sViewsWithIds.put(ViewIds.tv_step_6, 28);
    }

    public FragmentStepDeatailMonthBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 29 is the highest index, 28, plus one. It must grow whenever the table gains a higher
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentStepDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position to the parent constructor. bindings[16] becomes the
        // BarChart argument, and bindings[0], the root, is cast to LinearLayout, which the top
        // layout element must be.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            );
        // Field initializers already set mDirtyFlags to all ones. After the root tag is cleared
        // and this binding is stored on root, invalidateAll sets the flag to 1 and requests a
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
            // Returns true for any non-zero flag, so a freshly built binding reports pending work
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, in line with the 0 local fields passed to the parent, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions, binding consists only of clearing the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

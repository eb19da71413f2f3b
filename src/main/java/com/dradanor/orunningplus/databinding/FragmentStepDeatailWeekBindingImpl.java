/*
 * Connects a view tree of 29 slots, holding a BarChart, a CardView, a DateSelectView and many
 * ThemeTextViews, to the typed fields of FragmentStepDeatailWeekBinding. The public constructor
 * walks the root once through mapBindings with the static id-to-slot table. The private
 * constructor passes chosen slots to the base class, clears the root's tag and registers the
 * binding on the root. No variables or observable fields exist, so mDirtyFlags is the only state:
 * invalidateAll sets it, requestRebind leads to executeBindings, which clears it, and
 * hasPendingBindings reads it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class FragmentStepDeatailWeekBindingImpl extends FragmentStepDeatailWeekBinding  {


    /**
     * Maps each view id to its slot in the bindings array. Keys 16 to 28 and 1 to 15 together fill
     * every slot from 1 to 28, and no key here maps to slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bc_step_week_detail, 16);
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
        sViewsWithIds.put(ViewIds.dsv_week, 1);
        sViewsWithIds.put(ViewIds.ll_step_week, 2);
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
    }

    public FragmentStepDeatailWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root and returns an array of 29 slots, one more than the highest slot
        // in sViewsWithIds. The null means this layout includes no other layouts. A slot whose
        // view is not found stays null, and the cast below passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentStepDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Each argument is a slot cast to the type the base constructor expects at that position.
        // Argument order, not slot number, decides which base field receives which view, so adding
        // a view means changing both the table and this list.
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
        // rootLayout is a base-class field; its tag is cleared so that app code can use setTag on
        // it.
        this.rootLayout.setTag(null);
        // Stores this binding on root, which lets DataBindingUtil.getBinding(root) find it later.
        setRootTag(root);
        // Runs last, so every field is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value (-1L) with the single bit 0x1. Any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so any id and value are accepted, nothing is stored
        // and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects a 25-slot view tree to FragmentTempDeatailMonthBinding: a LinearLayout root, a
 * DateSelectView, a ColumnarChatView, a measure Button and ThemeTextViews. The public constructor
 * collects views by id with mapBindings. The private one casts chosen slots into the base fields,
 * clears the root's tag, registers the binding on the root and schedules a first bind. Nothing is
 * bound from expressions, so mDirtyFlags alone tracks whether a bind is pending, and
 * executeBindings just resets it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class FragmentTempDeatailMonthBindingImpl extends FragmentTempDeatailMonthBinding  {


    /**
     * Keys 9 to 24 and 1 to 8 cover every slot from 1 to 24. Slot 0 is the root, which the base
     * class receives as llTempMonthDetail.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.line_1, 9);
        sViewsWithIds.put(ViewIds.cv_temp_details, 10);
        sViewsWithIds.put(ViewIds.ll_temp_details, 11);
        sViewsWithIds.put(ViewIds.tv_temp_title, 12);
        sViewsWithIds.put(ViewIds.tv_temp_lowest, 13);
        sViewsWithIds.put(ViewIds.tv_temp_1, 14);
        sViewsWithIds.put(ViewIds.tv_temp_highest, 15);
        sViewsWithIds.put(ViewIds.tv_temp_bpm1, 16);
        sViewsWithIds.put(ViewIds.line_2, 17);
        sViewsWithIds.put(ViewIds.tv_temp_avg_title, 18);
        sViewsWithIds.put(ViewIds.tv_temp_avg, 19);
        sViewsWithIds.put(ViewIds.tv_temp_bpm3, 20);
        sViewsWithIds.put(ViewIds.line_3, 21);
        sViewsWithIds.put(ViewIds.tv_temp_5, 22);
        sViewsWithIds.put(ViewIds.tv_temp_6, 23);
        sViewsWithIds.put(ViewIds.tv_temp_more_data, 24);
        sViewsWithIds.put(ViewIds.dsv_month, 1);
        sViewsWithIds.put(ViewIds.tv_choose_temp, 2);
        sViewsWithIds.put(ViewIds.tv_choose_temp_unit, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        // Slot 5 is filled by the map but passed to no base field, unlike slot 6, which becomes
        // rlHrDetailsTitle2.
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 6);
        sViewsWithIds.put(ViewIds.my_chart_view, 7);
        sViewsWithIds.put(ViewIds.btn_measure_temp_month, 8);
    }

    public FragmentTempDeatailMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 25 is one more than the highest slot, 24. The null means this layout includes no other
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentTempDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 8 (the Button) goes
        // first and slot 0 (the root) third. In the base class each of these also becomes an
        // alias, such as measureButton.
        super(bindingComponent, root
            , (android.widget.Button) bindings[8]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.ColumnarChatView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared so that app code can use setTag on
        // it.
        this.llTempMonthDetail.setTag(null);
        // Stores this binding on root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Called last, once every base field is set, so the first bind sees a complete object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, replacing the initial all-ones value; any nonzero value means a
                // bind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout defines no variables: every id is accepted, nothing is kept and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with 0 local fields, so there is no field whose change needs handling
        // here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the binding work there is, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the weekly temperature-detail layout to the FragmentTempDeatailWeekBinding superclass. A
 * static table maps view resource ids to slots of the array that mapBindings fills from the
 * inflated tree, and the private constructor casts chosen slots to their widget types and passes
 * them to the superclass. No layout variables or observable fields are bound, so the remaining
 * methods only track whether a rebind has been requested: invalidateAll sets the flag and asks for
 * a rebind, and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class FragmentTempDeatailWeekBindingImpl extends FragmentTempDeatailWeekBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Every slot here lies in 1..24
     * and must stay below the size 25 passed to mapBindings. Slot 0 is left out of the table and
     * is cast to LinearLayout in the constructor.
     */
    public static final android.util.SparseIntArray weekIdMap;
    static {
        weekIdMap = new android.util.SparseIntArray();
        weekIdMap.put(ViewIds.dsv_week, 1);
        weekIdMap.put(ViewIds.tv_choose_temp, 2);
        weekIdMap.put(ViewIds.tv_choose_temp_unit, 3);
        weekIdMap.put(ViewIds.tv_choose_time, 4);
        weekIdMap.put(ViewIds.rl_hr_details_title, 5);
        weekIdMap.put(ViewIds.rl_hr_details_title2, 6);
        weekIdMap.put(ViewIds.my_chart_view, 7);
        weekIdMap.put(ViewIds.btn_measure_temp_week, 8);
        weekIdMap.put(ViewIds.line_1, 9);
        weekIdMap.put(ViewIds.cv_temp_details, 10);
        weekIdMap.put(ViewIds.ll_temp_details, 11);
        weekIdMap.put(ViewIds.tv_temp_title, 12);
        weekIdMap.put(ViewIds.tv_temp_lowest, 13);
        weekIdMap.put(ViewIds.tv_temp_1, 14);
        weekIdMap.put(ViewIds.tv_temp_highest, 15);
        weekIdMap.put(ViewIds.tv_temp_bpm1, 16);
        weekIdMap.put(ViewIds.line_2, 17);
        weekIdMap.put(ViewIds.tv_temp_avg_title, 18);
        weekIdMap.put(ViewIds.tv_temp_avg, 19);
        weekIdMap.put(ViewIds.tv_temp_bpm3, 20);
        weekIdMap.put(ViewIds.line_3, 21);
        weekIdMap.put(ViewIds.tv_temp_5, 22);
        weekIdMap.put(ViewIds.tv_temp_6, 23);
        weekIdMap.put(ViewIds.tv_temp_more_data, 24);
    }

    public FragmentTempDeatailWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns an array of 25 entries. For example, ViewIds.btn_measure_temp_week
        // maps to 8, so bindings[8] becomes the Button argument of the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, weekIdMap));
    }
    private FragmentTempDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and several share the ThemeTextView type, so the order here
        // must match the superclass constructor's parameter order. A slot holding a different
        // widget class fails with ClassCastException at its cast.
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
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point; this call
        // replaces it with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the instance lock, the same lock hasPendingBindings and
        // executeBindings take, and requestRebind is called only after the lock is released.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

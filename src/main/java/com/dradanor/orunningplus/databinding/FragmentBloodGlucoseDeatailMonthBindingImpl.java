/*
 * Collects the views of a month blood glucose layout and passes them to its superclass as typed
 * fields. A static table gives each view id a slot, and the root is scanned once into a 20-slot
 * array. The typed views are then taken from that array. After that, only mDirtyFlags changes: the
 * constructor and invalidateAll set it, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBloodGlucoseDeatailMonthBindingImpl extends FragmentBloodGlucoseDeatailMonthBinding  {

    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is kept for the
     * root, so the slots run from 1 to 19.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so a binding counts as pending even before the constructor
     * calls invalidateAll. Zero means nothing is left to bind.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_month, 1);
        sViewsWithIds.put(ViewIds.bc_blood_glucose_month_detail, 2);
        sViewsWithIds.put(ViewIds.line_1, 3);
        sViewsWithIds.put(ViewIds.cv_blood_glucose_details, 4);
        sViewsWithIds.put(ViewIds.ll_blood_glucose_details, 5);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_title, 6);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest, 7);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_1, 8);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest, 9);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_bpm1, 10);
        sViewsWithIds.put(ViewIds.line_2, 11);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg_title, 12);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg, 13);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_bpm3, 14);
        sViewsWithIds.put(ViewIds.line_3, 15);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_5, 16);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_6, 17);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_more_data, 18);
        sViewsWithIds.put(ViewIds.btn_measure_blood_glucose_month, 19);
    }

    public FragmentBloodGlucoseDeatailMonthBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 20 must be one more than the highest slot in sViewsWithIds, which is 19, or
        // that view's index would fall outside the array. The null argument means no included
        // layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private  FragmentBloodGlucoseDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the superclass expects, with slot 0 as the root
        // LinearLayout. If a view in the layout has a different type, this cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.widget.Button) bindings[19]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            );
        // Clears the root's tag after mapBindings has read it, then setRootTag ties this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs without any
        // outside call.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps writes to mDirtyFlags ordered with hasPendingBindings and
        // executeBindings. requestRebind is called only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Keeps no variables, so it stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Watches no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Setting the flag to zero is the whole binding pass: no view is written, and only the
        // pending state ends.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

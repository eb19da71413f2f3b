/*
 * Gathers the views of a week blood glucose layout into a 20-slot array and passes them to its
 * superclass as typed fields. Slots come from a static id table. A single dirty flag, mDirtyFlags,
 * connects the other methods: the constructor and invalidateAll set it, hasPendingBindings reports
 * it, and executeBindings resets it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBloodGlucoseDeatailWeekBindingImpl extends FragmentBloodGlucoseDeatailWeekBinding  {

    /**
     * Maps each view id to a slot in the array built by mapBindings. Slot 0 belongs to the root,
     * so the entries use 1 to 19.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so the binding is pending from the moment the object is
     * created. Zero means no pass is owed.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_week, 1);
        sViewsWithIds.put(ViewIds.bc_blood_glucose_week_detail, 2);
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
        sViewsWithIds.put(ViewIds.btn_measure_blood_glucose_week, 19);
    }

    public FragmentBloodGlucoseDeatailWeekBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count 20 must exceed the largest index in sViewsWithIds, which is 19, by one. A
        // smaller count would put that view outside the array. The null argument means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private  FragmentBloodGlucoseDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the superclass's field type, and slot 0 is the root LinearLayout. A
        // layout whose views differ in type makes this constructor throw ClassCastException.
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
        // Clears the root tag once mapBindings has used it, then setRootTag attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Guards mDirtyFlags under the object's lock. The rebind request is made outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are held, so any id is accepted, nothing is stored, and the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only resets the flag to zero; no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

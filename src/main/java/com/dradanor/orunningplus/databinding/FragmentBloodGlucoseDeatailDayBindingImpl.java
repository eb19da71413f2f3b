/*
 * Wraps a daily blood-glucose fragment with a LinearLayout root holding a date selector, a line
 * chart, a measure button, a level progress bar, a list and many themed texts, all located once in
 * a 29-slot array by mapBindings. Twenty-two of those views reach the base class, and slots 5, 6,
 * 7, 10, 13, 17 and 23 are filled but kept only in the array. No variables or observed fields
 * exist, so a single dirty bit records a pending rebind, and executeBindings clears it without
 * setting any view value.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBloodGlucoseDeatailDayBindingImpl extends FragmentBloodGlucoseDeatailDayBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a distinct slot from 1 to 28 and slot 0 is the root, so the highest
        // index 28 gives the size 29 used below; adding a view means a new index here and a larger
        // size there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.lc_blood_glucose, 2);
        sViewsWithIds.put(ViewIds.btn_measure_blood_glucose_day, 3);
        sViewsWithIds.put(ViewIds.tv_more_data, 4);
        sViewsWithIds.put(ViewIds.line_1, 5);
        sViewsWithIds.put(ViewIds.cv_blood_glucose_details, 6);
        sViewsWithIds.put(ViewIds.ll_blood_glucose_details, 7);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_title, 8);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest, 9);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_1, 10);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest, 11);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_bpm1, 12);
        sViewsWithIds.put(ViewIds.line_2, 13);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg_title, 14);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg, 15);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_bpm3, 16);
        sViewsWithIds.put(ViewIds.line_3, 17);
        sViewsWithIds.put(ViewIds.tv_level, 18);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_end, 19);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_4, 20);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_level, 21);
        sViewsWithIds.put(ViewIds.lpb_blood_glucose, 22);
        sViewsWithIds.put(ViewIds.line_5, 23);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_5, 24);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_6, 25);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_more_data, 26);
        sViewsWithIds.put(ViewIds.tv_body_blood_glucose, 27);
        sViewsWithIds.put(ViewIds.rv_blood_glucose, 28);
    }

    public FragmentBloodGlucoseDeatailDayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentBloodGlucoseDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameters, not slot order, for example bindings[3]
        // comes first and bindings[0] fourth; moving an entry would put a view of the wrong kind
        // or role into a field and fail at its cast or show data in the wrong place.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // Clearing this tag lets setRootTag store the binding on the root rather than leave the
        // lookup tag.
        this.llBloodGlucoseDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 keeps hasPendingBindings true until executeBindings has run.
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
        // Any variable id is reported as accepted and the value is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag inside the lock is the whole pass, since this layout binds no
            // values.
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}

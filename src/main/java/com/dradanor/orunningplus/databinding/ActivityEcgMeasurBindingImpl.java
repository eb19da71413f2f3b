/*
 * Binds the views of an ECG measuring screen to typed fields through the Android data binding
 * library. The id table sends views to slots 1 to 25 of a 26-slot array, with slot 0 holding the
 * root RelativeLayout, and the constructor casts those slots into the superclass fields. There is
 * no include and no bound variable, so mDirtyFlags only records whether a pass is pending:
 * invalidateAll sets bit 0x1, executeBindings clears it, and onFieldChange never sets it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityEcgMeasurBindingImpl extends ActivityEcgMeasurBinding  {

    /**
     * Maps a view id to its slot number. Slot 0 is kept for the root view, which needs no entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_heakth_report_bgk, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_top_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_top, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_unit, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hr, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bpm, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_qt, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_qt, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_millisecond_unit, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_qt_time_interval, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_millisecond_hrv, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_millisecond_unit_hrv, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hrv, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_count_down, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ecg_view, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.wv_ecg, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_title, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_guide, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ppg_view, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_tuoluo, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_measuring, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_cutdowm, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ttv_count_down, 25);
    }

    public ActivityEcgMeasurBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes null for the include table because this layout embeds no other binding, and 26 as
        // the slot count (the root plus slots 1 to 25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityEcgMeasurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot, in the superclass parameter order rather than slot order. For example,
        // the measuring button is slot 23, the ECG view is slot 17 and the back icon is slot 2.
        super(bindingComponent, root
            , (android.widget.Button) bindings[23]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Clears the root view's tag so that setRootTag can attach this binding to it.
        rlRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a first pass is requested right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There is only one flag, so this assignment both sets it and replaces any earlier
                // state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps no value.
     */
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered here, so nothing from outside marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

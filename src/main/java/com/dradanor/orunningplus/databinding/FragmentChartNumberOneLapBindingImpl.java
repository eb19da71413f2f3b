/*
 * Binds a LinearLayout holding five text views and a RecyclerView to typed superclass fields,
 * using sViewsWithIds to give each id a slot and mapBindings to fill a 7-slot array from the root.
 * A single dirty-flag long, locked on this object, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which writes nothing to views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartNumberOneLapBindingImpl extends FragmentChartNumberOneLapBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 stays for the root; the RecyclerView rv_number_turns takes slot 6, the last one.
        sViewsWithIds.put(ViewIds.ttv_title_number_turns, 1);
        sViewsWithIds.put(ViewIds.ttv_unit_number_turns, 2);
        sViewsWithIds.put(ViewIds.ttv_fast_avg_pace, 3);
        sViewsWithIds.put(ViewIds.ttv_gps_goal_duration2, 4);
        sViewsWithIds.put(ViewIds.ttv_gps_goal_duration, 5);
        sViewsWithIds.put(ViewIds.rv_number_turns, 6);
    }

    public FragmentChartNumberOneLapBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentChartNumberOneLapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 are passed in that order, so ttv_gps_goal_duration reaches the superclass
        // before ttv_gps_goal_duration2.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            );
        this.columnInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 after the field's all-ones start keeps hasPendingBindings true until
                // executeBindings runs.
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
        // With no observed fields, a field change never requests a rebind.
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

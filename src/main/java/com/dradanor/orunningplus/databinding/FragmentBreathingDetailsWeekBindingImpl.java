/*
 * Binds the weekly breathing-details layout. The constructor resolves every view that has an id
 * into one array, hands the typed views to the superclass fields, and then marks the binding
 * dirty. The layout declares no variables and observes no fields. The dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings therefore only sets and clears one bit and
 * never writes to a view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBreathingDetailsWeekBindingImpl extends FragmentBreathingDetailsWeekBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so ids
     * start at 1, and the highest slot, 23, sets the array size passed below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_breath, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_rr, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_hr_details_title2, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.my_chart_view, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_1, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_breath_details, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_range, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_breath_min, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_breath_1, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_breath_max, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_breath_2, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_2, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_breath_avg, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_breath_3, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_3, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_measure_breath, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_breath_5, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_breath_6, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_breath_more_data, 23);
    }

    public FragmentBreathingDetailsWeekBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Allocates 24 slots, the root plus the 23 mapped ids, and passes no include table because
        // this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentBreathingDetailsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared for that slot, or construction throws a
        // ClassCastException; slot 0 is the root LinearLayout.
        super(bindingComponent, root
            , (android.widget.Button) bindings[20]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.PunctateChartView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            );
        // Clears the tag that mapBindings read to locate the root, so it is not left on the view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs only after the superclass constructor and the field initializers, so it replaces
        // the all-bits-set starting flags with the single invalidate bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no observed fields, bit 0x1 is the only flag this binding uses.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expression copies data into these
            // views; hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}

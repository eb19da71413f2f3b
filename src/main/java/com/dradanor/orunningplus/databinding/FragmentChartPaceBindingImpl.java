/*
 * Binds a LinearLayout root with a line chart, an inner LinearLayout and many text views to typed
 * superclass fields. sViewsWithIds assigns slots 1 to 28, mapBindings fills a 29-slot array from
 * the root, and the private constructor casts slots into the fields in superclass order. The
 * dirty-flag long shared by invalidateAll, hasPendingBindings and executeBindings is guarded by
 * this object's lock; executeBindings only resets it, since nothing is bound into views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartPaceBindingImpl extends FragmentChartPaceBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is created inside the static block before any put, so the final field is
        // assigned exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots in layout order from 1; slot 0 is the root, which the constructor passes
        // as its second view.
        sViewsWithIds.put(ViewIds.ttv_title_pace, 1);
        sViewsWithIds.put(ViewIds.ttv_unit_pace, 2);
        sViewsWithIds.put(ViewIds.ttv_avg_pace, 3);
        sViewsWithIds.put(ViewIds.ttv_avg_pace_titel, 4);
        sViewsWithIds.put(ViewIds.ttv_fast_pace, 5);
        sViewsWithIds.put(ViewIds.ttv_fast_pace_titel, 6);
        sViewsWithIds.put(ViewIds.bc_pace_chart, 7);
        sViewsWithIds.put(ViewIds.tv_km_unit_pace, 8);
        sViewsWithIds.put(ViewIds.ttv_time_unit, 9);
        sViewsWithIds.put(ViewIds.ll_pace_line_view, 10);
        // Rows repeat in threes from slot 11: an ll_pro, a pv_pace and a tv_pace entry, so row n
        // sits at 11+3(n-1); row 4 takes 20, 21 and 22.
        sViewsWithIds.put(ViewIds.ll_pro_1, 11);
        sViewsWithIds.put(ViewIds.pv_pace_1, 12);
        sViewsWithIds.put(ViewIds.tv_pace_1, 13);
        sViewsWithIds.put(ViewIds.ll_pro_2, 14);
        sViewsWithIds.put(ViewIds.pv_pace_2, 15);
        sViewsWithIds.put(ViewIds.tv_pace_2, 16);
        sViewsWithIds.put(ViewIds.ll_pro_3, 17);
        sViewsWithIds.put(ViewIds.pv_pace_3, 18);
        sViewsWithIds.put(ViewIds.tv_pace_3, 19);
        sViewsWithIds.put(ViewIds.ll_pro_4, 20);
        sViewsWithIds.put(ViewIds.pv_pace_4, 21);
        sViewsWithIds.put(ViewIds.tv_pace_4, 22);
        sViewsWithIds.put(ViewIds.ll_pro_5, 23);
        sViewsWithIds.put(ViewIds.pv_pace_5, 24);
        sViewsWithIds.put(ViewIds.tv_pace_5, 25);
        sViewsWithIds.put(ViewIds.ll_pro_6, 26);
        sViewsWithIds.put(ViewIds.pv_pace_6, 27);
        sViewsWithIds.put(ViewIds.tv_pace_6, 28);
    }

    public FragmentChartPaceBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 29 is one past the last slot, 28; adding a row means three more slots and a count of 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentChartPaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The chart in slot 7 precedes the root in slot 0 because arguments follow the superclass
        // signature, not slot order.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            );
        // Clears the root's tag once mapping is done.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1 so hasPendingBindings stays true
                // until executeBindings.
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

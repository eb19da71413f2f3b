/*
 * Binds a LinearLayout root holding a line chart and six text views to typed superclass fields:
 * sViewsWithIds gives each view id a slot, mapBindings fills an 8-slot array from the root, and
 * the private constructor casts each slot into place. One dirty-flag long under this object's lock
 * connects invalidateAll, hasPendingBindings and executeBindings, and nothing is ever written into
 * a view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartStrideBindingImpl extends FragmentChartStrideBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Building the map inside the static block lets the final field be assigned once, before
        // the puts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ttv_title_stride, 1);
        sViewsWithIds.put(ViewIds.tv_unit_stride, 2);
        sViewsWithIds.put(ViewIds.ttv_avg_stride, 3);
        sViewsWithIds.put(ViewIds.ttv_avg_stride_title, 4);
        sViewsWithIds.put(ViewIds.ttv_fast_stride, 5);
        sViewsWithIds.put(ViewIds.ttv_fast_stride_title, 6);
        sViewsWithIds.put(ViewIds.lc_stride_chart, 7);
    }

    public FragmentChartStrideBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Count 8 equals the highest slot, 7, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentChartStrideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, the chart, is passed second because arguments follow the superclass order.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones initial value; any non-zero value makes
                // hasPendingBindings return true.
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
            // Accepts any id without storing the value.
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

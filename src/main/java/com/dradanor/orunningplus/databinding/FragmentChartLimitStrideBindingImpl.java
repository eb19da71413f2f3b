/*
 * Binds a CardView root holding a line chart and six text views to typed superclass fields:
 * sViewsWithIds gives each view id a slot, mapBindings fills an 8-slot array from the root, and
 * the private constructor casts those slots into the fields. One dirty-flag long, guarded by this
 * object's lock, links invalidateAll, hasPendingBindings and executeBindings, and no view is ever
 * written by binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartLimitStrideBindingImpl extends FragmentChartLimitStrideBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so ids start at 1; ttv_title_stride in slot 1 becomes the
        // ThemeTextView passed seventh to the superclass.
        sViewsWithIds.put(ViewIds.ttv_title_stride, 1);
        sViewsWithIds.put(ViewIds.tv_unit_stride, 2);
        sViewsWithIds.put(ViewIds.ttv_avg_stride, 3);
        sViewsWithIds.put(ViewIds.ttv_avg_stride_title, 4);
        sViewsWithIds.put(ViewIds.ttv_fast_stride, 5);
        sViewsWithIds.put(ViewIds.ttv_fast_stride_title, 6);
        sViewsWithIds.put(ViewIds.lc_stride_chart, 7);
    }

    public FragmentChartLimitStrideBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 8 is one above the highest slot, 7; a view added at slot 8 needs it raised to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentChartLimitStrideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass argument order, not slot order; a view of another type in
        // the layout throws ClassCastException here.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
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
                // Replaces the all-ones starting value with the single bit in use;
                // hasPendingBindings stays true until executeBindings clears it.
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
            // With nothing to write into views, a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a cadence chart layout framed by a CardView root. mapBindings fills eight slots (the root
 * and seven ids), and the private constructor casts them into a LineChart and six ThemeTextViews
 * for the superclass. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under
 * a lock. Only bit 0x1 is ever set, and executeBindings clears it without updating any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartLimitCadenceBindingImpl extends FragmentChartLimitCadenceBinding  {

    /**
     * The unit text at slot 2 pushes the average, fastest and chart views to slots 3 through 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ttv_title_cadence, 1);
        sViewsWithIds.put(ViewIds.ttv_title_cadence_unit, 2);
        sViewsWithIds.put(ViewIds.ttv_avg_cadence, 3);
        sViewsWithIds.put(ViewIds.ttv_avg_cadence_title, 4);
        sViewsWithIds.put(ViewIds.ttv_fast_cadence, 5);
        sViewsWithIds.put(ViewIds.ttv_fast_cadence_title, 6);
        sViewsWithIds.put(ViewIds.lc_cadence_chart, 7);
    }

    public long dirtyFlags = -1;

    public FragmentChartLimitCadenceBindingImpl(View view, DataBindingComponent dataBindingComponent) {

        // 8 covers the root plus seven mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private FragmentChartLimitCadenceBindingImpl(DataBindingComponent dataBindingComponent, android.view.View view, Object[] objects) {
        // After the root, the arguments are sorted by id name: the chart from slot 7 comes first,
        // and the title (1) and its unit (2) come last. Each cast must match the layout's view
        // class at that slot.
        super(dataBindingComponent, view
                , (androidx.cardview.widget.CardView) objects[0]
                , (com.github.mikephil.charting.charts.LineChart) objects[7]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[4]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[5]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[6]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[1]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[2]
                );
        this.columnInfo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending before requestRebind runs, so hasPendingBindings
                // already returns true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observables.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

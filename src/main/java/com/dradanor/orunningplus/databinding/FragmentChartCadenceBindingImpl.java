/*
 * Binds a cadence chart layout that has no data variables. mapBindings fills seven slots (the root
 * plus six ids), and the private constructor hands them to the superclass as a LinearLayout root,
 * a LineChart and five ThemeTextViews. The dirty-flag methods form a rebind cycle that sets and
 * clears bit 0x1 without touching the views.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartCadenceBindingImpl extends FragmentChartCadenceBinding  {

    /**
     * Slot 0 is reserved for the root view, so ttv_title_cadence takes slot 1 and lc_cadence_chart
     * takes slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ttv_title_cadence, 1);
        sViewsWithIds.put(ViewIds.ttv_avg_cadence, 2);
        sViewsWithIds.put(ViewIds.ttv_avg_cadence_title, 3);
        sViewsWithIds.put(ViewIds.ttv_fast_cadence, 4);
        sViewsWithIds.put(ViewIds.ttv_fast_cadence_title, 5);
        sViewsWithIds.put(ViewIds.lc_cadence_chart, 6);
    }

    public long dirtyFlags = -1;

    public FragmentChartCadenceBindingImpl(View view, DataBindingComponent dataBindingComponent) {

        // 7 equals the six mapped ids plus the root slot; it has to track the highest index in the
        // table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private FragmentChartCadenceBindingImpl(DataBindingComponent dataBindingComponent, android.view.View view, Object[] objects) {
        // Arguments after the root run alphabetically by id name. That puts the chart from slot 6
        // first and the title from slot 1 last, so reordering slots means reordering these casts
        // too.
        super(dataBindingComponent, view
                , (android.widget.LinearLayout) objects[0]
                , (com.github.mikephil.charting.charts.LineChart) objects[6]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[2]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[4]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[5]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[1]
                );
        this.columnInfo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Reports any variableId as set, and the value is not stored anywhere in this class.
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
            // Clearing the flags is the whole rebind here, after which hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }
    }
}

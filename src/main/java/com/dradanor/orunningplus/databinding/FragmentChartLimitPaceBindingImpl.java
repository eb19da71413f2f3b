/*
 * Binds a pace chart layout with a CardView root. mapBindings fills 29 slots with the root and 28
 * id-tagged views, but the private constructor passes only 12 of them to the superclass. The
 * dirty-flag methods share dirtyFlags under a lock: invalidateAll sets 0x1 and calls
 * requestRebind, and executeBindings resets it without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartLimitPaceBindingImpl extends FragmentChartLimitPaceBinding  {

    /**
     * From slot 11 each pace row repeats as ll_pro_n, pv_pace_n and tv_pace_n, so ll_pro_n sits at
     * 11 + 3(n−1). For n = 3 that gives 17, 18 and 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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

    /**
     * Starts at -1 and becomes 0x1 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public FragmentChartLimitPaceBindingImpl(android.view.View view, androidx.databinding.DataBindingComponent dataBindingComponent) {

        // 29 is the 28 mapped ids plus the root slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, null, sViewsWithIds));
    }

    private FragmentChartLimitPaceBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, android.view.View view, java.lang.Object[] objects) {
        // Only slots 0 to 10 and 13 reach super. Slots 11, 12 and 14 to 28 are filled by
        // mapBindings but not passed on here. The arguments after the chart and root follow the id
        // names alphabetically, and each cast must match the layout's view class.
        super(dataBindingComponent, view
                , (com.github.mikephil.charting.charts.LineChart) objects[7]
                , (androidx.cardview.widget.CardView) objects[0]
                , (android.widget.LinearLayout) objects[10]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[4]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[5]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[6]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[9]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[1]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[2]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[8]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[13]
                );
        // Clears proxyState's tag, then setRootTag ties this binding to the root view.
        this.proxyState.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the binding's lock, which hasPendingBindings also holds when
                // reading.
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
        // Accepts every variableId without storing the value.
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
            // A rebind only resets the flags to zero.
            this.dirtyFlags = 0;
        }
    }
}

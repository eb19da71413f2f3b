/*
 * Wraps an inflated altitude chart layout. The public constructor has ViewDataBinding.mapBindings
 * collect the root and seven id-tagged views into an eight-slot array, and the private constructor
 * casts each slot into the superclass. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under the binding's lock. The only bit set is 0x1, and executeBindings clears it
 * without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartAltitudeBindingImpl extends FragmentChartAltitudeBinding  {

    /**
     * Slot table for mapBindings: slot 0 holds the root, so the seven ids take slots 1 through 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ttv_title_altitude, 1);
        sViewsWithIds.put(ViewIds.ttv_unit_altitude, 2);
        sViewsWithIds.put(ViewIds.ttv_goup_altitude, 3);
        sViewsWithIds.put(ViewIds.ttv_goup_altitude_title, 4);
        sViewsWithIds.put(ViewIds.ttv_drop_altitude, 5);
        sViewsWithIds.put(ViewIds.ttv_drop_altitude_title, 6);
        sViewsWithIds.put(ViewIds.lc_altitude_chart, 7);
    }

    public long dirtyFlags = -1;

    public FragmentChartAltitudeBindingImpl(View view, DataBindingComponent dataBindingComponent) {

        // 8 is the seven mapped ids plus the root slot; adding an id to the table without raising
        // this count leaves the new index outside the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private FragmentChartAltitudeBindingImpl(DataBindingComponent dataBindingComponent, android.view.View view, Object[] objects) {
        // Each cast must match the view class the layout has at that slot, or a ClassCastException
        // is thrown here. After the root, arguments follow the id names alphabetically, so drop
        // (slots 5, 6) comes before goup (3, 4).
        super(dataBindingComponent, view
                , (android.widget.LinearLayout) objects[0]
                , (com.github.mikephil.charting.charts.LineChart) objects[7]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[5]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[6]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[4]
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
                // Sets the single pending bit; requestRebind then schedules executeBindings, which
                // resets it.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

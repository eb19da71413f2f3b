/*
 * Binds an altitude chart layout whose root is a CardView. mapBindings fills eight slots with the
 * root and seven id-tagged views, and the private constructor casts them into the superclass. The
 * dirty-flag methods run a rebind cycle in which invalidateAll sets bit 0x1 and executeBindings
 * clears it without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartLimitAltitudeBindingImpl extends FragmentChartLimitAltitudeBinding  {

    /**
     * Root at slot 0 and the seven ids at 1 to 7, the same id-to-slot layout an unframed altitude
     * chart uses.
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

    public FragmentChartLimitAltitudeBindingImpl(View view, DataBindingComponent dataBindingComponent) {

        // 8 slots are seven ids plus the root; this count and the table must change together.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private FragmentChartLimitAltitudeBindingImpl(DataBindingComponent dataBindingComponent, android.view.View view, Object[] objects) {
        super(dataBindingComponent, view
                , (androidx.cardview.widget.CardView) objects[0]
                , (com.github.mikephil.charting.charts.LineChart) objects[7]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[5]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[6]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[4]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[1]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[2]
                );
        // Drops the tag mapBindings left on columnInfo; setRootTag then attaches this binding to
        // the root view.
        this.columnInfo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the binding's lock so hasPendingBindings on another thread sees
                // the new value.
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
        // Returns true for every variableId without storing the value.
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

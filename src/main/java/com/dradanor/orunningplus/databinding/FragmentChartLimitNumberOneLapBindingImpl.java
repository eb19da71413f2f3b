/*
 * Binds a lap list layout framed by a CardView. mapBindings fills seven slots with the root and
 * six ids, and the private constructor passes a RecyclerView and five ThemeTextViews to the
 * superclass. invalidateAll sets the 0x1 flag and requests a rebind. hasPendingBindings reports
 * the flag, and executeBindings clears it without binding anything.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChartLimitNumberOneLapBindingImpl extends FragmentChartLimitNumberOneLapBinding  {

    /**
     * Root at slot 0, text views at 1 to 5, and the list at slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ttv_title_number_turns, 1);
        sViewsWithIds.put(ViewIds.ttv_unit_number_turns, 2);
        sViewsWithIds.put(ViewIds.ttv_fast_avg_pace, 3);
        sViewsWithIds.put(ViewIds.ttv_gps_goal_duration2, 4);
        sViewsWithIds.put(ViewIds.ttv_gps_goal_duration, 5);
        sViewsWithIds.put(ViewIds.rv_number_turns, 6);
    }

    public long dirtyFlags = -1;

    public FragmentChartLimitNumberOneLapBindingImpl(View view, DataBindingComponent dataBindingComponent) {

        // 7 slots are the six mapped ids plus the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private FragmentChartLimitNumberOneLapBindingImpl(DataBindingComponent dataBindingComponent, android.view.View view, Object[] objects) {
        // Slot 6 must hold a RecyclerView in the layout or this cast throws. Arguments are sorted
        // by id name, so ttv_gps_goal_duration (5) is passed before ttv_gps_goal_duration2 (4).
        super(dataBindingComponent, view
                , (androidx.cardview.widget.CardView) objects[0]
                , (androidx.recyclerview.widget.RecyclerView) objects[6]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) objects[5]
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
        // Returns true for any variableId; the value is not kept.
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
            // Only resets the flags, so hasPendingBindings becomes false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}

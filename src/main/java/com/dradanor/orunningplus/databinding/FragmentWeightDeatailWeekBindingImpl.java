/*
 * Binds the weekly weight detail screen to typed fields, using the same view ids and slot layout
 * as the monthly screen, including a line chart at slot 5. The constructor has mapBindings fill 17
 * slots and casts chosen ones into superclass fields. With no variables or observed fields,
 * mDirtyFlags alone records pending work: invalidateAll sets it and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentWeightDeatailWeekBindingImpl extends FragmentWeightDeatailWeekBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and ids take slots 1 to 16; lc_weight_month holds the chart here as
        // well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_weight_v, 2);
        sViewsWithIds.put(ViewIds.tv_weight_kg3, 3);
        sViewsWithIds.put(ViewIds.rl_weight_pb, 4);
        sViewsWithIds.put(ViewIds.lc_weight_month, 5);
        sViewsWithIds.put(ViewIds.rl_weight_add_data, 6);
        sViewsWithIds.put(ViewIds.tv_weight_add_data, 7);
        sViewsWithIds.put(ViewIds.rl_crad_weight, 8);
        sViewsWithIds.put(ViewIds.rl_weight_show_all_data, 9);
        sViewsWithIds.put(ViewIds.tv_weight_show_all_data, 10);
        sViewsWithIds.put(ViewIds.iv_weight_show_all_data, 11);
        sViewsWithIds.put(ViewIds.v_we, 12);
        sViewsWithIds.put(ViewIds.rl_weight_all_record, 13);
        sViewsWithIds.put(ViewIds.tv_weight_all_record, 14);
        sViewsWithIds.put(ViewIds.tv_weight_kg, 15);
        sViewsWithIds.put(ViewIds.iv_weight_all_record, 16);
    }

    public FragmentWeightDeatailWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // null includes, because no nested binding exists in this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentWeightDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example, the root at slot 0 is
        // passed third.
        super(bindingComponent, root
            , (DateSelectView) bindings[1]
            , (LineChart) bindings[5]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[9]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[2]
            );
        // Clears the root's tag after mapping has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0 is assigned rather than OR-ed, so any earlier bits are replaced and the
                // binding stays pending.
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
        // Any id and value is accepted, nothing is stored, and true is returned, since no
        // variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every call returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, as no expressions update the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

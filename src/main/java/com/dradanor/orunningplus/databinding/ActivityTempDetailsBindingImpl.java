/*
 * Turns the temperature-details screen's inflated view tree into typed fields and tracks rebind
 * state, binding no values of its own. The public constructor has mapBindings fill a 15-slot array
 * from sIncludes and sViewsWithIds, and the private one casts the slots into the parent's fields.
 * invalidateAll and onChangeToolbar set bits in mDirtyFlags, executeBindings clears them and
 * forwards to the included toolbar binding, and hasPendingBindings reports pending work on either
 * side.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

@SuppressWarnings("unchecked")
public class ActivityTempDetailsBindingImpl extends ActivityTempDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 0, the root, includes toolbar_common, whose binding lands in slot 1; the 15 must
        // cover every slot index used, 0 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 14 hold the id'd views, and the constructor's casts must match their layout
        // types, e.g. slot 3 (lc_temp) becomes a LineChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 2);
        sViewsWithIds.put(ViewIds.lc_temp, 3);
        sViewsWithIds.put(ViewIds.tv_temp_lowest2, 4);
        sViewsWithIds.put(ViewIds.tv_temp_lowest, 5);
        sViewsWithIds.put(ViewIds.tv_temp_lowest_time, 6);
        sViewsWithIds.put(ViewIds.tv_temp_highest2, 7);
        sViewsWithIds.put(ViewIds.tv_temp_highest, 8);
        sViewsWithIds.put(ViewIds.tv_temp_highest_time, 9);
        sViewsWithIds.put(ViewIds.tv_temp_avg2, 10);
        sViewsWithIds.put(ViewIds.tv_temp_avg, 11);
        sViewsWithIds.put(ViewIds.tv_temp_avg_time, 12);
        sViewsWithIds.put(ViewIds.tv_body_temp, 13);
        sViewsWithIds.put(ViewIds.rv_Temp, 14);
    }

    public ActivityTempDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once and returns the 15 slots; slot 1 holds the toolbar
        // binding object, not a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTempDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order (2, 1, 3, 0,
        // 14, ...); a view whose layout type differs from its cast throws ClassCastException here.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            );
        setContainedBinding(this.toolbar);
        // Clears the inflation tag mapBindings used to find the root, then setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer (all bits set) has already run by now, so this leaves
        // exactly 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 joins any pending 0x2, e.g. 0x2 becomes 0x3; returning true makes
                    // the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading it, because the only work is the toolbar's; e.g.
            // 0x3 becomes 0.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

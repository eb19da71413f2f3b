/*
 * Binds the MeldeTix screen's layout. A single mapBindings pass fills 22 slots: slot 0 is the root
 * LinearLayout, slot 1 is the included toolbar_common binding, and slots 2 to 21 are views found
 * by id. Among those are a LineChart (slot 10), two RecyclerViews (slots 4 and 14) and a
 * ScrollView (slot 20). The private constructor casts the chosen slots into the superclass's
 * parameter order. As in the sibling bindings, mDirtyFlags tracks only an invalidation bit (0x2)
 * and a toolbar-change bit (0x1), and every lifecycle call is forwarded to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityMeldeTixBindingImpl extends ActivityMeldeTixBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits on the slot 0 view, and its binding fills slot 1, which the constructor
        // casts to ToolbarCommonBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Slot numbers here follow the views' order in the layout; for example, lc_analytics_trend
        // is stored in bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_ai_analytics_today_overview, 2);
        sViewsWithIds.put(ViewIds.tv_ai_analytics_today_overview_date, 3);
        sViewsWithIds.put(ViewIds.rv_ai_analytics_today_overview, 4);
        sViewsWithIds.put(ViewIds.tv_ai_analytics_trend, 5);
        sViewsWithIds.put(ViewIds.cv_item_today_overview_hoist, 6);
        sViewsWithIds.put(ViewIds.ll_item_today_overview_hoist, 7);
        sViewsWithIds.put(ViewIds.tv_ai_analytics_select_trend, 8);
        sViewsWithIds.put(ViewIds.iv_ai_analytics_select_trend, 9);
        sViewsWithIds.put(ViewIds.lc_analytics_trend, 10);
        sViewsWithIds.put(ViewIds.tv_ai_analytics_health_indicators, 11);
        sViewsWithIds.put(ViewIds.ll_item_health_indicators_all, 12);
        sViewsWithIds.put(ViewIds.tv_ai_analytics_health_indicators_all, 13);
        sViewsWithIds.put(ViewIds.rv_ai_analytics_health_indicators, 14);
        sViewsWithIds.put(ViewIds.tv_ai_analytics_aides, 15);
        sViewsWithIds.put(ViewIds.ll_item_aides, 16);
        sViewsWithIds.put(ViewIds.tv_ai_analytics_select_aides, 17);
        sViewsWithIds.put(ViewIds.tv_ai_analytics_select_aides1, 18);
        sViewsWithIds.put(ViewIds.tv_ai_analytics_select_aides2, 19);
        sViewsWithIds.put(ViewIds.scrollview, 20);
        sViewsWithIds.put(ViewIds.tv_ai_analytics_select_aides3, 21);
    }

    public ActivityMeldeTixBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // All 22 slots are covered: slot 0 is the root, slot 1 comes from the include table and
        // slots 2 to 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMeldeTixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's order, starting with slot 1 and then the chart in slot
        // 10, so each cast must match both its slot and its parameter's type.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            );
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first rebind.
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
        return true;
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
    /**
     * Flags at 0x2 become 0x3 after a whole-toolbar change and the caller is told to rebind;
     * specific field ids return false.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 (BR._all) means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the blood oxygen screen: an included toolbar, a date selector, a bar chart, text views for
 * the lowest and highest values, and one more text view. mapBindings fills 11 slots: slot 0 is the
 * root, slot 1 is the toolbar binding, slots 2 to 9 are views looked up by id, and slot 10 is a
 * view with no id entry that mapBindings places by its layout tag. Toolbar handling matches the
 * other screens: invalidation, pending checks, the lifecycle owner and execution are forwarded,
 * local field 0 sets bit 0x1, and invalidateAll sets 0x2.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityBloodOxygenBindingImpl extends ActivityBloodOxygenBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 includes toolbar_common, which is bound into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"toolbar_common"}
            , new int[] {1}
            , new int[] {LayoutIds.toolbar_common});
        // Ids cover slots 2 to 9 only; slot 10 has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 2);
        sViewsWithIds.put(ViewIds.chart_data_details, 3);
        sViewsWithIds.put(ViewIds.str_lowest, 4);
        sViewsWithIds.put(ViewIds.ttv_bo_min, 5);
        sViewsWithIds.put(ViewIds.tv_bo_max, 6);
        sViewsWithIds.put(ViewIds.str_highest, 7);
        sViewsWithIds.put(ViewIds.ttv_bo_max, 8);
        sViewsWithIds.put(ViewIds.tv_bo_min, 9);
    }

    public ActivityBloodOxygenBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Asks for 11 slots, so that index 10 exists for the extra text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBloodOxygenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, and slot 10 is passed last as a
        // ThemeTextView.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[9]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            );
        setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        // Slot 10 was located by its layout tag, so that tag is cleared here just as the root's
        // is.
        this.avgFlagTextBlood.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar along with this binding, so both run on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar keeps this binding pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included toolbar.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding LayoutToolbar, int fieldId) {
        // Field id 0 marks the toolbar dirty with bit 0x1 and asks for a rebind by returning true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroes both bits, then executes the toolbar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

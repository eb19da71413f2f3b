/*
 * Binds the blood glucose details screen: an included toolbar, a date selector, a line chart, text
 * views for the lowest, highest and average values, and a recycler view. mapBindings fills 15
 * slots: slot 0 is the root, slot 1 is the toolbar binding named by the include table, and slots 2
 * to 14 are views found by id. The toolbar is a contained binding, so invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to it. A change on local field 0 sets
 * bit 0x1 beside the invalidate bit 0x2.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityBloodGlucoseDetailsBindingImpl extends ActivityBloodGlucoseDetailsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes toolbar_common, which is bound into slot 1; IncludedLayouts
        // is sized for all 15 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_common"}
            , new int[] {1}
            , new int[] {LayoutIds.toolbar_common});
        // Covers slots 2 to 14; the root and the toolbar are not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 2);
        sViewsWithIds.put(ViewIds.lc_blood_glucose, 3);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest2, 4);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest, 5);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest_time, 6);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest2, 7);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest, 8);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest_time, 9);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg2, 10);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg, 11);
        sViewsWithIds.put(ViewIds.tv_temp_avg_time, 12);
        sViewsWithIds.put(ViewIds.tv_body_blood_glucose, 13);
        sViewsWithIds.put(ViewIds.rv_blood_glucose, 14);
    }

    public ActivityBloodGlucoseDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBloodGlucoseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the
        // average text at slot 11 is passed before its companion at slot 10. Each cast must match
        // the view type in that slot.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[13]
            );
        // Runs after super assigns toolbarBinding and makes this binding the toolbar's container
        // for rebind requests.
        setContainedBinding(this.toolbarBinding);
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 is reserved for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so its bindings also run on the next pass.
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
        // The toolbar's pending work keeps this binding pending after its own flags clear.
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
        // Forwards the owner so the included toolbar observes the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is declined.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; other field ids
            // change nothing.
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
            // Resets both bits, then runs the toolbar's bindings within the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

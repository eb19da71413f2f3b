/*
 * Binds the MeldeTix health-indicators screen. mapBindings fills a five-slot array with the root
 * LinearLayout at 0, the included toolbar_common binding at 1 and the three id-mapped views at 2
 * to 4; these are cast and passed to the parent constructor. The toolbar is registered as a child,
 * and its change notifications through local field 0 set bit 0x1 of mDirtyFlags, while
 * invalidateAll sets 0x2. executeBindings clears the flags and flushes the toolbar, and
 * hasPendingBindings reports work in either binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityMeldeTixHealthIndicatorsBindingImpl extends ActivityMeldeTixHealthIndicatorsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size of 5 covers the root, the include and the three ids below; it must equal the
        // count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_common"},
                new int[]{1},
                new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_ai_analytics_health_indicators, 2);
        sViewsWithIds.put(ViewIds.ll_item_health_indicators_all, 3);
        sViewsWithIds.put(ViewIds.rv_ai_analytics_health_indicators_all, 4);
    }

    public ActivityMeldeTixHealthIndicatorsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMeldeTixHealthIndicatorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: the toolbar (1), the root (0), the
        // ll_item_health_indicators_all layout (3), the RecyclerView (4), then the text view (2).
        super(bindingComponent, root
                , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
                );
        // Clears the data-binding layout tag on allIndicatorsLayout.
        this.allIndicatorsLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: this replaces the all-ones start value with 0x2. A toolbar change then
                // makes it 0x3, and executeBindings returns it to 0.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field changes from slots other than 0 are ignored.
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only field id 0, data binding's id for a change to every property, sets the toolbar bit.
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
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}

/*
 * Builds the problem-report screen binding. mapBindings fills a four-slot array, and its root
 * LinearLayout, RecyclerView, toolbar_common binding and ThemeTextView entries are cast and passed
 * to the parent. The toolbar is then registered as a child and a rebind is requested. mDirtyFlags
 * uses bit 0x1 for toolbar notifications and bit 0x2 for invalidateAll. hasPendingBindings reports
 * either bit or pending toolbar work, and executeBindings clears both bits before flushing the
 * toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityAppReportProblemBindingImpl extends ActivityAppReportProblemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_common"},
                new int[]{1},
                new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_app_report_problem_name goes to slot 2 and becomes title. The view with id
        // rl_app_date_export goes to slot 3 and becomes list.
        sViewsWithIds.put(ViewIds.tv_app_report_problem_name, 2);
        sViewsWithIds.put(ViewIds.rl_app_date_export, 3);
    }

    public ActivityAppReportProblemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppReportProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the order 0, 3, 1, 2 because the parent expects container, list,
        // toolbar and title in that order.
        super(root
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
                , bindingComponent
                );
        this.container.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: after construction the flags are 0x2. A toolbar change ORs in 0x1 to
                // give 0x3, and executeBindings resets them to 0.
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
        // Passes the owner down so the toolbar's observables use the same lifecycle as this
        // screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes from any slot other than 0 are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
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

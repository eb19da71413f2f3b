/*
 * Binds the views of an ECG replay screen to typed fields through the Android data binding
 * library, and pulls in one included toolbar. mapBindings fills a 10-slot array: slot 0 is the
 * root LinearLayout, slot 1 is the toolbar_common binding, and slots 2 to 9 are the listed views.
 * The constructor casts the slots, links the toolbar as a child and marks everything dirty. After
 * that, mDirtyFlags uses bit 0x2 for full invalidation and bit 0x1 for a toolbar change, and each
 * pass only forwards to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityEcgReplayBindingImpl extends ActivityEcgReplayBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include under slot 0 places toolbar_common at slot 1. The 10 matches the slot count
        // that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_measure_hrv_par0, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_detailreport, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_healthreport, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ecg_view, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_ppg, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ppg_view, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_play, 9);
    }

    public ActivityEcgReplayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEcgReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three buttons in slots 3, 4 and 9 come first because the parameter order follows the
        // superclass constructor, not the slot numbers.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[5]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            );
        // Links the toolbar before invalidateAll, so the toolbar's own invalidate already sees its
        // container.
        setContainedBinding(toolbarCommon);
        llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops any pending 0x1, since a full pass covers the toolbar
                // change as well.
                mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is pending only in the toolbar still counts as pending here.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle as this screen.
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is observed; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so that a pending 0x2 survives.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flags before the child pass, so a change raised during it schedules a new
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the BP details layout, wiring a DateSelectView, the included toolbar_common binding, a
 * RecyclerView and several ThemeTextViews into ActivityBPDetailsBinding. Dirty state uses 0x2 for
 * invalidateAll and 0x1 for a toolbar change. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each handle this binding first and then forward to the toolbar, so both stay
 * on one rebind cycle.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityBPDetailsBindingImpl extends ActivityBPDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the array length given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0 holds the include toolbar_common, whose binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Example: dsv_day maps to slot 2, which is cast to DateSelectView and passed as the first
        // view argument.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.av_BP, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_lowests, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_lowest, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_lowest_time, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_highests, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_highest, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_highest_time, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_blood, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_BP, 11);
    }

    public ActivityBPDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve slots: the root at 0, the toolbar at 1, and the ten table entries at 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBPDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters; slot 0 is passed as a LinearLayout field as
        // well as being the root whose tag is cleared below, and slot 11 goes fourth as the
        // RecyclerView.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, leaving 0x1 for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so it rebinds together with the parent.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts here even when this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on to the child binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled.
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbar, int fieldId) {
        switch (fieldId) {
            case com.dradanor.orunningplus.BR._all: {
                synchronized(this) {
                        // OR keeps any 0x2 from invalidateAll; only BR._all reaches this, and
                        // other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared, then the toolbar's pending bindings run; nothing else in the
        // layout is written.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the shield screen. mapBindings fills a 4-slot array: the root in slot 0, the included
 * toolbar in slot 1, the message in slot 2 and the OK button in slot 3. The private constructor
 * casts these into the parent's fields. With no expressions to bind, the flags only track the
 * toolbar (0x1) and a full refresh (0x2), and executeBindings forwards to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityShieldBindingImpl extends ActivityShieldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ActivityShieldBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityShieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters (btnOk, toolbarCommon, llRoot, tvMessage), so the
        // button in slot 3 is the first argument.
        super(bindingComponent, root
                , (android.widget.Button) bindings[3]
                , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
        );
        setContainedBinding(this.toolbarCommon);
        // The root has no id entry and was placed in slot 0 by its tag, which is no longer needed
        // once mapping is done.
        this.llRoot.setTag(null);
        setRootTag(root);
        // The field initializer has just set every flag bit; this narrows them to 0x2 before the
        // first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1. Other field ids report no change.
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
            // Flags are cleared before the toolbar runs, so a change raised during that run sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/

    static
    {
        // Four slots, 0 to 3. The toolbar include sits under the root and gets slot 1, and the two
        // id entries fill slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes
                (0, new String[] { "toolbar_common" }, new int[] { 1 },
                        new int[] { LayoutIds.toolbar_common });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_message, 2);
        sViewsWithIds.put(ViewIds.btn_ok, 3);
    }
}

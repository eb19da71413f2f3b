/*
 * Binds a layout with an included toolbar_common, four ImageViews and three ThemeTextViews under a
 * root LinearLayout; fourteen slots are mapped and nine reach the base class. Control runs from
 * the public constructor through mapBindings to the private one, which casts slots, links the
 * toolbar and invalidates. After that, the dirty-flag word and the toolbar binding together decide
 * whether a rebind is pending, and each pass clears the word and then executes the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityDiagnosticsBindingImpl extends ActivityDiagnosticsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 14 matches the slot count given to mapBindings; the root in slot 0 holds the
        // toolbar_common include in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] { LayoutIds.toolbar_common});
        // Slots 2 to 13; for example, btn_stop lands in slot 13 and iv_test in slot 4, which the
        // constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.sv_diagnostics_bgk, 2);
        sViewsWithIds.put(ViewIds.rl_diagnostics, 3);
        sViewsWithIds.put(ViewIds.iv_test, 4);
        sViewsWithIds.put(ViewIds.ll_diagnostics, 5);
        sViewsWithIds.put(ViewIds.ttv_permission, 6);
        sViewsWithIds.put(ViewIds.iv_permissons, 7);
        sViewsWithIds.put(ViewIds.ttv_permission2, 8);
        sViewsWithIds.put(ViewIds.iv_app, 9);
        sViewsWithIds.put(ViewIds.rl_firm, 10);
        sViewsWithIds.put(ViewIds.ttv_permission3, 11);
        sViewsWithIds.put(ViewIds.iv_firm, 12);
        sViewsWithIds.put(ViewIds.btn_stop, 13);
    }

    public ActivityDiagnosticsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        setContainedBinding(this.toolbarCommon);
        // rootLayout is bindings[0]; clearing its tag finishes the setup of the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it; setting it makes hasPendingBindings true until
                // the next executeBindings.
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
        // The included toolbar can be pending on its own, so it is asked after this binding's
        // flags.
        if (toolbarCommon.hasPendingBindings()) {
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
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        switch (fieldId) {
            // 0: the whole included toolbar binding changed
            case 0: {
                synchronized(this) {
                        // OR keeps any bit already set, so 0x2 becomes 0x3 when the toolbar
                        // changes before a pass.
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
            // Flags are zeroed before the toolbar executes, so bits set during its work remain for
            // the next pass.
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
}

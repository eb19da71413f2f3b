/*
 * Binds a screen made of a LinearLayout root, an included common toolbar and one ThemeTextView,
 * and forwards every lifecycle step to the toolbar's binding. The public constructor maps the root
 * into three slots, and the private one casts them into the parent's fields, clears the root's
 * tag, links the toolbar, tags the root with this binding and invalidates. mDirtyFlags, read and
 * written only while synchronized on this, holds bit 0x1 for a toolbar change and 0x2 for a full
 * invalidate.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivitySpecialPermissionBindingImpl extends ActivitySpecialPermissionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the LinearLayout root, 1 the included toolbar binding and 2 the
        // ThemeTextView found by ViewIds.tv_special.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_special, 2);
    }

    public ActivitySpecialPermissionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Builds an Object[3] from root; the slot indexes set up in the static block have to match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (ThemeTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Sets this binding as the toolbar's container, so a rebind the toolbar asks for goes
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initializer; this call replaces that with 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2; the toolbar binding is given its own full
                // invalidate on the next line.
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
        // Checked after the lock on this is released, so this binding's lock is not held while the
        // toolbar binding answers.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; other ids fall through and return false.
                return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in so other pending bits stay set; returning true asks the base class
                    // for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared first, so bits set while the toolbar binds are kept for the next pass.
            mDirtyFlags = 0;
        }
        // No expressions of its own; binding means running the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

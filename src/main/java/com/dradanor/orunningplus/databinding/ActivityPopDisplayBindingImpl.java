/*
 * Connects the views of ActivityPopDisplayBinding to typed fields. A static table assigns each
 * view id a slot in the array that mapBindings fills from the inflated tree, and the private
 * constructor passes those slots to the base class. No variables are bound here; the only live
 * part is the included toolbar_common binding, which is registered as a child, given the lifecycle
 * owner and run from executeBindings. All state is one dirty-flag word guarded by the object lock:
 * 0x2 marks a full invalidate, 0x1 a toolbar change.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot layout: 0 is the root LinearLayout, 1 the included toolbar and 2 to 7 the ids in
 * sViewsWithIds, which makes 8 slots.
 */
public class ActivityPopDisplayBindingImpl extends ActivityPopDisplayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) records that the view in slot 0 holds the toolbar_common include,
        // and that its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Each entry sends a view id to its slot; for example, tv_circle lands in bindings[2],
        // which the constructor casts to ThemeTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_circle, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_smart, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_squares, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_classic, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_specific, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_concise, 7);
    }

    public ActivityPopDisplayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPopDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order (5, 7, 3 for the
        // images), so any slot change must be mirrored in these casts.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // mapBindings has already found the root container through its tag, so the tag is cleared.
        this.layoutContainer.setTag(null);
        // Makes the toolbar a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.toolbarCommon);
        // Stores this binding on root so that it can later be looked up from the view.
        setRootTag(root);
        // Called last, so that every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigning rather than OR-ing replaces any pending bits with the single full-invalidate
        // bit 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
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
        // The toolbar is checked after this binding's lock is released, so both locks are never
        // held together.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored; every id, known or not, gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow this binding's lifecycle.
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
        // field id 0 stands for any property of the included toolbar
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps a pending 0x2 bit; the result 0x3 still counts as pending in
                    // hasPendingBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change reported during that run sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Applies the toolbar's pending bindings; this binding has none of its own to apply.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

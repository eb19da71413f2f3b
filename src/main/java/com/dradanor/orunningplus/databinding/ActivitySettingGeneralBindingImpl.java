/*
 * Connects the inflated general-settings layout to ActivitySettingGeneralBinding. mapBindings
 * fills a 14-slot array using the include table and the id table. The constructor then passes the
 * toolbar and three containers to the superclass. The layout binds no variables, so rebinding only
 * clears mDirtyFlags and executes the included toolbar. Invalidation, pending checks and the
 * lifecycle owner are also passed on to that toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingGeneralBindingImpl extends ActivitySettingGeneralBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 covers root slot 0, toolbar slot 1 and the twelve id-mapped views in slots 2
        // to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The toolbar_common include inside the root (slot 0) is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // A view id missing from this table gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_about, 2);
        sViewsWithIds.put(ViewIds.iv_icon_about, 3);
        sViewsWithIds.put(ViewIds.tv_pedpmeter, 4);
        sViewsWithIds.put(ViewIds.iv_arrow, 5);
        sViewsWithIds.put(ViewIds.rl_agps, 6);
        sViewsWithIds.put(ViewIds.iv_icon_agps, 7);
        sViewsWithIds.put(ViewIds.tv_agps, 8);
        sViewsWithIds.put(ViewIds.iv_arrow_agps, 9);
        sViewsWithIds.put(ViewIds.rl_reset, 10);
        sViewsWithIds.put(ViewIds.iv_icon_reset, 11);
        sViewsWithIds.put(ViewIds.tv_reset, 12);
        sViewsWithIds.put(ViewIds.iv_arrow_reset, 13);
    }

    public ActivitySettingGeneralBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Positional mapping: slot 2 (rl_about) becomes aboutLayout, slot 6 (rl_agps) becomes
     * agpsLayout and slot 10 (rl_reset) becomes resetLayout; each slot is cast to the type the
     * superclass parameter declares.
     */
    private ActivitySettingGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Must come before invalidateAll so the toolbar already has this binding as its container
        // when it is invalidated.
        setContainedBinding(this.toolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so lookups from the view return it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    /**
     * Sets bit 1, invalidates the included toolbar too, and then asks for a rebind; any bits set
     * earlier are overwritten, not kept.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flags or the toolbar report pending work; the lock is
     * held only while reading this binding's flags.
     */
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

    /**
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The toolbar must get the owner as well, otherwise it would keep its previous owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and reports a handled change; any other field id returns false.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags and then runs the toolbar's pending bindings; this binding has no
     * expressions of its own to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // bit 0: toolbar changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the views of ActivityRegionMapChooseBinding to typed fields. A static table sends each
 * view id to a slot, mapBindings fills a 16-slot array from the inflated tree, and the private
 * constructor passes chosen slots to the base class. The included toolbar_common binding in slot 1
 * is the only part with rebinding work. It is invalidated, checked, given the lifecycle owner and
 * run from executeBindings, while mDirtyFlags holds 0x2 for a full invalidate and 0x1 for a
 * toolbar change.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root RelativeLayout in slot 0 has no base field, and several mapped slots such as
 * square_border (7) and overlay_mask (11) are never passed on.
 */
public class ActivityRegionMapChooseBindingImpl extends ActivityRegionMapChooseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // setIncludes(0, ...) places the toolbar_common include in the slot-0 root and sends its
        // binding to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: sv_map_search maps to slot 2, cast to SearchView, and btn_download_map to slot
        // 13, passed first as the Button.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sv_map_search, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_icon_ditu_automatic_planning_search, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.map_container, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.map_automatic_planning_measurement, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.square_overlay_container, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.square_border, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_top_distance, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_region_map, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.vtv_region_map, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.overlay_mask, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_range_info, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_download_map, 13);
    }

    public ActivityRegionMapChooseBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once into the 16-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegionMapChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order (13, 1, 4, 3, ...); after super returns, the
        // root in slot 0 has its tag cleared through a cast because no field holds it.
        super(bindingComponent, root
            , (android.widget.Button) bindings[13]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SearchView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.dradanor.orunningplus.function.regionMap.VerticalTextView) bindings[10]
            
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers the toolbar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarCommon);
        // Stores this binding on root so that it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it replaces whatever was pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own flags and is invalidated separately.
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
        // Checked outside this binding's lock, so the two bindings' locks are not held together.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes under the same lifecycle owner as this binding.
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 goes to the toolbar handler; anything else reports no change.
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
                    // OR-ing keeps a pending 0x2, so 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so changes reported during its run set a
            // new bit.
            mDirtyFlags = 0;
        }
        // Applies the toolbar's pending bindings; this binding has none of its own.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the views of ActivityRegionMapBinding to typed fields. mapBindings fills a 17-slot
 * array: slot 0 is the root LinearLayout, slot 1 is the included toolbar_textview binding, and
 * slots 2 to 16 are the ids in sViewsWithIds. The private constructor passes these slots in the
 * base parameter order. Rebinding work consists only of the toolbar binding, which this binding
 * invalidates, checks, gives the lifecycle owner and runs after clearing its own flags. In
 * mDirtyFlags, 0x2 marks a full invalidate and 0x1 a toolbar change.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The base fields include two RecyclerViews, a LoadingView, a NavigationTabStrip and three
 * ThemeTextViews besides the layouts.
 */
public class ActivityRegionMapBindingImpl extends ActivityRegionMapBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 matches the slot count given to mapBindings; setIncludes(0, ...) places
        // toolbar_textview inside the slot-0 root, with its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_textview"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_textview});
        // Example: rv_region_map_local maps to slot 7, which the constructor casts to
        // RecyclerView, and rv_region_map_device to slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_sport_push_loading, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_push_hint, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lv_view, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.nts_sport_dial_select, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_region_map_local, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_region_map_local, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_region_map_local, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_region_map_local_push, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_region_map_local_delect, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_region_map_local_null, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_region_map_device_delect_null, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_region_map_device, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_region_map_device, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_region_map_device, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_region_map_device_delect, 16);
    }

    public ActivityRegionMapBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once, filling the 17 slots that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRegionMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-parameter order, not slot order (e.g. 8, 11, 4, 5), so any slot
        // change needs this list updated too.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dradanor.orunningplus.function.sportPush.LoadingView) bindings[4]
            , (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            );
        // The root was located by its tag in mapBindings, so the tag is cleared.
        this.linearContent.setTag(null);
        // Makes the toolbar a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.toolbarTextview);
        // Stores this binding on root so that it can later be looked up from the view.
        setRootTag(root);
        // Last step, so that every field exists before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit 0x2, replacing any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The toolbar has its own flags, so it needs its own invalidate call.
        toolbarTextview.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is read under the lock; the toolbar is queried only after that lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTextview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on makes the toolbar's observers share this binding's lifecycle.
        toolbarTextview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 maps to the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTextview((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTextview(com.dradanor.orunningplus.databinding.ToolbarTextviewBinding ToolbarTextview, int fieldId) {
        // field id 0 stands for any property of the included toolbar
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps a pending 0x2; 0x2 becomes 0x3, which hasPendingBindings still
                    // reports.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first lets a change reported while the toolbar runs set a fresh bit instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, the only bindings this class has.
        executeBindingsOn(toolbarTextview);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

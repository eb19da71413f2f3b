/*
 * Binds the sport playback layout to typed view fields. The constructor has mapBindings walk the
 * inflated tree into a 16-slot array: sIncludes puts the included toolbar_common binding in slot
 * 1, and sViewsWithIds places each listed view id in its slot. The typed slots then go to the
 * superclass. mDirtyFlags is the shared state, where value 1 marks a toolbar change reported
 * through onFieldChange and value 2 marks a full invalidation. invalidateAll sets it and requests
 * a rebind, executeBindings clears it and runs the toolbar's bindings, and hasPendingBindings
 * reads it under the same lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivitySportPlayBackBindingImpl extends ActivitySportPlayBackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reads as pending from the moment it exists; the
     * constructor's invalidateAll then sets it to exactly 2.
     */
    public long mDirtyFlags = -1L;

    public ActivitySportPlayBackBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size of 16 must stay above the highest slot the private constructor reads,
        // which is 15; a smaller array would throw on those reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySportPlayBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarCommonBinding) bindings[1], (ImageView) bindings[4], (View) bindings[3], (LinearLayout) bindings[0], (ThemeTextView) bindings[7], (ThemeTextView) bindings[5], (ThemeTextView) bindings[6], (ThemeTextView) bindings[13], (ThemeTextView) bindings[11], (ThemeTextView) bindings[12], (ThemeTextView) bindings[9], (ThemeTextView) bindings[8]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]);
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag((Object) null);
        this.playPanel.setTag(null);
        this.bottomBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarCommonBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR-ing adds value 1 without dropping a pending full invalidation, so 2 becomes 3.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the toolbar work runs, so a change
            // reported during that work sets a fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending toolbar bit is replaced by 2; nothing
            // changes as a result, since executeBindings does the same work for any nonzero value.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_map, 2);
        sViewsWithIds.put(ViewIds.iv_sport_play_back_cover, 3);
        sViewsWithIds.put(ViewIds.iv_sport_play_back, 4);
        sViewsWithIds.put(ViewIds.tv_sport_distance_data, 5);
        sViewsWithIds.put(ViewIds.tv_sport_distance_unit, 6);
        sViewsWithIds.put(ViewIds.tv_sport_distance, 7);
        sViewsWithIds.put(ViewIds.tv_sport_time_data, 8);
        sViewsWithIds.put(ViewIds.tv_sport_time, 9);
        sViewsWithIds.put(ViewIds.ll_pace, 10);
        sViewsWithIds.put(ViewIds.tv_sport_pace_data, 11);
        sViewsWithIds.put(ViewIds.tv_sport_pace_unit, 12);
        sViewsWithIds.put(ViewIds.tv_sport_pace, 13);
    }
}

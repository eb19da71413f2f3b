/*
 * Maps the world-clock add screen into nine slots without includes. The back icon, title and save
 * views sit in this layout itself rather than in an included binding. With no observed fields,
 * work is only the dirty-flag bit that invalidateAll sets and executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ActivityWorldClockAddBindingImpl extends ActivityWorldClockAddBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.tv_clock_save, 4);
        sViewsWithIds.put(ViewIds.sv_city_world_clock, 5);
        sViewsWithIds.put(ViewIds.avi_loading, 6);
        sViewsWithIds.put(ViewIds.tv_clock_world_clock_search_no_result, 7);
        sViewsWithIds.put(ViewIds.rl_world_clock_add, 8);
    }

    public ActivityWorldClockAddBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Nine slots with a null include table, filled in one walk of the tree.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ActivityWorldClockAddBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers appear out of sequence.
        super(bindingComponent, view, ((android.widget.ImageView) bindings[2])
                , ((android.widget.LinearLayout) bindings[0])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[8])
                , ((android.widget.SearchView) bindings[5])
                , ((android.widget.RelativeLayout) bindings[1])
                , ((com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7])
                );
        com.wang.avi.AVLoadingIndicatorView aviLoading = (com.wang.avi.AVLoadingIndicatorView) bindings[6];
        // Both the root and the container carry mapping tags, so both are cleared before this
        // binding is stored on the root.
        this.root.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * A single bit 0x1 is enough because there is no child binding to track.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so change events never request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written; the pass only resets the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Locates the views of one fragment layout, casts them to their widget types and passes them to
 * FragmentLimitStartSportBinding in that constructor's order. viewIdMap gives ids slots 1 to 11,
 * and mapBindings fills a 12-slot array with the root in slot 0. The constructor then clears the
 * root tag, links the root to the binding and requests a first rebind, which does nothing beyond
 * resetting mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentLimitStartSportBindingImpl extends FragmentLimitStartSportBinding  {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Here slot 1 is assigned by id, so only slot 0, the root, comes from a tag. Example:
        // rv_toolbar lands in bindings[1] and is cast to RelativeLayout.
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rv_toolbar, 1);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sport_mode, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_str_month_start, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rv_limit_sport_type, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_limit_sport, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_str_month_total, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_str_recording_month_value, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_str_recording_month, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_str_recording_min_value, 9);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_str_recording_min, 10);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rv_limit_sport_recording, 11);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    public FragmentLimitStartSportBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // 12 slots: slot 0 for the root plus slots 1 to 11 from the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private FragmentLimitStartSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order; for instance, the RecyclerView at slot 11
    // is passed before the one at slot 4.
    super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            );
    // Only the root tag is cleared, because the root is the one view located by tag.
    this.llRoot.setTag(null);

    setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces the initial -1L; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire bind; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Wraps a fragment layout with a RelativeLayout root, a title bar with back and previous images,
 * and themed texts describing a cycle, resolved once into a nine-slot array by mapBindings. Seven
 * of the mapped views are handed to the base class; the rest stay only in the array. No variables
 * exist, so the single dirty bit only marks a requested rebind, and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentAboutPhysiologicalCycleBindingImpl extends FragmentAboutPhysiologicalCycleBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 8 with the root at 0, so mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_about_title, 1);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.view_line, 4);
        sViewsWithIds.put(ViewIds.iv_women_regard, 5);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle, 6);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_prompt, 7);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_previous, 8);
    }

    public FragmentAboutPhysiologicalCycleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentAboutPhysiologicalCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order rather than slot order, for example
        // bindings[8] comes second; slots 4 and 5 are mapped but not passed on.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            );
        // Clearing this tag before setRootTag lets the root carry this binding instead of the
        // mapping tag.
        this.inLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is raised here and dropped only by executeBindings.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so any change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}

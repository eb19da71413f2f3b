/*
 * Binds the weight-unit screen into a 14-slot array and hands the slots, with the included
 * toolbar_textview binding, to the superclass. The screen has three groups of four ids, for kg, lb
 * and st, each with a RelativeLayout, a label and two ImageViews. mDirtyFlags gets bit 0x2 from
 * invalidateAll and bit 0x1 when the toolbar changes as a whole. executeBindings clears both bits
 * and forwards the pass to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityWeightUnitBindingImpl extends ActivityWeightUnitBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Fourteen slots: the root LinearLayout at 0, the include at 1, and four consecutive slots
        // for each unit group from 2 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar include directly under the root goes into slot 1, inflated from
        // toolbar_textview.
        sIncludes.setIncludes(0, new String[] {"toolbar_textview"}, new int[] {1}, new int[] {LayoutIds.toolbar_textview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_unit_kg, 2);
        sViewsWithIds.put(ViewIds.tv_unit_kg, 3);
        sViewsWithIds.put(ViewIds.iv_select_kg, 4);
        sViewsWithIds.put(ViewIds.iv_select_kg_no, 5);
        sViewsWithIds.put(ViewIds.rl_unit_lb, 6);
        sViewsWithIds.put(ViewIds.tv_unit_lb, 7);
        sViewsWithIds.put(ViewIds.iv_select_lb, 8);
        sViewsWithIds.put(ViewIds.iv_select_lb_no, 9);
        sViewsWithIds.put(ViewIds.rl_unit_st, 10);
        sViewsWithIds.put(ViewIds.tv_unit_st, 11);
        sViewsWithIds.put(ViewIds.iv_select_st, 12);
        sViewsWithIds.put(ViewIds.iv_select_st_no, 13);
    }

    public ActivityWeightUnitBindingImpl(View view, DataBindingComponent bindingComponent) {
        // One walk of the tree fills all 14 slots from the include and id tables.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ActivityWeightUnitBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the six
        // ImageViews come first, then the root, the three RelativeLayouts and the three labels.
        super(bindingComponent, view, ((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) bindings[1])
                , ((android.widget.ImageView) bindings[4])
                , ((android.widget.ImageView) bindings[5])
                , ((android.widget.ImageView) bindings[8])
                , ((android.widget.ImageView) bindings[9])
                , ((android.widget.ImageView) bindings[12])
                , ((android.widget.ImageView) bindings[13])
                , ((android.widget.LinearLayout) bindings[0])
                , ((android.widget.RelativeLayout) bindings[2])
                , ((android.widget.RelativeLayout) bindings[6])
                , ((android.widget.RelativeLayout) bindings[10])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7])
                , ((com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11])
                );
        // Makes the toolbar route its rebind requests through this binding.
        setContainedBinding(toolbar);
        // Removes the root's mapping tag before this binding is stored on the root as its tag.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x2, so an earlier 0x1 is dropped. It then invalidates the
     * toolbar and schedules one pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding's flags or the toolbar still hold unexecuted work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
     * Every variable id is reported as set, but nothing is kept or bound.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The toolbar gets the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is handled; other ids yield false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-toolbar change with flags at 0 gives 0x1 and returns true; any other fieldId returns
     * false and leaves the flags alone.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarTextviewBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags first, then executes the toolbar's pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}

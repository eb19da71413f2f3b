/*
 * Binds the time-format screen's layout into typed fields without binding any data: the root
 * LinearLayout, an included toolbar_common binding and 32 id'd views, namely two title rows plus
 * seven option rows that each have a label and two image views. Construction runs mapBindings into
 * 34 slots, casts them into the parent, links the toolbar and calls invalidateAll. After that,
 * invalidateAll and onChangeToolbar mark mDirtyFlags, executeBindings clears it and runs the
 * toolbar's bindings, and hasPendingBindings and setLifecycleOwner also consult or update the
 * toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

@SuppressWarnings("unchecked")
public class ActivityTimeFormatBindingImpl extends ActivityTimeFormatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // One slot per index 0 to 33: root at 0, toolbar binding at 1, id'd views at 2 to 33; a
        // change in the layout's view count means changing this, the mapBindings count and the
        // casts together.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Option rows take blocks of four slots (container, label, two images), e.g. slots 4 to 7
        // for the first; slots 2-3 and 20-21 are the two title rows.
        sViewsWithIds.put(ViewIds.rl_unit_title, 2);
        sViewsWithIds.put(ViewIds.tv_unit_title, 3);
        sViewsWithIds.put(ViewIds.rl_unit_1, 4);
        sViewsWithIds.put(ViewIds.tv_unit_time, 5);
        sViewsWithIds.put(ViewIds.iv_select_1, 6);
        sViewsWithIds.put(ViewIds.iv_select_1_no, 7);
        sViewsWithIds.put(ViewIds.rl_unit_time, 8);
        sViewsWithIds.put(ViewIds.tv_unit_time2, 9);
        sViewsWithIds.put(ViewIds.iv_select_2, 10);
        sViewsWithIds.put(ViewIds.iv_select_2_no, 11);
        sViewsWithIds.put(ViewIds.rl_unit_3, 12);
        sViewsWithIds.put(ViewIds.tv_unit_time3, 13);
        sViewsWithIds.put(ViewIds.iv_select_3, 14);
        sViewsWithIds.put(ViewIds.iv_select_3_no, 15);
        sViewsWithIds.put(ViewIds.rl_unit_4, 16);
        sViewsWithIds.put(ViewIds.tv_unit_time4, 17);
        sViewsWithIds.put(ViewIds.iv_select_4, 18);
        sViewsWithIds.put(ViewIds.iv_select_4_no, 19);
        sViewsWithIds.put(ViewIds.rl_unit_title2, 20);
        sViewsWithIds.put(ViewIds.tv_unit_title2, 21);
        sViewsWithIds.put(ViewIds.rl_unit_5, 22);
        sViewsWithIds.put(ViewIds.tv_unit_time5, 23);
        sViewsWithIds.put(ViewIds.iv_select_5, 24);
        sViewsWithIds.put(ViewIds.iv_select_5_no, 25);
        sViewsWithIds.put(ViewIds.rl_unit_6, 26);
        sViewsWithIds.put(ViewIds.tv_unit_time6, 27);
        sViewsWithIds.put(ViewIds.iv_select_6, 28);
        sViewsWithIds.put(ViewIds.iv_select_6_no, 29);
        sViewsWithIds.put(ViewIds.rl_unit_7, 30);
        sViewsWithIds.put(ViewIds.tv_unit_time7, 31);
        sViewsWithIds.put(ViewIds.iv_select_7, 32);
        sViewsWithIds.put(ViewIds.iv_select_7_no, 33);
    }

    public ActivityTimeFormatBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Same 34 as in sIncludes; a smaller array would leave the higher slots out of range when
        // the constructor indexes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityTimeFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in the parent's parameter order: the toolbar, then fourteen ImageViews in slot
        // pairs (6,7), (10,11) ... (32,33), the root, the two title containers, and nine labels.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            );
        // Lets the toolbar binding treat this one as its container; it runs after super so the
        // toolbar field is already set.
        setContainedBinding(this.toolbar);
        // The root tag left by inflation is cleared and replaced, via setRootTag, by this binding,
        // so the binding can later be fetched from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes 0x2 outright, so any pending 0x1 is replaced; the toolbar gets its own
                // invalidateAll on the next line, so its change is not lost.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled; other ids return false and schedule
                // nothing.
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // E.g. after construction the flags are 0x2; a whole-object toolbar change
                    // makes them 0x3, and returning true has the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change arriving during that run sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

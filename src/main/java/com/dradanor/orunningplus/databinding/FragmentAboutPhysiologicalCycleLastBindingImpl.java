/*
 * Wraps a fragment layout with a RelativeLayout root, a title bar, a scroll view, themed prompt
 * texts and three wheel views, all found once in a fifteen-slot array by mapBindings. The base
 * class gets eleven of those views; the id-tagged slots 4, 6, 7 and 10 are filled but only kept in
 * the array. There are no variables or observed fields, so one dirty bit marks a requested rebind
 * and executeBindings simply clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentAboutPhysiologicalCycleLastBindingImpl extends FragmentAboutPhysiologicalCycleLastBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 14 and slot 0 is the root, so the highest index 14 gives the size
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_cycle_last, 1);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_last_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_last_title, 3);
        sViewsWithIds.put(ViewIds.view_line, 4);
        sViewsWithIds.put(ViewIds.sv_cycle, 5);
        sViewsWithIds.put(ViewIds.iv_women_regard_last, 6);
        sViewsWithIds.put(ViewIds.rl_physiological_menstrual_title, 7);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_last, 8);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_prompt_last, 9);
        sViewsWithIds.put(ViewIds.rl_wv_two, 10);
        sViewsWithIds.put(ViewIds.wv_one, 11);
        sViewsWithIds.put(ViewIds.wv_two, 12);
        sViewsWithIds.put(ViewIds.wv_three, 13);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_previous_last, 14);
    }

    public FragmentAboutPhysiologicalCycleLastBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentAboutPhysiologicalCycleLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three wheel views are passed as slots 11, 13, 12, matching the base class's
        // parameters rather than slot order; swapping any two would attach a field to the wrong
        // wheel.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[11]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[13]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[12]
            );
        // The tag is cleared after lookup so setRootTag can put this binding on the root.
        this.inLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 stays set until executeBindings clears it, keeping hasPendingBindings true
                // meanwhile.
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
        // No field is registered, so nothing here ever triggers a rebind.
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

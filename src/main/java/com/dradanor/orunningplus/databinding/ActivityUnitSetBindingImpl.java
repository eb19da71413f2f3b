/*
 * Binds the unit-settings layout to typed fields through the Android Data Binding library. The
 * layout has an included toolbar_common and two groups of rows, each row pairing a text with two
 * select images. mapBindings fills a 22-slot array that the private constructor unpacks into typed
 * fields. mDirtyFlags, under this object's lock, is set by invalidateAll and by the toolbar
 * callback. executeBindings clears it and runs the toolbar's own bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityUnitSetBindingImpl extends ActivityUnitSetBinding {

    /**
     * Sized 22 to match the bindings array; only slot 0 holds an include, and its toolbar_common
     * binding is stored in slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every slot from 2 to 21 is an id'd view, so apart from the root no view is found by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"toolbar_common"}, new int[] {1}, new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Rows follow one pattern: a row layout, a text, then iv_select_N and iv_select_N_no, as
        // rl_unit_1 at 4 and iv_select_1 at 6 show.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_unit_title, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit1, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_unit_1, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit2, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_select_1, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_select_1_no, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_unit_2, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit3, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_select_2, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_select_2_no, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_unit_title2, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit4, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_unit_3, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit5, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_select_3, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_select_3_no, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_unit_4, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit6, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_select_4, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_select_4_no, 21);
    }

    public ActivityUnitSetBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Walks root once and fills the 22-slot array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUnitSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the real view types; slots 6, 7, 10, 11, 16, 17, 20 and 21 must be
        // ImageViews.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarCommon);
        // Only the root carries a mapping tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Runs after every field is assigned; it swaps the all-ones initial flags for 0x2.
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit, invalidates the toolbar so its views are redone, then schedules a
     * rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first and then asks the toolbar, so work pending in either one
     * counts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps nothing and reports true for any id, as the class has no variable fields.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the toolbar so both bindings observe lifecycle-aware data against
     * one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 means the toolbar; any other id returns false and no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x1 and returns true; a single-property
     * change is ignored.
     */
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding binding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the toolbar runs, so a change during that run is kept for the
     * next pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag: 0x1 included toolbar changed, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}

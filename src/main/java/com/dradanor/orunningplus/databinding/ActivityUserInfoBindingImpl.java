/*
 * Binds the user-info layout to typed fields through the Android Data Binding library. The layout
 * has an included toolbar_common, profile image views and rows for gender, birthday, weight,
 * height, two stride values, a bp value, a run colour and data export. mapBindings fills a 48-slot
 * array that the private constructor turns into typed fields. mDirtyFlags is guarded by this
 * object's lock: invalidateAll and the toolbar callback set it, and executeBindings clears it
 * before running the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    /**
     * Says the view in slot 0 holds a toolbar_common include whose binding is stored in slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id'd views to slots 2 through 46; the constructor's casts depend on these numbers.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, new String[] {"toolbar_common"}, new int[] {1}, new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Most rows use a row layout, an icon, a label and a value, as rl_gender at 8, iv_gender
        // at 9, tv_user at 10 and tv_gender at 11 show.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_profile, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_step_length_faq, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_icon, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.profile_image, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.profile_image_color, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_gender, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_gender, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_user, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_gender, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_birthday, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_bir, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_user2, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_birthday, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_weight, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_weight, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_weight, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_user3, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_weight, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_height, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_height, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_height, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_user4, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_height, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_user_walk_stride, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_user_walk_stride, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_user5, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_user_walk_stride, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_user_run_stride, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_user_run_stride, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_user6, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_user_run_stride, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_bp, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_bp, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_bp, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bp_str, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bp, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_user_run_color, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_user_run_color, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_user_run_color, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_user7, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_user_run_background_color, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_user_next, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_data_Export, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_manual_planning, 46);
    }

    public ActivityUserInfoBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Walks root once and fills the 48-slot array; slot 47 has no id and is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 must be a CircleImageView and slot 46 a ThemeTextView; a view of another type
        // makes its cast throw ClassCastException.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.toolbarCommon);
        // Clears the mapping tags on the root and on the tag-found text in slot 47, freeing getTag
        // on both.
        this.rootLayout.setTag(null);
        this.deleteText.setTag(null);
        // Stores this binding on the root view so the library can return it for that view.
        setRootTag(root);
        // Called last so the first rebind sees every field set; it replaces the all-ones initial
        // flags with 0x2.
        invalidateAll();
    }

    /**
     * Bit 0x2 requests a full rebind; the toolbar is invalidated as well, then executeBindings is
     * scheduled rather than run inline.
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
     * True while this binding's flags are non-zero or the toolbar has pending work of its own,
     * even after this binding's flags are zeroed.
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
     * No variable field exists, so nothing is kept and every call returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives the toolbar the same owner so both bindings observe data against one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field id 0, the toolbar, is handled; other ids return false, so the base class
     * requests no rebind.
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
     * A whole-object change (field id 0) sets bit 0x1 and returns true; a single-property change
     * returns false and leaves the flags unchanged.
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
     * Zeroes the flags under the lock before running the toolbar's bindings, so a change arriving
     * during that run sets a fresh bit and leads to another pass.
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

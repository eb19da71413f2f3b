/*
 * Maps the award setting layout's views into a 29-slot array and hands them to the
 * ActivityAwardSettingBinding constructor. The table covers slots 1 to 26, slot 0 is the root
 * LinearLayout, and slots 27 and 28 are read as TextViews without a table entry. The layout binds
 * no variables, so mDirtyFlags only records whether a rebind is pending, and executeBindings
 * clears it without writing to views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityAwardSettingBindingImpl extends ActivityAwardSettingBinding {
    /**
     * Each id is looked up under the root and its view is stored at the paired slot; building the
     * table in the static block means all instances share one copy.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line1, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line2, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line3, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_toolbar_child, 4);
        // Example: iv_back_child goes to slot 5, which is cast to ImageView and passed as the
        // third view argument.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back_child, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_main_profile_photo, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_user_profile_photo, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_profile_image, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_task_name, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_save, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_line_child, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_interval, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_select_award_name_title, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_select_award_name, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_coin_num, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_coin_num, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_coin_num, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_coin_num_value, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_coin, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_coin_title, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_coin, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_award_description, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.et_word, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_word_total, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_word_count, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bt_delete, 26);
    }

    public ActivityAwardSettingBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 29 is one more than 28, the highest slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ActivityAwardSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: slot 26 goes first as a ThemeTextView
        // and slot 23 second as an EditText. A slot in the wrong place puts the wrong view in a
        // field, or throws ClassCastException when the view's type differs from the cast.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.o.setTag(null);
        // Clearing the tag after mapping frees tvName's tag for app code.
        this.tvName.setTag(null);
        // Stores the binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Runs after fields and tags are set, so the first rebind sees a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here; it replaces the all-ones initial value and keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because no variables exist in this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never set a dirty bit.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to zero ends the pending state; no views change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

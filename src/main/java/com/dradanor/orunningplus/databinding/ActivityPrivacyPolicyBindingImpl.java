/*
 * Connects the views of ActivityPrivacyPolicyBinding to typed fields. The static table maps eleven
 * view ids to slots 1 to 11, and mapBindings fills a 12-slot array with no included layouts. The
 * private constructor passes most slots to the base class and sets one remaining field directly.
 * No variables or observed fields exist, so the dirty flags only record that a rebind was
 * requested.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot 0 is the root FrameLayout; slots 1 to 11 come from sViewsWithIds.
 */
public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: bt_agree maps to slot 8, which the constructor passes first as a ThemeTextView,
        // ahead of bt_create_profile in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_privacy_policy_txt, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_settings_privacy_policy, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pp, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_privacypolicy, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cb_privacy_agree, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_privacy_policy_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bt_disagree, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bt_agree, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_policy_text, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bt_create_profile, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bt_start_to_use, 11);
    }

    public ActivityPrivacyPolicyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // null stands in for the include table because this layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, e.g. buttons as 8, 10, 7, 11, so a slot
        // change means editing this list in step.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            );
        // Slot 4 (tv_privacypolicy) is not a base constructor argument, so it is assigned here
        // after super returns.
        this.content = (android.widget.TextView) bindings[4];
        // mapBindings found the root frame through its tag, so the tag is cleared.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind request sees a finished binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no include, 0x1 alone serves as the full-invalidate bit.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole job, because there is no expression to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

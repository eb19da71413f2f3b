/*
 * Connects the views of ActivityPrivacyPolicyLimitBinding to its three typed fields. mapBindings
 * walks the tree into a 3-slot array with no includes: slot 0 holds the root frame, and slots 1
 * and 2 hold the entries of sViewsWithIds. The dirty flag only records a requested rebind, because
 * nothing is bound or observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivacyPolicyLimitBindingImpl extends ActivityPrivacyPolicyLimitBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ll_privacy_policy_txt takes slot 1, which becomes linearContainer and, through the base
        // constructor, llPrivacyPolicyTxt as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_privacy_policy_txt, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_privacypolicy, 2);
    }

    public ActivityPrivacyPolicyLimitBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 slots cover the root plus the two ids above; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityPrivacyPolicyLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            );
        // The root frame was found through its tag, so the tag is cleared before the binding is
        // stored on root.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it marks a full rebind.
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
        // No variables are declared, so every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job; no expression needs applying.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

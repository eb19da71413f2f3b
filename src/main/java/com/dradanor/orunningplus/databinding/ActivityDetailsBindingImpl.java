/*
 * Binds a layout whose root LinearLayout holds a RelativeLayout, two ImageViews, a
 * NavigationTabStrip and a NoScrollViewPager, mapped into slots 0 to 5 and passed to the base
 * class in its parameter order rather than slot order. The mDirtyFlags word is the only state:
 * invalidateAll sets bit 0x1, hasPendingBindings tests it, and executeBindings clears it with
 * nothing else to bind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5; the constructor reads bindings[2], [4], [0], [3], [5] and [1] in that
        // order to match the base parameters.
        sViewsWithIds.put(ViewIds.rl_details, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.nts_date, 3);
        sViewsWithIds.put(ViewIds.iv_share, 4);
        sViewsWithIds.put(ViewIds.nvp_detail, 5);
    }

    public ActivityDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[3]
            , (com.dradanor.orunningplus.view.NoScrollViewPager) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // rootLayout is bindings[0]; its tag is cleared once the view is held in the field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 maps to no variable; it only marks a pass as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since this binding observes nothing.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

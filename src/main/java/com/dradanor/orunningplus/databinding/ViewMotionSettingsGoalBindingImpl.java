/*
 * Binds the goal-settings layout by finding its views once, in the constructor, and passing them
 * to the superclass fields; no view is updated from data afterward. The constructor marks the
 * binding dirty and requests a rebind, and executeBindings only clears that flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ViewMotionSettingsGoalBindingImpl extends ViewMotionSettingsGoalBinding  {

    /**
     * Five ids map to slots 1 to 5. The root is not listed and fills slot 0, which is why the
     * array size passed below is 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.sv_motion_setting, 1);
        sViewsWithIds.put(ViewIds.nts_sport_goal, 2);
        sViewsWithIds.put(ViewIds.tv_text_main, 3);
        sViewsWithIds.put(ViewIds.pv_test, 4);
        sViewsWithIds.put(ViewIds.id_save, 5);
    }

    public long mDirtyFlags = -1L;

    public ViewMotionSettingsGoalBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills the whole array before any cast runs. If the layout puts a view of
        // another type in a slot, that slot's cast throws.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewMotionSettingsGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[2]
            , (com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
        // Clears proxyState's plain tag. setRootTag then records this binding on root under its
        // own data-binding key.
        this.proxyState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Exposes a sleep mood picker's title and five mood choices as typed fields, without binding any
 * data. Each choice has a layout, two images and a label listed in viewIdMap. Construction maps
 * the views by id into a 22-slot array, passes them to the base class, clears the root tag,
 * registers the binding on the root and marks it dirty. invalidateAll, hasPendingBindings and
 * executeBindings then set, read and reset the dirty flag inside the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ItemSelectSleepStateMoodBindingImpl extends ItemSelectSleepStateMoodBinding  {

    
    /**
     * Ids come in groups of four per mood, starting at slot 2. The last mood uses slots 18 to 21
     * for its layout, two images and label, and 21 plus one gives the array size 22.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood, 1);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ll_sleep_state_mood_excellent, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_excellent, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_select_sleep_state_mood_excellent, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_excellent, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ll_sleep_state_mood_calm, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_calm, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_select_sleep_state_mood_calm, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_calm, 9);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ll_sleep_state_mood_droopy, 10);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_droopy, 11);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_select_sleep_state_mood_droopy, 12);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_droopy, 13);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ll_sleep_state_mood_sleepy, 14);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_sleepy, 15);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_select_sleep_state_mood_sleepy, 16);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_sleepy, 17);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ll_sleep_state_mood_sad, 18);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_sad, 19);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_select_sleep_state_mood_sad, 20);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_sad, 21);
    }

    public ItemSelectSleepStateMoodBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }
    private ItemSelectSleepStateMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the images at slots 4, 8, 12, 16 and 20, the layouts at 2, 6,
        // 10, 14 and 18, and the texts at 1, 5, 9, 13, 17 and 21. Their order is set by the base
        // constructor's parameters.
        super(bindingComponent, root, (ImageView) bindings[8], (ImageView) bindings[12], (ImageView) bindings[4],
            (ImageView) bindings[20], (ImageView) bindings[16], (LinearLayout) bindings[6], (LinearLayout) bindings[10],
            (LinearLayout) bindings[2], (LinearLayout) bindings[18], (LinearLayout) bindings[14], (ThemeTextView) bindings[1],
            (ThemeTextView) bindings[9], (ThemeTextView) bindings[13], (ThemeTextView) bindings[5], (ThemeTextView) bindings[21],
            (ThemeTextView) bindings[17]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding as the root's tag so the view can lead back to this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass lead to one run.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every id, although there is nothing to store.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds typed references to a weekly sleep mood row, made of a title plus one image and one label
 * per day of the week, and binds no data. The constructor maps the 15 listed ids into a 16-slot
 * array, passes the cast views to the base class, clears the root layout's tag, registers itself
 * on the root and marks a rebind pending. After that, invalidateAll, hasPendingBindings and
 * executeBindings set, read and clear mDirtyFlags inside the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ItemSelectSleepStateMoodWeekBindingImpl extends ItemSelectSleepStateMoodWeekBinding  {

    
    /**
     * Images take slots 2 to 8 and labels take slots 9 to 15, in Sunday-first order. Slot 15 is
     * the last, so the array has 16 entries.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood, 1);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_sun, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_mon, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_the, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_wed, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_thu, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_fri, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_sleep_state_mood_sat, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_sun, 9);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_mon, 10);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_tue, 11);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_wed, 12);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_thu, 13);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_fri, 14);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_state_mood_sat, 15);
    }

    public ItemSelectSleepStateMoodWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }
    private ItemSelectSleepStateMoodWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which differs from slot order.
        // For example, the first image passed is slot 7, and the root LinearLayout at slot 0 is
        // the eighth argument.
        super(bindingComponent, root, (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[8],
            (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[5],
            (LinearLayout) bindings[0], (ThemeTextView) bindings[1], (ThemeTextView) bindings[14],
            (ThemeTextView) bindings[10], (ThemeTextView) bindings[15], (ThemeTextView) bindings[9],
            (ThemeTextView) bindings[13], (ThemeTextView) bindings[11], (ThemeTextView) bindings[12]);
        // Clears the tag the root carried while the view tree was being mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Takes the lock so that a check made on another thread sees the flag as it was last set
        // or cleared.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so any field change is ignored.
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

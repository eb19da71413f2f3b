/*
 * Gives typed access to a sleep stage summary item through fourteen text views, and binds no data.
 * The deep and light rows each have average, name, time, value and reference labels, and the awake
 * row has the same labels without a reference. The constructor fills a 16-slot array by view id,
 * passes the texts to the base class, clears the root tag, registers itself on the root and
 * schedules a first rebind. That rebind only resets the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ItemSleepPresleepBindingImpl extends ItemSleepPresleepBinding  {

    
    /**
     * Slots 1 to 15 take the listed ids. Slot 15 is the highest, so 16 is passed as the array
     * size.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_presleep_state_deep_avg, 1);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_presleep_state_deep, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_presleep_state_deep_time, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_presleep_state_deep_value, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_reference_deep, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_presleep_state_light_avg, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_presleep_state_light, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_presleep_state_light_time, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_presleep_state_light_value, 9);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_reference_light, 10);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_awake_avg, 11);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_awake, 12);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_awake_time, 13);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_sleep_awake_value, 14);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.line_2, 15);
    }

    public ItemSleepPresleepBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }
    private ItemSleepPresleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All fourteen casts are to ThemeTextView, so each listed text must be that type in the
        // layout. Slot 15 and the root are not among them.
        super(bindingComponent, root, (ThemeTextView) bindings[5], (ThemeTextView) bindings[10], (ThemeTextView) bindings[12],
            (ThemeTextView) bindings[11], (ThemeTextView) bindings[13], (ThemeTextView) bindings[14], (ThemeTextView) bindings[2],
            (ThemeTextView) bindings[1], (ThemeTextView) bindings[3], (ThemeTextView) bindings[4], (ThemeTextView) bindings[7],
            (ThemeTextView) bindings[6], (ThemeTextView) bindings[8], (ThemeTextView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        synchronized(this) {
            // A nonzero flag means a rebind is still owed.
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

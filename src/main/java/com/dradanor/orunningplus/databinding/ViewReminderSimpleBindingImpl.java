/*
 * Binds the simple-reminder layout, handing a SwitchButton, four RelativeLayouts, one LinearLayout
 * and nine ThemeTextViews to the superclass after one pass over the view tree. Slots 0 and 1 have
 * no id entry, so they are filled from tags on the views; the constructor clears those tags. It
 * then sets the dirty flag to 1 and asks for a rebind, and executeBindings only resets the flag to
 * 0.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ViewReminderSimpleBindingImpl extends ViewReminderSimpleBinding {

    /**
     * The ids start at slot 2 because slots 0 and 1 are filled from view tags rather than by id.
     * The 19 entries plus those two slots make the array size 21.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.line1, 2);
        sViewsWithIds.put(ViewIds.line2, 3);
        sViewsWithIds.put(ViewIds.line3, 4);
        sViewsWithIds.put(ViewIds.line4, 5);
        sViewsWithIds.put(ViewIds.tv_time_setting_type, 6);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_desc, 7);
        sViewsWithIds.put(ViewIds.tb_time_setting_switch, 8);
        sViewsWithIds.put(ViewIds.rl_interval, 9);
        sViewsWithIds.put(ViewIds.tv_time_setting_type1, 10);
        sViewsWithIds.put(ViewIds.tv_time_interval, 11);
        sViewsWithIds.put(ViewIds.rl_remind_star, 12);
        sViewsWithIds.put(ViewIds.tv_time_setting_type2, 13);
        sViewsWithIds.put(ViewIds.tv_time_start, 14);
        sViewsWithIds.put(ViewIds.rl_reminder_set_end, 15);
        sViewsWithIds.put(ViewIds.tv_time_setting_type3, 16);
        sViewsWithIds.put(ViewIds.tv_time_end, 17);
        sViewsWithIds.put(ViewIds.rl_date, 18);
        sViewsWithIds.put(ViewIds.tv_time_date, 19);
        sViewsWithIds.put(ViewIds.tv_disturb_describe, 20);
    }

    /**
     * A nonzero value means a rebind is owed. The constructor sets it to 1, so the initial -1 is
     * replaced before any caller holds this binding.
     */
    public long mDirtyFlags = -1L;

    public ViewReminderSimpleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ViewReminderSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            );
        // Clears the tags on columnInfo and on the slot-0 LinearLayout. That LinearLayout is not
        // passed to the superclass and is reached only through the cast on the next line.
        this.columnInfo.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on root under the data-binding key, which is separate from the plain
        // tags just cleared.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
            // Only clears the flag. No view is written, so the labels keep whatever the layout or
            // other code set on them.
            mDirtyFlags = 0;
        }
    }
}

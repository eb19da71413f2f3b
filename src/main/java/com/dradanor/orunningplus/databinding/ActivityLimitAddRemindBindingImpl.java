/*
 * Binds the add-reminder screen, which has fourteen views and no bound expressions. The
 * constructor maps the views into slots and passes them to the parent's fields. It then clears the
 * root's lookup tag, registers itself on the root and schedules a rebind. Since nothing is bound,
 * the rebind only resets the dirty word.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;

import com.dradanor.orunningplus.ViewIds;

public class ActivityLimitAddRemindBindingImpl extends ActivityLimitAddRemindBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Thirteen ids take slots 1 to 13 in table order. Slot 0 is the root, which is why the
        // array below has 14 slots.
        sViewsWithIds.put(ViewIds.rl_remlnder, 1);
        sViewsWithIds.put(ViewIds.tv_cancel, 2);
        sViewsWithIds.put(ViewIds.tv_add_reminder, 3);
        sViewsWithIds.put(ViewIds.tv_save, 4);
        sViewsWithIds.put(ViewIds.rl_remind_type, 5);
        sViewsWithIds.put(ViewIds.tv_add_reminder2, 6);
        sViewsWithIds.put(ViewIds.tv_reminders_type_value, 7);
        sViewsWithIds.put(ViewIds.rl_reminders_repeat, 8);
        sViewsWithIds.put(ViewIds.tv_add_rcpcat, 9);
        sViewsWithIds.put(ViewIds.tv_reminders_repeat_value, 10);
        sViewsWithIds.put(ViewIds.rl_remind_time, 11);
        sViewsWithIds.put(ViewIds.tv_add_time, 12);
        sViewsWithIds.put(ViewIds.tv_reminder_add_time, 13);
    }

    public ActivityLimitAddRemindBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // No include table is passed, because this layout nests no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityLimitAddRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match its slot's view type. For example, the second argument reads slot
        // 11 (rl_remind_time), not slot 1.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because invalidate-all is the only dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the word is the whole pass; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the empty-reminders layout onto its abstract binding. Eight view ids get slots 1 to 8 and
 * the root takes slot 0. The constructor casts the root and three texts and stores them. The
 * remaining methods only keep a pending-rebind flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentRemindersNullBindingImpl extends FragmentRemindersNullBinding {

    /**
     * Icons and texts are interleaved; the texts sit at slots 2, 4, 6 and 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.img_reminders_ico0, 1);
        sViewsWithIds.put(ViewIds.tv_reminders_str0, 2);
        sViewsWithIds.put(ViewIds.img_reminders_ico1, 3);
        sViewsWithIds.put(ViewIds.tv_reminders_str1, 4);
        sViewsWithIds.put(ViewIds.img_reminders_ico2, 5);
        sViewsWithIds.put(ViewIds.tv_reminders_str2, 6);
        sViewsWithIds.put(ViewIds.img_reminders_ico3, 7);
        sViewsWithIds.put(ViewIds.tv_reminders_str3, 8);
    }

    public FragmentRemindersNullBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: eight id entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentRemindersNullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6 and 8 become reminderStr1, reminderStr2 and reminderStr3 in that order.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Clears the root's tag after mapBindings has placed it in slot 0.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x1 under the lock, then schedules a rebind.
     */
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only clears the flags; the views receive no values here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

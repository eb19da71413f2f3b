/*
 * Builds the binding for the task-week layout from a 9-slot array filled by mapBindings. View ids
 * map to slots 1 to 8, and slot 0 is the root LinearLayout. The constructor passes four slots to
 * the superclass, stores the binding on the root and schedules a bind that only clears
 * mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ActivityTaskWeekBindingImpl extends ActivityTaskWeekBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, rv_week is slot 8, which the constructor passes on as rvWeek.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rv_toolbar_child, 1);
        sViewsWithIds.put(ViewIds.iv_back_child, 2);
        sViewsWithIds.put(ViewIds.iv_save, 3);
        sViewsWithIds.put(ViewIds.view_line_child, 4);
        sViewsWithIds.put(ViewIds.tv_task_week, 5);
        sViewsWithIds.put(ViewIds.tv_task_name, 6);
        sViewsWithIds.put(ViewIds.tv_week_title, 7);
        sViewsWithIds.put(ViewIds.rv_week, 8);
    }

    public ActivityTaskWeekBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 9 slots cover the root plus the eight ids in the table; there are no includes, so null
        // is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityTaskWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: slot 2 becomes ivBackChild, slot 3
        // ivSave, slot 1 rlToolbar and slot 8 rvWeek.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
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
            // A nonzero flag value means a rebind is still pending.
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
            // Clearing the flags is all the bind does, since there are no bound expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set before the constructor body runs and replaced there by invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a LinearLayout root with a RelativeLayout row, images, a circular image, a date selector,
 * two ProgressCircle views and a RecyclerView to typed superclass fields. sViewsWithIds assigns
 * slots 1 to 14, mapBindings fills a 15-slot array from the root, and the private constructor
 * casts slots into the fields. The dirty-flag long, locked on this object, is set by invalidateAll
 * and cleared by executeBindings, which updates no views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.ViewIds;

public class FragmentChildTaskBindingImpl extends FragmentChildTaskBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, passed seventh to the superclass; ids take slots 1 to 14 in layout
        // order.
        sViewsWithIds.put(ViewIds.rv_toolbar_child, 1);
        sViewsWithIds.put(ViewIds.iv_back_child, 2);
        sViewsWithIds.put(ViewIds.cv_main_profile_photo, 3);
        sViewsWithIds.put(ViewIds.iv_user_profile_photo, 4);
        sViewsWithIds.put(ViewIds.iv_profile_image, 5);
        sViewsWithIds.put(ViewIds.tv_name_child, 6);
        sViewsWithIds.put(ViewIds.iv_share_child, 7);
        sViewsWithIds.put(ViewIds.view_line_child, 8);
        sViewsWithIds.put(ViewIds.dsv_day, 9);
        sViewsWithIds.put(ViewIds.task_default_image, 10);
        sViewsWithIds.put(ViewIds.ll_task_child, 11);
        sViewsWithIds.put(ViewIds.pc_task, 12);
        sViewsWithIds.put(ViewIds.pc_gold, 13);
        sViewsWithIds.put(ViewIds.task_rv, 14);
    }

    public FragmentChildTaskBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentChildTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 13 and 12 are passed in that order, so pc_gold reaches the superclass ahead of
        // pc_task.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.function.childTask.TaskDateSelectView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[13]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (RecyclerView) bindings[14]
            );
        // Clears the root's tag once mapping is done.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones initial flag so a rebind stays pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero bit counts as pending.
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
        // With no observed fields, this never asks for a rebind.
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

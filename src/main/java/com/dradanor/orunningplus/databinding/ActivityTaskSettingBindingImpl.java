/*
 * Builds the binding for the task-setting layout from a 32-slot array filled by mapBindings. View
 * ids map to slots 2 through 31. Slots 0 and 1 have no id entry and are the root LinearLayout and
 * the llToolbar LinearLayout. The constructor casts sixteen of the slots into superclass fields,
 * clears the tags of slots 0 and 1, stores the binding on the root and schedules the first bind.
 * There are no variables or expressions, so a rebind does nothing beyond clearing mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ActivityTaskSettingBindingImpl extends ActivityTaskSettingBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a fixed slot; for example, rl_interval is slot 15, which the
        // constructor passes on as rlInterval.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.line1, 2);
        sViewsWithIds.put(ViewIds.line2, 3);
        sViewsWithIds.put(ViewIds.line3, 4);
        sViewsWithIds.put(ViewIds.line4, 5);
        sViewsWithIds.put(ViewIds.line5, 6);
        sViewsWithIds.put(ViewIds.rv_toolbar_child, 7);
        sViewsWithIds.put(ViewIds.iv_back_child, 8);
        sViewsWithIds.put(ViewIds.cv_main_profile_photo, 9);
        sViewsWithIds.put(ViewIds.iv_user_profile_photo, 10);
        sViewsWithIds.put(ViewIds.iv_profile_image, 11);
        sViewsWithIds.put(ViewIds.tv_task_name, 12);
        sViewsWithIds.put(ViewIds.iv_save, 13);
        sViewsWithIds.put(ViewIds.view_line_child, 14);
        sViewsWithIds.put(ViewIds.rl_interval, 15);
        sViewsWithIds.put(ViewIds.tv_select_task_name_title, 16);
        sViewsWithIds.put(ViewIds.tv_select_task_name, 17);
        sViewsWithIds.put(ViewIds.rl_coin_num, 18);
        sViewsWithIds.put(ViewIds.tv_coin_num, 19);
        sViewsWithIds.put(ViewIds.iv_coin_num, 20);
        sViewsWithIds.put(ViewIds.tv_coin_num_value, 21);
        sViewsWithIds.put(ViewIds.rl_pre_month_time, 22);
        sViewsWithIds.put(ViewIds.tv_time_text, 23);
        sViewsWithIds.put(ViewIds.tv_time, 24);
        sViewsWithIds.put(ViewIds.rl_reminder_time, 25);
        sViewsWithIds.put(ViewIds.tv_reminder_time_breast_detection, 26);
        sViewsWithIds.put(ViewIds.tv_reminder_time_value_breast_detection, 27);
        sViewsWithIds.put(ViewIds.rl_alarm_switch, 28);
        sViewsWithIds.put(ViewIds.tv_alarm_switch, 29);
        sViewsWithIds.put(ViewIds.sb_alarm, 30);
        sViewsWithIds.put(ViewIds.bt_delete, 31);
    }

    public ActivityTaskSettingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 32 slots: the root at 0, llToolbar at 1, and the 30 ids from the table at 2 through 31;
        // there are no includes, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ActivityTaskSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass parameter list. For example, bt_delete at slot
        // 31 becomes btDelete, and rv_toolbar_child at slot 7 becomes rlToolbarChild.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            );
        // llToolbar is slot 1, which has no entry in the id table. Its tag and the root's tag are
        // cleared once the mapping is done.
        llToolbar.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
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
            // Any nonzero flag value counts as pending, so this returns true from construction
            // until executeBindings has run.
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
        // Returns false because there are no observed fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs before the constructor body, which then overwrites it through
     * invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the reminder-settings layout, whose root includes a shared toolbar layout, to typed view
 * references and a nested toolbar binding. The public constructor fills 37 slots from the include
 * table and id table, and the private constructor passes them to the base class in its parameter
 * order, including slots 34 to 36, which have no id entries. The toolbar is registered as a child
 * binding, so invalidation, pending checks, the lifecycle owner and execution all pass through to
 * it. Dirty bit 1 records a full rebind and bit 0 a toolbar change, and a rebind only runs the
 * toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityPhysiologyGoalsSettingRemindBindingImpl extends ActivityPhysiologyGoalsSettingRemindBinding  {

    /**
     * Holds the one layout included in the root view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Slot 0 is the root; the toolbar_common layout included there becomes a
        // ToolbarCommonBinding kept in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Ids fill slots 2 through 33; slots 0 and 1, the root and the included toolbar, are
        // placed without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_time_setting_type, 2);
        sViewsWithIds.put(ViewIds.tv_time_setting_type, 3);
        sViewsWithIds.put(ViewIds.tb_time_setting_switch, 4);
        sViewsWithIds.put(ViewIds.rl_time_setting_setting_type, 5);
        sViewsWithIds.put(ViewIds.rl_reminder_set_howlonglast, 6);
        sViewsWithIds.put(ViewIds.tv_time_setting_howlonglast, 7);
        sViewsWithIds.put(ViewIds.rl_reminder_set_end, 8);
        sViewsWithIds.put(ViewIds.tv_time_setting_type3, 9);
        sViewsWithIds.put(ViewIds.tv_time_end, 10);
        sViewsWithIds.put(ViewIds.rl_reminder_set_howlonginterval, 11);
        sViewsWithIds.put(ViewIds.tv_time_setting_howlonginterval, 12);
        sViewsWithIds.put(ViewIds.rl_reminder_set_cycle, 13);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_cycle, 14);
        sViewsWithIds.put(ViewIds.tv_time_cycle, 15);
        sViewsWithIds.put(ViewIds.rl_reminder_set_lastmenstruation, 16);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_lastmenstruation, 17);
        sViewsWithIds.put(ViewIds.tv_time_lastmenstruation, 18);
        sViewsWithIds.put(ViewIds.rl_reminder_set_startreminder, 19);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_startreminder, 20);
        sViewsWithIds.put(ViewIds.tv_time_startreminder, 21);
        sViewsWithIds.put(ViewIds.rl_message_remind, 22);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_remindertime2, 23);
        sViewsWithIds.put(ViewIds.tv_time_remindertime2, 24);
        sViewsWithIds.put(ViewIds.rl_reminder_set_remindertime, 25);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_remindertime, 26);
        sViewsWithIds.put(ViewIds.tv_time_remindertime, 27);
        sViewsWithIds.put(ViewIds.rl_womensHealth_menstruationCalender, 28);
        sViewsWithIds.put(ViewIds.iv_womensHealth_candler, 29);
        sViewsWithIds.put(ViewIds.tv_time_womensHealth_menstruationCalender, 30);
        sViewsWithIds.put(ViewIds.tv_womensHealth_menstruationCalender, 31);
        sViewsWithIds.put(ViewIds.rl_reminder_set_setting, 32);
        sViewsWithIds.put(ViewIds.iv_time_setting_howlonglast, 33);
    }

    public ActivityPhysiologyGoalsSettingRemindBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Requests 37 slots, indexes 0 to 36, enough for the highest slot the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPhysiologyGoalsSettingRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order; for example, bindings[33] is the
        // second argument and the root in slot 0 is the fourth.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
            );
        // Makes the toolbar a child binding so it runs inside this binding's executeBindings.
        setContainedBinding(this.toolbar);
        // Clears the tags on the root and on the three views from the later slots once mapping is
        // done.
        this.rootLayout.setTag(null);
        this.tvCycleLength.setTag(null);
        this.tvReminderDays.setTag(null);
        this.tvPeriodLength.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true as soon as this binding or its toolbar reports work; the lock matches the
        // one taken by the writers of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // A whole-object toolbar change sets bit 0, so after invalidateAll the flags go from 0x2
        // to 0x3, and returning true lets the base class schedule a rebind.
        if (fieldId == com.dradanor.orunningplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the toolbar's bindings is the only work done here; this layout binds no
        // expressions of its own.
        executeBindingsOn(toolbar);
    }
    // bit 0: included toolbar changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the pregnancy goal-setting layout, whose root includes a shared toolbar layout, to typed
 * references for its selection icons, rows, switch and date and duration text views. The public
 * constructor fills a 46-slot array from the include table and the id table, and the private
 * constructor passes the slots to the base class, including slots 36 to 45, which have no id
 * entries. The toolbar becomes a child binding, so invalidation, pending checks, the lifecycle
 * owner and execution all pass through to it. Dirty bit 1 marks a full rebind and bit 0 a toolbar
 * change, and a rebind runs only the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityPhysiologyGoalsSettingPregnancyBindingImpl extends ActivityPhysiologyGoalsSettingPregnancyBinding  {

    /**
     * Lists the toolbar_common layout included inside the root view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Inside slot 0, the root, the toolbar_common layout becomes a child binding stored in
        // slot 1, so slot 1 holds a ToolbarCommonBinding rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Ids map to slots 2 through 35; slot 0 is the root and slot 1 the included toolbar,
        // neither looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_time_setting_pregnancy_type, 2);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy_type, 3);
        sViewsWithIds.put(ViewIds.tb_time_setting_pregnancy_switch, 4);
        sViewsWithIds.put(ViewIds.rl_reminder_set_pregnancy_howlonginterval, 5);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy_howlonginterval, 6);
        sViewsWithIds.put(ViewIds.rl_time_setting_setting_type, 7);
        sViewsWithIds.put(ViewIds.rl_reminder_set_pregnancy_howlonglast, 8);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy_howlonglast, 9);
        sViewsWithIds.put(ViewIds.rl_reminder_set_finish, 10);
        sViewsWithIds.put(ViewIds.tv_time_setting_type3, 11);
        sViewsWithIds.put(ViewIds.tv_time_pregnancy_end, 12);
        sViewsWithIds.put(ViewIds.iv_select, 13);
        sViewsWithIds.put(ViewIds.iv_noselect, 14);
        sViewsWithIds.put(ViewIds.rl_reminder_set_pregnancy_howlonglast2, 15);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy_howlonglast2, 16);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy_end, 17);
        sViewsWithIds.put(ViewIds.tv_time_howlonglast2, 18);
        sViewsWithIds.put(ViewIds.iv_select2, 19);
        sViewsWithIds.put(ViewIds.iv_noselect2, 20);
        sViewsWithIds.put(ViewIds.rl_pregnancy_show, 21);
        sViewsWithIds.put(ViewIds.rl_reminder_set_pregnancy_lastmenstruation, 22);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_pregnancy_lastmenstruation, 23);
        sViewsWithIds.put(ViewIds.tv_time_pregnancy_lastmenstruation, 24);
        sViewsWithIds.put(ViewIds.rl_reminder_set_pregnancy_dueDate, 25);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_pregnancy_dueDate, 26);
        sViewsWithIds.put(ViewIds.tv_time_pregnancy_dueDate, 27);
        sViewsWithIds.put(ViewIds.rl_reminder_set_pregnancy_startreminder, 28);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_pregnancy_startreminder, 29);
        sViewsWithIds.put(ViewIds.tv_time_pregnancy_startreminder, 30);
        sViewsWithIds.put(ViewIds.rl_reminder_set_pregnancy_remindertime, 31);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_remindertime, 32);
        sViewsWithIds.put(ViewIds.tv_time_remindertime, 33);
        sViewsWithIds.put(ViewIds.rl_reminder_set_pregnancy_setting, 34);
        sViewsWithIds.put(ViewIds.iv_time_setting_pregnancy_howlonglast, 35);
    }

    public ActivityPhysiologyGoalsSettingPregnancyBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Requests 46 slots, indexes 0 to 45, which covers every index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityPhysiologyGoalsSettingPregnancyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // the switch in slot 4 is the thirteenth argument and the root RelativeLayout in slot 0 is
        // the eleventh.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
        , (android.view.View) bindings[36]
        , (android.widget.ImageView) bindings[37]
        , (android.view.View) bindings[38]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[41]
        , (android.view.View) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
            );
        // Registers the toolbar as a child binding so this binding's executeBindings drives its
        // updates.
        setContainedBinding(this.toolbar);
        // Clears the tags on the root and on views reached through the later slots once mapping
        // has located them.
        this.rootLayout.setTag(null);
        this.ivDueDateSelected.setTag(null);
        this.ivExpandArrow.setTag(null);
        this.ivLastPeriodSelected.setTag(null);
        this.layoutDueDate.setTag(null);
        this.layoutLastPeriod.setTag(null);
        this.layoutPeriodDetail.setTag(null);
        this.layoutPeriodExpand.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvLastPeriod.setTag(null);
        this.tvPeriodCycle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Called last so the first scheduled rebind sees every field assigned.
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
        // Checks this binding's bits under the same lock the writers use, then falls back to the
        // toolbar, so pending work in either one returns true.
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
        // A whole-object toolbar change adds bit 0, turning 0x2 into 0x3, and returns true so the
        // base class schedules a rebind; other field ids are ignored.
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
        // The toolbar's pending bindings are the only work done in a rebind of this layout.
        executeBindingsOn(toolbar);
    }
    // bit 0: included toolbar changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the inflated application-settings layout to ActivitySettingsApplicationBinding.
 * mapBindings walks the view tree and fills a 40-slot array: slot 0 is the root, slot 1 is the
 * included toolbar and slots 2 to 39 come from the id table. The private constructor then passes
 * 31 of those slots to the superclass in the order its parameters require. The layout has no
 * variables, so the dirty-flag handling only tracks a full rebind or a toolbar change, and
 * executing bindings just passes control to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsApplicationBindingImpl extends ActivitySettingsApplicationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 = root + toolbar include + 38 id-mapped views; the number must match the count given
        // to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The include sits directly under the root, slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Each put assigns a view id its fixed slot; changing a slot here also requires changing
        // the matching bindings[...] index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, cv_settings_application in slot 2 is later cast to CardView and becomes
        // settingsCard.
        sViewsWithIds.put(ViewIds.cv_settings_application, 2);
        sViewsWithIds.put(ViewIds.ll_ic_stystem, 3);
        sViewsWithIds.put(ViewIds.ll_ic_display, 4);
        sViewsWithIds.put(ViewIds.tv_ic_display, 5);
        sViewsWithIds.put(ViewIds.ll_ic_language, 6);
        sViewsWithIds.put(ViewIds.tv_ic_display2, 7);
        sViewsWithIds.put(ViewIds.ll_ic_display_unit, 8);
        sViewsWithIds.put(ViewIds.tv_ic_display3, 9);
        sViewsWithIds.put(ViewIds.rl_ic_Time_format, 10);
        sViewsWithIds.put(ViewIds.tv_ic_display_Time_format, 11);
        sViewsWithIds.put(ViewIds.ll_ic_hour_formart, 12);
        sViewsWithIds.put(ViewIds.tv_ic_display4, 13);
        sViewsWithIds.put(ViewIds.sb_ic_hour, 14);
        sViewsWithIds.put(ViewIds.ll_contact_linkman, 15);
        sViewsWithIds.put(ViewIds.tv_display11, 16);
        sViewsWithIds.put(ViewIds.rl_settings_world_clock, 17);
        sViewsWithIds.put(ViewIds.tv_name_world_clocks, 18);
        sViewsWithIds.put(ViewIds.ll_agps, 19);
        sViewsWithIds.put(ViewIds.tv_display12, 20);
        sViewsWithIds.put(ViewIds.ll_in_message, 21);
        sViewsWithIds.put(ViewIds.tv_display14, 22);
        sViewsWithIds.put(ViewIds.sb_message, 23);
        sViewsWithIds.put(ViewIds.ll_in_app_notification, 24);
        sViewsWithIds.put(ViewIds.tv_app_notification, 25);
        sViewsWithIds.put(ViewIds.ll_ic_heart, 26);
        sViewsWithIds.put(ViewIds.tv_ic_display9, 27);
        sViewsWithIds.put(ViewIds.ll_ic_temp, 28);
        sViewsWithIds.put(ViewIds.tv_ic_display10, 29);
        sViewsWithIds.put(ViewIds.ll_ic_contact, 30);
        sViewsWithIds.put(ViewIds.tv_ic_display11, 31);
        sViewsWithIds.put(ViewIds.rl_ic_settings_google_drive, 32);
        sViewsWithIds.put(ViewIds.tv_ic_settings_google_drive, 33);
        sViewsWithIds.put(ViewIds.rl_ic_settings_special_permission, 34);
        sViewsWithIds.put(ViewIds.tv_ic_settings_special_permission, 35);
        sViewsWithIds.put(ViewIds.ll_ic_battery_optimization, 36);
        sViewsWithIds.put(ViewIds.tv_display15, 37);
        sViewsWithIds.put(ViewIds.ll_ic_about, 38);
        sViewsWithIds.put(ViewIds.tv_ic_display8, 39);
    }

    /**
     * Passes 40 so the bindings array has room for every slot that the include table and the id
     * table name.
     */
    public ActivitySettingsApplicationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, not slot order; for example, the third
     * argument, bindings[19] (ll_agps), becomes agpsLayout, and the tenth, bindings[0], the root,
     * becomes systemLayout. Slots 3, 12, 18 and 26 to 31 are not passed.
     */
    private ActivitySettingsApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.suke.widget.SwitchButton) bindings[14]
            , (com.suke.widget.SwitchButton) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            );
        // Makes this binding the toolbar's container before the first invalidation, so the
        // toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        // systemLayout is the root view, so this clears the root's plain tag; setRootTag then
        // attaches this binding to it.
        this.systemLayout.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags holds its all-ones initial value; this call sets it to 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    /**
     * Bit 1 marks a full rebind; the toolbar is invalidated as well so both bindings redraw
     * together.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included toolbar also counts, so this can return true while this
     * binding's own flags are 0.
     */
    @Override
    public final boolean hasPendingBindings() {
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

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The lifecycle owner is passed on to the included toolbar.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Case 0 is the toolbar field; any other local field id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and returns true; any other toolbar field change returns false.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing the flags first means a toolbar change during or after this pass sets bit 0 again;
     * the only work done is executing the toolbar's bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // bit 0: toolbar changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}

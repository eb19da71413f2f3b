/*
 * Binds the watch settings screen. mapBindings walks the inflated tree once into a 90-slot array.
 * Slots 0 to 18 (root and rows) have no table entry and are placed by their layout tags, slot 19
 * comes from the include table, and slots 20 to 89 come from the id table. The private constructor
 * passes 50 of those slots to the parent; the icon and arrow views with ids get slots but no
 * field. No expressions are bound, so the flags only track the toolbar (0x1) and a full refresh
 * (0x2), and executeBindings forwards to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsWatchBindingImpl extends ActivitySettingsWatchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ActivitySettingsWatchBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // The 90 covers slots 0 through 89 and also sizes sIncludes. Adding an id entry above 89
        // means raising both numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the eighth
        // argument, rlSettingItem3, comes from slot 3, while rlSettingItem1 is the sixteenth
        // argument and comes from slot 1. A cast throws ClassCastException if its slot holds a
        // view of another type.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[20]
                , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[19]
                , (android.widget.ImageView) bindings[72]
                , (android.widget.RelativeLayout) bindings[55]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[64]
                , (android.widget.RelativeLayout) bindings[58]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.suke.widget.SwitchButton) bindings[30]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[89]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[57]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[60]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[66]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[68]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[75]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[78]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[81]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[87]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[71]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[84]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62]
        );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this one.
        setContainedBinding(this.toolbarCommon);
        // The root and the eighteen rows have no id entry, so the layout tags were their only way
        // into the array. With the array built, the tags are no longer needed and are cleared.
        this.rlSettingItem1.setTag(null);
        this.rlSettingItem2.setTag(null);
        this.rlSettingItem3.setTag(null);
        this.rlSettingItem4.setTag(null);
        this.rlSettingItem5.setTag(null);
        this.rlSettingItem6.setTag(null);
        this.rlSettingItem7.setTag(null);
        this.rlSettingItem8.setTag(null);
        this.rlSettingItem9.setTag(null);
        this.rlSettingItem10.setTag(null);
        this.rlSettingItem11.setTag(null);
        this.rlSettingItem12.setTag(null);
        this.rlSettingItem13.setTag(null);
        this.rlSettingItem14.setTag(null);
        this.rlSettingItem15.setTag(null);
        this.rlSettingItem16.setTag(null);
        this.rlSettingItem17.setTag(null);
        this.rlSettingItem18.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // The field initializer has just set every flag bit; this narrows them to 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops a pending 0x1. The toolbar is invalidated in
            // full on the next line anyway.
            mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its lifecycle-aware work follows this screen.
        this.toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count 1 the parent receives. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1. Other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during that run sets a
            // fresh bit and is reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/

    static
    {
        // setIncludes(0, ...) places the toolbar_common include under slot 0, the root, and stores
        // its binding in slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(90);
        sIncludes.setIncludes
                (0, new String[] { "toolbar_common" }, new int[] { 19 },
                        new int[] { LayoutIds.toolbar_common });
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a slot. cv_activity_watch goes to slot 20, the constructor's
        // first argument. iv_ic_settings_find gets slot 21 but is never passed on, so it is
        // reachable only through the view tree.
        sViewsWithIds.put(ViewIds.cv_activity_watch, 20);
        sViewsWithIds.put(ViewIds.iv_ic_settings_find, 21);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_find, 22);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_find, 23);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_camera, 24);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_camera, 25);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_camera, 26);
        sViewsWithIds.put(ViewIds.iv_icon_ic_hour_formart, 27);
        sViewsWithIds.put(ViewIds.tv_name_ic_hour_formart, 28);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_hour_formart, 29);
        sViewsWithIds.put(ViewIds.sb_ic_hour, 30);
        sViewsWithIds.put(ViewIds.iv_icon_ic_newTypeSetting_reminder, 31);
        sViewsWithIds.put(ViewIds.tv_name_ic_newTypeSetting_reminder, 32);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_newTypeSetting_reminder, 33);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_wake_up, 34);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_wake_up, 35);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_wake_up, 36);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_pointer, 37);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_pointer, 38);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_pointer, 39);
        sViewsWithIds.put(ViewIds.ll_ic_settings_agps, 40);
        sViewsWithIds.put(ViewIds.iv_agps_icon, 41);
        sViewsWithIds.put(ViewIds.tv_display12, 42);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_disturb, 43);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_disturb, 44);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_disturb, 45);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_sport_push, 46);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_sport_push, 47);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_sport_push, 48);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_offline_maps, 49);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_offline_maps, 50);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_offline_maps, 51);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_business_card, 52);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_business_card, 53);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_business_card, 54);
        sViewsWithIds.put(ViewIds.ll_ic_contact, 55);
        sViewsWithIds.put(ViewIds.iv_contact_icon, 56);
        sViewsWithIds.put(ViewIds.tv_ic_display11, 57);
        sViewsWithIds.put(ViewIds.rl_ic_contact_ice, 58);
        sViewsWithIds.put(ViewIds.iv_contact_icon_ice, 59);
        sViewsWithIds.put(ViewIds.tv_ic_display12, 60);
        sViewsWithIds.put(ViewIds.iv_icon_world_clock, 61);
        sViewsWithIds.put(ViewIds.tv_name_world_clock, 62);
        sViewsWithIds.put(ViewIds.iv_arrow_world_clock, 63);
        sViewsWithIds.put(ViewIds.ll_ic_watch_orientation, 64);
        sViewsWithIds.put(ViewIds.iv_watch_orientation_icon, 65);
        sViewsWithIds.put(ViewIds.tv_ic_display13, 66);
        sViewsWithIds.put(ViewIds.iv_icon, 67);
        sViewsWithIds.put(ViewIds.tv_name, 68);
        sViewsWithIds.put(ViewIds.iv_arrow, 69);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_firmware, 70);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_firmware, 71);
        // This id takes slot 72, between the firmware name (71) and arrow (73). It is the view
        // passed as ivIconIcSettingsUpdate.
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_update, 72);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_firmware, 73);
        sViewsWithIds.put(ViewIds.iv_icon_1, 74);
        sViewsWithIds.put(ViewIds.tv_name_1, 75);
        sViewsWithIds.put(ViewIds.iv_arrow_1, 76);
        sViewsWithIds.put(ViewIds.iv_icon_2, 77);
        sViewsWithIds.put(ViewIds.tv_name_2, 78);
        sViewsWithIds.put(ViewIds.iv_arrow_2, 79);
        sViewsWithIds.put(ViewIds.iv_icon_3, 80);
        sViewsWithIds.put(ViewIds.tv_name_3, 81);
        sViewsWithIds.put(ViewIds.iv_arrow_3, 82);
        sViewsWithIds.put(ViewIds.iv_icon_qulck_reply, 83);
        sViewsWithIds.put(ViewIds.tv_name_qulck_reply, 84);
        sViewsWithIds.put(ViewIds.iv_arrow_qulck_reply, 85);
        sViewsWithIds.put(ViewIds.iv_icon_device_infomation, 86);
        sViewsWithIds.put(ViewIds.tv_name_device_infomation, 87);
        sViewsWithIds.put(ViewIds.iv_arrow_device_infomation, 88);
        // tv_disconn holds slot 89, the highest index, which is why the array has 90 slots.
        sViewsWithIds.put(ViewIds.tv_disconn, 89);
    }
}

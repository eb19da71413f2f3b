/*
 * Builds the settings screen binding by locating its views and passing them to the abstract
 * FragmentLimitSettingsBinding constructor. A static viewIdMap assigns view ids to slots 2 through
 * 65. mapBindings fills a 66-slot array from the root, putting the root in slot 0 and the toolbar
 * container in slot 1, and the private constructor casts selected slots in the superclass's
 * parameter order. It then clears the tags of those two views, links the root to this binding and
 * calls invalidateAll. executeBindings only resets mDirtyFlags, since no variable or observable
 * field is tracked.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

/**
 * 设置
 */
public class FragmentLimitSettingsBindingImpl extends FragmentLimitSettingsBinding  {

    /**
     * Lookup from view id to slot index that mapBindings reads while walking the view tree.
     * SparseIntArray.put replaces an existing key, so if an id were put twice, only its last slot
     * would count.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Example: toolbar_title maps to 2, so bindings[2] becomes the ToolbarTextView passed to
        // the superclass as toolbarTitle.
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_novel, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.cv_setting_banner, 4);
        // sb_banner at slot 5 is cast to SuperBanner and ends up in both sbBanner and banner in
        // the superclass.
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.sb_banner, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.indicator_ly, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ll_setting_disconn, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_setting_disconn, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_setting, 9);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_setting_conn_ic, 10);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.img_setting_permission_ic, 11);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_conn_ic, 12);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_last_sync_ic, 13);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_battery_ic, 14);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_limit_setting_image, 15);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_setting_conn_ic, 16);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_limit_setting_time, 17);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.sv_settings_novel, 18);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_setting_novel, 19);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.flowlayout_setting_novel, 20);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_todayquote_novel, 21);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_icon_todayquote_novel, 22);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_todayquote_novel_name, 23);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_smartWatch_novel, 24);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_icon_smartWatch_novel, 25);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_smartWatch_novel_name, 26);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_activityWellness_novel, 27);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_icon_activityWellness_novel, 28);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_activityWellness_novel_name, 29);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_settings_advanced_novel, 30);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_icon_newTypeSetting_novel, 31);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_newTypeSetting_novel_name, 32);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_settings_menstruation_novel, 33);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_icon_menstruation_novel, 34);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_menstruation_novel_name, 35);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_notification_novel, 36);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_icon_notification_novel, 37);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_notification_novel_name, 38);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_weather_novel, 39);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_icon_settings_weather_novel, 40);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_settings_weather_novel_name, 41);
        // The card at slot 42 is the second view argument in the constructor, which shows that the
        // casts follow the parameter order, not the slot numbers.
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.cv_settings_health_connect_novel, 42);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_icon_authorize, 43);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_automatic_data_sharing, 44);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_google_fit, 45);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_health, 46);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_strava, 47);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.cv_settings_help_novel, 48);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_settings_help_novel, 49);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_settings_help_name_novel, 50);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.cv_settings_device_user_manual, 51);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_settings_device_user_manual, 52);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_settings_device_user_manual, 53);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_newTypeSetting_legal_novel, 54);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_newTypeSetting_legal_novel, 55);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_newTypeSetting_legal_name_novel, 56);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_newTypeSetting_privacy_policy, 57);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_newTypeSetting_privacy_policy, 58);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_newTypeSetting_privacy_policy, 59);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_new_type_setting_safety, 60);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_new_type_setting_safety, 61);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_new_type_setting_safety, 62);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_settings_withdraw_novel, 63);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_settings_withdraw_novel, 64);
        // 65 is the highest slot in the map, which is why the array passed to mapBindings has 66
        // entries.
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_settings_withdraw_name_novel, 65);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * The size 66 covers slots 0 to 65; null means there are no included layouts to map.
     */
    public FragmentLimitSettingsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 66, null, viewIdMap));
    }
    /**
     * Every cast is checked at runtime: if the layout puts a different widget type at a slot, this
     * throws ClassCastException and no binding is created.
     */
    private FragmentLimitSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (com.dradanor.orunningplus.view.CustomFlowLayoutWithWeight) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[5]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (android.widget.TextClock) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[56]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[59]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[65]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            );
    // Only slots 0 and 1 are located by tag rather than by id, so only their tags are cleared.
    this.llRoot.setTag(null);
        this.rlToolbar.setTag(null);

    // The root tag lets the binding be found again from the root view; invalidateAll runs last so
    // that the scheduled rebind sees a fully built object.
    setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags starts at -1L from its declaration and is replaced here by 0x1L; any nonzero
        // value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used for writes, because writes to a non-volatile long are
            // not guaranteed to be atomic in Java.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field listeners are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag without touching any view; this is what makes hasPendingBindings turn
        // false after a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

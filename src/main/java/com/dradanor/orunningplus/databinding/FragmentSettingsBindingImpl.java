/*
 * Turns the inflated settings layout into typed view references and keeps its included toolbar
 * binding in step with it. Two static tables give each of 188 slots its source: one include and a
 * set of view ids. The public constructor scans the view tree into an Object array of that size,
 * and the private constructor casts each slot and hands it to the superclass. The layout has no
 * variables, so the only state is mDirtyFlags, whose two bits record a toolbar change and a full
 * invalidation. Calls run from invalidateAll or onFieldChange setting bits, to requestRebind, to
 * executeBindings, which clears the bits and forwards to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

/**
 * Adds no binding expressions of its own, so its work is locating views once and passing every
 * invalidation, lifecycle and execution call on to the included toolbar binding.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Describes the one include in this layout; it is shared by every instance and read only
     * during the view scan in the public constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id to its slot in the bindings array for views found by id rather than by
     * tag; slots 34 through 187 are filled from this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 188 is the slot count and must equal the size passed to mapBindings below: 33 tagged
        // slots (0 to 32), plus 1 for the toolbar include (33), plus 154 id entries (34 to 187),
        // gives 188.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(188);
        // The include sits inside the view in slot 0, and its toolbar_common layout is bound into
        // slot 33, which the private constructor casts to ToolbarCommonBinding; the three arrays
        // are parallel, one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {33},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Each put pairs one view id with one slot; a wrong slot would hand the wrong view to a
        // cast in the private constructor, and two ids on one slot would compete for a single
        // array entry.
        sViewsWithIds = new android.util.SparseIntArray();
        // The puts run in ascending slot order from 34, but only the id-to-slot pairs matter to
        // SparseIntArray lookups, not the order they are added in.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_toolbar_child_setting, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back_child_setting, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_main_profile_photo_setting, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_user_profile_photo_setting, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_profile_image_color_setting, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_setting_title_child, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_line_child_setting, 40);
        // Example: cv_setting_banner maps to slot 41, which the private constructor casts to
        // CardView and passes as its first view argument.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_setting_banner, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_banner, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.indicator_ly, 43);
        // ll_setting_disconn at slot 44 is cast to LinearLayout, so the view with this id in the
        // layout must be a LinearLayout or a subclass.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_setting_disconn, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_setting_disconn, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_setting, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_setting_conn_ic, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_setting_conn_ic, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.img_setting_permission_ic, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_conn_ic, 50);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_sync_ic, 51);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_battery_ic, 52);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_disconn, 53);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_setting_conn, 54);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_battery, 55);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.img_setting_permission, 56);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_conn, 57);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_sync, 58);
        // rv_settings at slot 59 is the one slot cast to RecyclerView.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_settings, 59);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sv_settings_ic, 60);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_setting_ic, 61);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_name_ic, 62);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon, 63);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name, 64);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow, 65);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_settings_conn_ic, 66);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_conn, 67);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_conn, 68);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_conn, 69);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_settings_disconn_ic, 70);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_disconn, 71);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_disconn, 72);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_disconn, 73);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_smartWatch_ic, 74);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_smartWatch_ic, 75);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_smartWatch_ic_name, 76);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv__smartWatch_icarrow, 77);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_activityWellness_ic, 78);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_activityWellness_ic_name, 79);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv__activityWellness_icarrow, 80);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_newTypeSetting_ic, 81);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_newTypeSetting_ic_name, 82);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_newTypeSetting_icarrow, 83);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_notification_ic, 84);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_notification_ic, 85);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_notification_ic_name, 86);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_notification_icarrow, 87);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_settings_weather_ic, 88);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_weather_ic_name, 89);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_weather_icarrow, 90);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_settings_googlefit_ic, 91);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_googlefit_conn, 92);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_googlefit_conn, 93);
        // sb_settings_googlefit at slot 94 is cast to SwitchButton; the matching switch in the
        // novel section is sb_settings_googlefit_novel at slot 151.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_settings_googlefit, 94);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_googlefit, 95);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_settings_health_connect_ic, 96);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_health_connect_conn, 97);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_health_connect_conn, 98);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_health_connect, 99);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_settings_help_ic, 100);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_help_ic, 101);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_help_name, 102);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_help_icarrow, 103);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_newTypeSetting_legal_ic, 104);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_newTypeSetting_legal_name, 105);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_newTypeSetting_legal_icarrow, 106);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_withdraw_ic, 107);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_withdraw_name, 108);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_withdraw_icarrow, 109);
        // sv_settings_novel at slot 110 and sv_settings_ic at slot 60 are the two slots cast to
        // ScrollView.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sv_settings_novel, 110);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_settings_limit_novel, 111);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_setting_novel, 112);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_novel, 113);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_novel, 114);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_novel, 115);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_settings_conn_novel, 116);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_conn_novel, 117);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_conn_novel, 118);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_conn_novel, 119);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_disconn_novel, 120);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_disconn_novel, 121);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_disconn_novel, 122);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_smartWatch_novel, 123);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_smartWatch_novel_name, 124);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv__smartWatch_novelarrow, 125);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_activityWellness_novel, 126);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_activityWellness_novel_name, 127);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv__activityWellness_novelarrow, 128);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_settings_advanced_novel, 129);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_newTypeSetting_novel, 130);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_newTypeSetting_novel_name, 131);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_newTypeSetting_novelarrow, 132);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_todayquote_novel, 133);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_todayquote_novel_name, 134);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv__todayquote_novelarrow, 135);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_settings_menstruation_novel, 136);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_menstruation_novel, 137);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_menstruation_novel_name, 138);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_menstruation_novelarrow, 139);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_notification_novel, 140);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_notification_novel, 141);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_notification_novel_name, 142);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_notification_novelarrow, 143);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_weather_novel, 144);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_settings_weather_novel, 145);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_weather_novel_name, 146);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_weather_novelarrow, 147);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_settings_googlefit_novel, 148);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_googlefit_conn_novel, 149);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_googlefit_conn_novel, 150);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_settings_googlefit_novel, 151);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_googlefit_novel, 152);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_authorize, 153);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_automatic_data_sharing, 154);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_google_fit, 155);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_health, 156);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_strava, 157);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_auto_share_arrow, 158);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_settings_health_connect_novel, 159);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_health_connect_conn_novel, 160);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_health_connect_conn_novel, 161);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_settings_health_connect_novel, 162);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_health_connect_novel, 163);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_settings_help_novel, 164);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_help_novel, 165);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_help_name_novel, 166);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_help_novelarrow, 167);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cv_settings_device_user_manual, 168);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_device_user_manual, 169);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_device_user_manual, 170);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_device_user_manual_novelarrow, 171);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_newTypeSetting_legal_novel, 172);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_newTypeSetting_legal_novel, 173);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_newTypeSetting_legal_name_novel, 174);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_newTypeSetting_legal_novelarrow, 175);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_newTypeSetting_privacy_policy, 176);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_newTypeSetting_privacy_policy, 177);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_newTypeSetting_privacy_policy, 178);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_newTypeSetting_privacy_policyarrow, 179);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_new_type_setting_safety, 180);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_new_type_setting_safety, 181);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_new_type_setting_safety, 182);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_new_type_setting_safety_arrow, 183);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_settings_withdraw_novel, 184);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_withdraw_novel, 185);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_settings_withdraw_name_novel, 186);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_settings_withdraw_novelarrow, 187);
    }

    /**
     * Entry point for an already inflated root view; the view scan has to finish before the
     * delegating call, so it runs inline as that call's argument.
     */
    public FragmentSettingsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root's hierarchy once and returns an array of 188 entries, filled by
        // view tag for slots 0 to 32, from sIncludes for slot 33 and from sViewsWithIds for the
        // rest; a view absent from the inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 188, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array; being private, it is reached only through the public constructor, so
     * the array always comes from the tables above.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is one slot cast to the type the superclass declares, in that
        // constructor's parameter order; if the layout changes a view's type, construction fails
        // with ClassCastException. Example: slot 0 is cast to LinearLayout and slot 33 to
        // ToolbarCommonBinding.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (android.widget.RelativeLayout) bindings[168]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[91]
            , (android.widget.RelativeLayout) bindings[148]
            , (androidx.cardview.widget.CardView) bindings[96]
            , (android.widget.RelativeLayout) bindings[159]
            , (android.widget.RelativeLayout) bindings[164]
            , (androidx.cardview.widget.CardView) bindings[111]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[49]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[155]
            , (android.widget.ImageView) bindings[156]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[48]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[172]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[176]
            , (android.widget.RelativeLayout) bindings[180]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[140]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[129]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[136]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[184]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[144]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[42]
            , (com.suke.widget.SwitchButton) bindings[94]
            , (com.suke.widget.SwitchButton) bindings[151]
            , (android.widget.ScrollView) bindings[60]
            , (android.widget.ScrollView) bindings[110]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[79]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[127]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[154]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[57]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[58]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[138]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[64]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[114]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[82]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[105]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[174]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[131]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[178]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[182]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[86]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[142]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[68]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[118]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[170]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[72]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[121]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[93]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[150]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[161]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[102]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[166]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[89]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[146]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[108]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[186]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[76]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[124]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[134]
            );
        // Registers the included toolbar binding as contained in this one, so that its rebind
        // requests are routed through this binding rather than scheduled on their own.
        setContainedBinding(this.toolbarBinding);
        // Views found by tag have their tags cleared, since the tags served only to locate them
        // during the scan; slots 22 and 29 to 32 have no field and are cleared through the array.
        this.rowFifth.setTag(null);
        this.linearThird.setTag(null);
        ((android.widget.RelativeLayout) bindings[22]).setTag(null);
        ((android.widget.RelativeLayout) bindings[29]).setTag(null);
        ((android.widget.RelativeLayout) bindings[30]).setTag(null);
        ((android.widget.RelativeLayout) bindings[31]).setTag(null);
        ((android.widget.RelativeLayout) bindings[32]).setTag(null);
        // These views are reached through fields the superclass constructor assigned, so the
        // clearing has to come after the super call.
        this.rowNinth.setTag(null);
        this.rowEighth.setTag(null);
        this.rowTwentyFourth.setTag(null);
        this.rowTwentySeventh.setTag(null);
        this.rowFortieth.setTag(null);
        this.rowSixth.setTag(null);
        this.rowEleventh.setTag(null);
        this.rowSeventeenth.setTag(null);
        this.rowThirtySixth.setTag(null);
        this.rowTwentyNinth.setTag(null);
        this.rowThirtyFirst.setTag(null);
        this.rowThirtyThird.setTag(null);
        this.rowTwelfth.setTag(null);
        this.rowThirtyEighth.setTag(null);
        this.rowTenth.setTag(null);
        this.rowTwentyFifth.setTag(null);
        this.rowTwentyEighth.setTag(null);
        this.rowFortyFirst.setTag(null);
        this.rowSeventh.setTag(null);
        this.rowFourteenth.setTag(null);
        this.rowFortySecond.setTag(null);
        this.rowThirtySeventh.setTag(null);
        this.rowThirtieth.setTag(null);
        this.rowThirtySecond.setTag(null);
        this.rowThirtyFourth.setTag(null);
        this.rowTwentySixth.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the toolbar binding is run for
        // the initial state without any caller asking.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and the toolbar binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending toolbar bit, since 0x2 already marks everything
                // stale; on the first call it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own dirty flags, so it is invalidated separately for a
        // full refresh to reach it.
        toolbarBinding.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    /**
     * Reports work outstanding either here or in the toolbar binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set from another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock, because the toolbar binding guards its own flags.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so no id is recognised and nothing is stored; every call
     * returns true whatever variableId is.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the toolbar binding observes the same lifecycle as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes; localFieldId 0 is the toolbar binding, matching bit
     * 0x1 in mDirtyFlags.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId falls through to false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Asks for a rebind only when fieldId is 0, the id for a change to the whole object; changes
     * reported for single fields return false.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending full invalidation; example: flags 0x2 become 0x3 and the
                    // next pass still clears both.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass that requestRebind scheduled.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change arriving during
            // executeBindingsOn sets a bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated here; the only work is running the toolbar
        // binding's pending bindings.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation; all bits start set, and the
     * constructor's invalidateAll narrows them to 0x2 before any pass; every write is synchronized
     * on this instance.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

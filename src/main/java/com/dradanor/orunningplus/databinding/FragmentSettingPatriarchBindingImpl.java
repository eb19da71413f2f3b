/*
 * Lets the patriarch settings screen reach its views by typed reference. A static table pairs each
 * view id with a slot number. The public constructor has mapBindings fill a 43-slot array from the
 * inflated root, and the private constructor casts chosen slots to widget types and passes them to
 * the superclass in a fixed order. One mDirtyFlags word, read and written while synchronized on
 * the instance, records whether a rebind is pending: invalidateAll raises it and executeBindings
 * clears it. There are no variables or observable fields to apply.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentSettingPatriarchBindingImpl extends FragmentSettingPatriarchBinding {

    /**
     * Shared by every instance and filled once when the class loads. Each value is the array index
     * mapBindings stores that view under, so the view with id ViewIds.iv_google_fit lands in slot
     * 29 and reaches the private constructor as bindings[29]. Index 0 is absent from this table;
     * the private constructor reads that slot as the LinearLayout later referred to as rowLayout4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar,1);
        sViewsWithIds.put(ViewIds.tv_more,2);
        sViewsWithIds.put(ViewIds.ll_ic_stystem,3);
        sViewsWithIds.put(ViewIds.ll_ic_display,4);
        sViewsWithIds.put(ViewIds.tv_ic_display,5);
        sViewsWithIds.put(ViewIds.ll_ic_language,6);
        sViewsWithIds.put(ViewIds.tv_ic_display2,7);
        sViewsWithIds.put(ViewIds.ll_ic_display_unit,8);
        sViewsWithIds.put(ViewIds.tv_ic_display3,9);
        sViewsWithIds.put(ViewIds.rl_ic_Time_format,10);
        sViewsWithIds.put(ViewIds.tv_ic_display_Time_format,11);
        sViewsWithIds.put(ViewIds.ll_ic_heart,12);
        sViewsWithIds.put(ViewIds.tv_ic_display9,13);
        sViewsWithIds.put(ViewIds.ll_ic_temp,14);
        sViewsWithIds.put(ViewIds.tv_ic_display10,15);
        sViewsWithIds.put(ViewIds.ll_ic_contact,16);
        sViewsWithIds.put(ViewIds.tv_ic_display11,17);
        sViewsWithIds.put(ViewIds.rl_ic_settings_google_drive,18);
        sViewsWithIds.put(ViewIds.tv_ic_settings_google_drive,19);
        sViewsWithIds.put(ViewIds.ll_patriarch_in_message,20);
        sViewsWithIds.put(ViewIds.tv_patriarch_display14,21);
        sViewsWithIds.put(ViewIds.sb_patriarch_message,22);
        sViewsWithIds.put(ViewIds.ll_in_app_notification,23);
        sViewsWithIds.put(ViewIds.tv_app_notification,24);
        sViewsWithIds.put(ViewIds.rl_ic_about,25);
        sViewsWithIds.put(ViewIds.tv_ic_display8,26);
        sViewsWithIds.put(ViewIds.rl_automatic_data_sharing_novel,27);
        sViewsWithIds.put(ViewIds.tv_automatic_data_sharing,28);
        sViewsWithIds.put(ViewIds.iv_google_fit,29);
        sViewsWithIds.put(ViewIds.iv_health,30);
        sViewsWithIds.put(ViewIds.iv_strava,31);
        sViewsWithIds.put(ViewIds.iv_auto_share_arrow,32);
        sViewsWithIds.put(ViewIds.rl_settings_help_novel,33);
        sViewsWithIds.put(ViewIds.tv_settings_help_name_novel,34);
        sViewsWithIds.put(ViewIds.rl_newTypeSetting_legal_novel,35);
        sViewsWithIds.put(ViewIds.tv_newTypeSetting_legal_name_novel,36);
        sViewsWithIds.put(ViewIds.rl_newTypeSetting_privacy_policy,37);
        sViewsWithIds.put(ViewIds.iv_newTypeSetting_privacy_policy,38);
        sViewsWithIds.put(ViewIds.rl_newTypeSetting_safety,39);
        sViewsWithIds.put(ViewIds.tv_new_type_setting_safety,40);
        sViewsWithIds.put(ViewIds.rl_settings_withdraw_novel,41);
        sViewsWithIds.put(ViewIds.tv_settings_withdraw_name_novel,42);
    }

    public FragmentSettingPatriarchBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 43 makes room for indexes 0 through 42; a smaller count would leave the
        // highest slots from the table out of range. The null argument means no included layouts
        // are expanded into the array.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private FragmentSettingPatriarchBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the real class of the view under that id, or construction fails
        // with ClassCastException. Java passes arguments by position, so swapping two arguments of
        // the same type still compiles but hands the wrong views to the superclass.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.suke.widget.SwitchButton) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            );
        // Clears the tag on the slot-0 layout once mapBindings has found its views, so that tag no
        // longer sits on the view.
        this.rowLayout4.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the flag ends
        // at 0x1 and a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; 0x1 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, so the flag is cleared on the next
        // binding pass rather than right away.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as invalidateAll and executeBindings, so it
            // cannot see a write that is only half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The variable is not stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a pass only marks the binding clean, which makes
            // hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

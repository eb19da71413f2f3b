/*
 * Binds the voice-settings layout, handing two LinearLayouts, two RelativeLayouts, seven
 * SwitchButtons and eleven ThemeTextViews to the superclass after one pass over the view tree. The
 * constructor gathers every view into a single array, passes them in the superclass's parameter
 * order, then flags the binding dirty and schedules a rebind. After that, calls only move the
 * dirty flag between 1 and 0; setVariable and onFieldChange store and observe nothing.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ViewMotionSettingsVoiceBindingImpl extends ViewMotionSettingsVoiceBinding {

    /**
     * Keys are view ids and values are array slots 1 to 24. Slot 0 is the root, which gives 25
     * slots in all.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_view_motion1, 1);
        sViewsWithIds.put(ViewIds.sb_voice, 2);
        sViewsWithIds.put(ViewIds.ll_motion_setting_broadcast, 3);
        sViewsWithIds.put(ViewIds.tv_view_motion3, 4);
        sViewsWithIds.put(ViewIds.tv_distance, 5);
        sViewsWithIds.put(ViewIds.sb_distance, 6);
        sViewsWithIds.put(ViewIds.tv_time, 7);
        sViewsWithIds.put(ViewIds.sb_time, 8);
        sViewsWithIds.put(ViewIds.rl_setting_voice_calories, 9);
        sViewsWithIds.put(ViewIds.tv_motion_setting_cal, 10);
        sViewsWithIds.put(ViewIds.sb_motion_setting_cal, 11);
        sViewsWithIds.put(ViewIds.rl_setting_voice_heart, 12);
        sViewsWithIds.put(ViewIds.tv_heart, 13);
        sViewsWithIds.put(ViewIds.tv_view_motion4, 14);
        sViewsWithIds.put(ViewIds.sb_heart, 15);
        sViewsWithIds.put(ViewIds.tv_fre, 16);
        sViewsWithIds.put(ViewIds.tv_view_motion2, 17);
        sViewsWithIds.put(ViewIds.tv_text, 18);
        sViewsWithIds.put(ViewIds.rl_setting_gps_notification, 19);
        sViewsWithIds.put(ViewIds.tv_motion_setting_gps_notification, 20);
        sViewsWithIds.put(ViewIds.sb_motion_setting_gps_notification, 21);
        sViewsWithIds.put(ViewIds.rl_setting_gps_screen_always_on, 22);
        sViewsWithIds.put(ViewIds.tv_motion_setting_gps_screen_always_on, 23);
        sViewsWithIds.put(ViewIds.sb_motion_setting_gps_screen_always_on, 24);
    }

    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ViewMotionSettingsVoiceBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ViewMotionSettingsVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from the id order above: the first argument is slot 3, and the
        // second is the root at slot 0. A new view therefore needs both a map entry and an
        // argument placed where the superclass constructor expects it.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[24]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            );
        // Clears proxyState's plain tag before setRootTag attaches this binding to the root.
        this.proxyState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps reads and writes of mDirtyFlags consistent when invalidateAll,
        // hasPendingBindings and executeBindings run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and keeps no reference to the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

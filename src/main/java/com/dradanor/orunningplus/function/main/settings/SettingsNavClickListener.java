/*
 * Dispatches taps in the settings navigation to one of seven actions, chosen by the id fixed at
 * construction. Ids 0, 1, 3, 4 and 5 open a screen through the fragment's startTo overloads, and
 * id 2 shows a disconnect confirmation dialog. Every other id opens notification management. Each
 * tap first asserts the fragment is non-null, then performs a single action and returns.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.view.View;

import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.manager.ConnectManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.resources.StringResources;

public final class SettingsNavClickListener implements View.OnClickListener {

    // Selects the action run by onClick.
    public final int id;

    /**
     * All actions run through this fragment; it is null-checked on each tap, not in the
     * constructor.
     */
    public final SettingsFragment fragment;

    /**
     * The id is not range-checked, so an unknown value reaches the default branch instead of
     * failing.
     */
    public SettingsNavClickListener(SettingsFragment settingsFragment, int i) {
        this.id = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            // Ids 0 and 1 use the three-argument startTo with false as the last argument.
            case 0:
                SettingsFragment settingsFragment2 = settingsFragment;
                int i2 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                settingsFragment2.startTo(settingsFragment2.getMActivity(), PhysiologyGoalsSettingActivity.class, false);
                return;
            case 1:
                SettingsFragment settingsFragment3 = settingsFragment;
                int i3 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment3, "this$0");
                settingsFragment3.startTo(settingsFragment3.getMActivity(), MySmartDevicesActivity.class, false);
                return;
            // Id 2 builds the disconnect confirmation. The title is always setting_disconnected,
            // and only the message depends on the connection check below.
            case 2:
                SettingsFragment settingsFragment4 = settingsFragment;
                int i4 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment4, "this$0");
                String string = settingsFragment4.getString(StringResources.disconnect_dialog_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.disconnect_dialog_message)");
                Lazy logger = ConnectManager.logger;
                // Without a connected device a different message is shown.
                if (!MainEventHandler.getWorldClockManager().isConnected()) {
                    string = settingsFragment4.getString(StringResources.disconnect_unconnected_device_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.disc\u2026connected_device_message)");
                }
                // The message is settled before getDialog runs. DisconnectAndRestartListener
                // receives both the fragment and this dialog, and the colour is applied before
                // show.
                CommonDialog dialog = settingsFragment4.getDialog(settingsFragment4.getMActivity(), settingsFragment4.getString(StringResources.setting_disconnected), string);
                settingsFragment4.setDiologColor(dialog);
                dialog.setOnClickBottomListener_2(new DisconnectAndRestartListener(settingsFragment4, dialog));
                dialog.show();
                return;
            // Ids 3, 4 and 5 use the class-only startTo overload for the watch, health and
            // application settings screens.
            case 3:
                SettingsFragment settingsFragment5 = settingsFragment;
                int i5 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment5, "this$0");
                settingsFragment5.startTo(WatchSettingsActivity.class);
                return;
            case 4:
                SettingsFragment settingsFragment6 = settingsFragment;
                int i6 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment6, "this$0");
                settingsFragment6.startTo(HealthSettingsActivity.class);
                return;
            case 5:
                SettingsFragment settingsFragment7 = settingsFragment;
                int i7 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment7, "this$0");
                settingsFragment7.startTo(ApplicationSettingsActivity.class);
                return;
            // Every other id, including 6 and any negative value, opens NotifiManagerActivity.
            // This is the only branch in this listener that passes true as the third argument.
            default:
                SettingsFragment settingsFragment8 = settingsFragment;
                int i8 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment8, "this$0");
                settingsFragment8.startTo(settingsFragment8.getMActivity(), NotifiManagerActivity.class, true);
                return;
        }
    }
}

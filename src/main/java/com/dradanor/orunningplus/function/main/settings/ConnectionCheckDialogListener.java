/*
 * Handles a confirmation dialog whose OK drops any watch connection, then runs a caller-supplied
 * action and sends the settings page to the welcome screen. Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.os.Handler;
import android.os.Looper;

import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ConnectionCheckDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;
    /**
     * This action runs just before goToWelcome, whether or not a watch was connected.
     */
    public final Function0 onConfirm;

    public ConnectionCheckDialogListener(CommonDialog commonDialog, SettingsFragment settingsFragment, Function0 function0) {
        this.dialog = commonDialog;
        this.fragment = settingsFragment;
        this.onConfirm = function0;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        Lazy bleDeviceManager = BleDeviceManager.managerLock;
        boolean connected = MainEventHandler.getWorldClockManager().isConnected();
        final SettingsFragment settingsFragment = this.fragment;
        // When connected, the watch is disconnected first and the page's device and battery views
        // are refreshed, so they read the state after the disconnect.
        if (connected) {
            MainEventHandler.getWorldClockManager().disconnect();
            settingsFragment.updateDeviceInfo();
            settingsFragment.updateBattery();
            final Function0 function0 = this.onConfirm;
            // give the disconnect time to finish before continuing
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    // Both steps run on the main thread 1200 ms after the disconnect call, in the
                    // same order as the unconnected path.
                    function0.invoke();
                    settingsFragment.goToWelcome();
                }
            }, 1200L);
        } else {
            // With nothing to disconnect, the action and the move to welcome run at once.
            this.onConfirm.invoke();
            settingsFragment.goToWelcome();
        }
        // The dialog is dismissed at once on both paths. In the connected case the posted runnable
        // still holds the fragment and fires after the dialog is gone.
        this.dialog.dismiss();
    }
}

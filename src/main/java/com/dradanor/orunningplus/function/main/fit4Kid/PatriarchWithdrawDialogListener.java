/*
 * Handles the two buttons of the withdraw confirmation dialog. Cancel only closes the dialog. OK
 * runs the clear-data action, but when MainEventHandler.getWorldClockManager() reports a
 * connection it disconnects first and defers the work by 1200 ms on the main thread.
 */
package com.dradanor.orunningplus.function.main.fit4Kid;

import android.os.Handler;
import android.os.Looper;

import app.task.DispatchTask;

import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Holds the dialog to close, the action to run on OK, and the fragment used by both OK paths.
 */
public final class PatriarchWithdrawDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    /**
     * Typed as Function0, so the ClearAllDataAction passed in runs through invoke().
     */
    public final Function0 confirmAction;
    public final PatriarchSettingFragment fragment;

    public PatriarchWithdrawDialogListener(CommonDialog dialog, ClearAllDataAction clearAllDataAction, PatriarchSettingFragment fragment) {
        this.dialog = dialog;
        this.confirmAction = clearAllDataAction;
        this.fragment = fragment;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        Lazy logger = BleDeviceManager.managerLock;
        boolean isConnected = MainEventHandler.getWorldClockManager().isConnected();
        PatriarchSettingFragment fragment = this.fragment;
        Function0 confirmAction = this.confirmAction;
        if (isConnected) {
            // Disconnect first, then run the action once the disconnect had time to finish
            MainEventHandler.getWorldClockManager().disconnect();
            // The action and fragment go to DispatchTask instead of running here, so neither
            // invoke nor logout is called directly on this path.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(25, confirmAction, fragment), 1200L);
        } else {
            // With no connection the action runs at once, and the fragment logs out afterwards, in
            // that order.
            confirmAction.invoke();
            fragment.logout();
        }
        // Runs in both branches right away, so in the connected case the dialog closes at least
        // 1200 ms before the deferred task runs.
        dialog.dismiss();
    }
}

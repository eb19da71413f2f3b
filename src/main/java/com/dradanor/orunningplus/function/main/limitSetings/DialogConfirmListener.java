/*
 * Handles the two buttons of a confirm dialog shown by the settings fragment. Cancel only closes
 * the dialog. OK runs the given callback at once, or, when the world clock manager reports a
 * connection, disconnects and refreshes the fragment first and runs the callback 1200 ms later.
 */
package com.dradanor.orunningplus.function.main.limitSetings;

import android.os.Handler;
import android.os.Looper;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

import app.task.DispatchTask;

import kotlin.jvm.functions.Function0;

public final class DialogConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final LimitSettingsFragment fragment;
    public final Function0 callback;

    public DialogConfirmListener(CommonDialog dialog, LimitSettingsFragment fragment, Function0 callback) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // Pending changes are saved first; the callback then runs after a short delay.
        // (Inferred: "pending" is a connected watch, and saving lets it go before the wipe.)
        if (MainEventHandler.getWorldClockManager().isConnected()) {
            // On this path the callback is not invoked directly; the fragment's device state and
            // battery views are refreshed right after the disconnect.
            MainEventHandler.getWorldClockManager().disconnect();
            this.fragment.refreshDeviceState();
            this.fragment.updateBattery();
            // The callback and fragment are handed to a DispatchTask of kind 29 and posted to the
            // main looper 1200 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(29, this.callback, this.fragment), 1200L);
        } else {
            // With no connection the callback runs synchronously, and goToWelcome follows straight
            // after it.
            this.callback.invoke();
            this.fragment.goToWelcome();
        }
        // Runs on both branches, after the callback has run or been scheduled.
        this.dialog.dismiss();
    }
}

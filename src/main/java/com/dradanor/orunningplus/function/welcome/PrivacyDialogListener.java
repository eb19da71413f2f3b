/*
 * Handles the two bottom buttons of the welcome activity's privacy dialog. Both buttons log the
 * click and dismiss the dialog first. Accepting then lets the activity move on, and declining
 * shuts the app down.
 */
package com.dradanor.orunningplus.function.welcome;

import android.os.Process;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

public final class PrivacyDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final WelcomeActivity activity;

    public PrivacyDialogListener(CommonDialog dialog, WelcomeActivity welcomeActivity) {
        this.dialog = dialog;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onOkClick() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("onOkClick");
        dialog.dismiss();
        int i = WelcomeActivity.initialState;
        // This runs only after the dismiss, so the dialog is already closed when the activity
        // moves to its next step.
        activity.navigateNext();
    }

    @Override
    public final void onCancelClick() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("onCancelClick");
        dialog.dismiss();
        // Declining ends the app: the process is killed by its own pid, and System.exit(0) follows
        // as a second stop.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}

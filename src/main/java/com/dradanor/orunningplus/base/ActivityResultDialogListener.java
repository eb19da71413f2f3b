/*
 * Handles the two buttons of a CommonDialog shown by a BaseActivity. Cancel closes the activity's
 * dialog and clears a shared static flag in ContinuationResumer. OK opens the notification
 * listener settings screen and then dismisses the dialog.
 */
package com.dradanor.orunningplus.base;

import android.app.Dialog;
import android.content.Intent;

import app.shared.NotificationSettingsIntent;
import app.util5.ContinuationResumer;

import com.dradanor.orunningplus.view.CommonDialog;

public final class ActivityResultDialogListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;

    public ActivityResultDialogListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        // The activity's dialog field can be null, so it is checked before cancelling.
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.cancel();
        }
        boolean featureEnabled = ContinuationResumer.featureEnabledA;
        // The shared flag is reset on every cancel, even when there was no dialog to close.
        ContinuationResumer.featureEnabledP = false;
    }

    @Override
    // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        Intent intent = NotificationSettingsIntent.notificationListenerSettingsIntent;
        Intent listenerSettingsIntent = NotificationSettingsIntent.notificationListenerSettingsIntent;
        BaseActivity baseActivity = this.activity;
        // The result comes back to the activity's onActivityResult with request code 111.
        baseActivity.startActivityForResult(intent, 111);
        CommonDialog commonDialog = baseActivity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }
}

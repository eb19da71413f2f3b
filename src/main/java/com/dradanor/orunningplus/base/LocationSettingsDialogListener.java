/*
 * Handles the activity's common dialog buttons: OK sends the user to the system location source
 * settings and dismisses the dialog, while cancel only dismisses it.
 */
package com.dradanor.orunningplus.base;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class LocationSettingsDialogListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;

    public LocationSettingsDialogListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = this.activity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }

    @Override
    public final void onOkClick() {
        // The intent names only an action string, so the activity starts whichever system screen
        // handles that action.
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        this.activity.startActivity(intent);
        // A null dialog field skips the dismiss.
        CommonDialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

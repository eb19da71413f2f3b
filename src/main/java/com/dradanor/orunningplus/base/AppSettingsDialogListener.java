/*
 * Drives the activity's common dialog buttons: cancel just dismisses the dialog, while OK opens
 * the system app-details settings for this app's package and then dismisses it.
 */
package com.dradanor.orunningplus.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import v7.ActivityStyleHolder;

public final class AppSettingsDialogListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;

    public AppSettingsDialogListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onCancelClick() {
        // The dialog is read from the activity at click time, so whichever dialog the activity
        // holds now is the one dismissed; a null field skips the dismiss.
        CommonDialog commonDialog = this.activity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }

    @Override
    public final void onOkClick() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        ZenmefenUtils utils = ActivityStyleHolder.zenmefenUtils;
        Context appContext = AppContextHolder.getAppContext();
        // The data URI is "package:" plus the package name from the utils helper, which tells the
        // settings screen which app to show.
        intent.setData(Uri.parse("package:".concat(utils.getAppPackageName(appContext))));
        this.activity.startActivity(intent);
        CommonDialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

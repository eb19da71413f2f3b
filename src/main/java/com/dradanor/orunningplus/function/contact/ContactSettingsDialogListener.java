package com.dradanor.orunningplus.function.contact;

import android.content.Intent;
import android.net.Uri;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import v7.ActivityStyleHolder;

/**
 * When OK is pressed, opens the system app-details settings page for this app, where its
 * permissions can be changed; cancel just dismisses the dialog. The package URI is built from the
 * name that ZenmefenUtils reports for the app context, giving for example package:com.example.app.
 * The dialog is dismissed after the settings screen is started.
 */
public final class ContactSettingsDialogListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final ContactActivity activity;

    public ContactSettingsDialogListener(CommonDialog dialog, ContactActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        ZenmefenUtils utils = ActivityStyleHolder.utils;
        Uri uri = Uri.parse("package:".concat(utils.getAppPackageName(AppContextHolder.getAppContext())));
        intent.setData(uri);
        this.activity.startActivity(intent);
        this.dialog.dismiss();
    }
}

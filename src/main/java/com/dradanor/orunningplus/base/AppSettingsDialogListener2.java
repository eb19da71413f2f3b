/*
 * Handles the buttons of a CommonDialog. Cancel sends a string command built from "00" through the
 * FundoBluetoothManager singleton, then dismisses. OK opens the system app-details settings page
 * for this app's own package, then dismisses.
 */
package com.dradanor.orunningplus.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.bluetooth3.BluetoothCommandBuilder;

import com.obvelio.fundo.DeviceManager;
import com.dradanor.orunningplus.manager.FundoBluetoothManager;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;

public final class AppSettingsDialogListener2 implements CommonDialog.OnClickBottomListener {
    public final Context context;
    public final CommonDialog dialog;

    public AppSettingsDialogListener2(Context context, CommonDialog commonDialog) {
        this.context = context;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        Lazy logger2 = FundoBluetoothManager.lazyConfigC;
        // The builder and the manager both come from singletons. The command goes out before the
        // dialog closes.
        FundoBluetoothManager.getInstance().sendCommand(BluetoothCommandBuilder.getInstance().buildStringCommand("00"));
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = this.context;
        // Uri.fromParts builds a "package:<name>" URI, so the settings screen opens on this app's
        // details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
        this.dialog.dismiss();
    }
}

/*
 * Handles the buttons of a CommonDialog about location permission. Cancel sends a "00" string
 * command through the FundoBluetoothManager singleton and dismisses. OK runs BaseActivity's
 * location permission check on the stored permission array and then dismisses.
 */
package com.dradanor.orunningplus.base;

import app.bluetooth3.BluetoothCommandBuilder;

import com.obvelio.fundo.DeviceManager;
import com.dradanor.orunningplus.manager.FundoBluetoothManager;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;

public final class LocationPermissionDialogListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;
    public final CommonDialog dialog;
    /**
     * Permission names given by the caller. They are handed unchanged to the check when OK is
     * pressed.
     */
    public final String[] permissions;

    public LocationPermissionDialogListener(BaseActivity baseActivity, String[] strArr, CommonDialog commonDialog) {
        this.activity = baseActivity;
        this.permissions = strArr;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        Lazy logger2 = FundoBluetoothManager.lazyConfigC;
        FundoBluetoothManager.getInstance().sendCommand(BluetoothCommandBuilder.getInstance().buildStringCommand("00"));
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The check runs while the dialog is still showing. Dismissal follows only after the check
        // returns.
        BaseActivity._access$checkLocationPermission(this.activity, this.permissions);
        this.dialog.dismiss();
    }
}

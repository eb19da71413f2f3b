/*
 * Answers a dialog about bonding with the BLE device: each button sends its bond choice over the
 * current connection, posts a connection state string, and dismisses the dialog; only cancel also
 * disconnects.
 */
package com.dradanor.orunningplus.base;

import com.crrepa.ble.conn.CRPBleConnection;
import com.dradanor.orunningplus.manager.CrpManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

public final class BleConnectDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public BleConnectDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        CRPBleConnection bleConnection = CrpManager.getInstance().bleConnection;
        // With no live connection the bond answer is skipped, but the state post, disconnect and
        // dismiss still run.
        if (bleConnection != null) {
            bleConnection.sendBondState(false);
        }
        MainEventHandler.getWorldClockManager().postConnectionState("CONNECTION_FAILED");
        CrpManager.getInstance().disConnectBle();
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        CRPBleConnection bleConnection = CrpManager.getInstance().bleConnection;
        if (bleConnection != null) {
            bleConnection.sendBondState(true);
        }
        // Unlike cancel, OK leaves the connection open after posting success.
        MainEventHandler.getWorldClockManager().postConnectionState("CONNECTION_SUCCESS");
        this.dialog.dismiss();
    }
}

/*
 * Relays watch face transfer callbacks from the CRP BLE connection to the app as EventBus
 * MessageEvents. An error posts DIAL_SEND_END with false, and progress posts DIAL_SEND_PROGRESS.
 * Completion posts DIAL_SEND_END with true and then sends the owner's watchFaceId over the owner's
 * bleConnection. The install state and start callbacks only log.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener;

import app.event.MessageEvent;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import org.greenrobot.eventbus.EventBus;

public final class WatchFaceTransListener implements CRPWatchFaceTransListener {
    /**
     * Supplies the connection and watch face id that the completion callback reads.
     */
    public final CrpManager owner;

    public WatchFaceTransListener(CrpManager bleConnectionManager) {
        this.owner = bleConnectionManager;
    }

    @Override // com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
    public final void onError(int i) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logErrorObject("onError " + i);
        MainEventHandler.logDebugObject("--- CRP  DIAL_SEND_END  false");
        // The error code is only logged, so subscribers receive just false.
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }

    @Override // com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
    public final void onInstallStateChange(boolean z) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("--- CRP  onInstallStateChange");
    }

    @Override // com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
    public final void onTransCompleted() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("onTransCompleted");
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
        CrpManager crpManager = this.owner;
        CRPBleConnection bleConnection = crpManager.bleConnection;
        if (bleConnection != null) {
            // Skipped when the owner has no connection, although the completion event has already
            // been posted by then.
            bleConnection.sendJieliWatchFaceId(crpManager.watchFaceId, true);
        }
    }

    @Override // com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
    public final void onTransProgressChanged(int i) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("onTransProgressChanged ".concat(String.valueOf(i)));
        // The posted value is the progress plus 100, so a callback of 40 posts 140.
        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", Integer.valueOf(i + 100)));
    }

    @Override // com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
    public final void onTransProgressStarting() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("onTransProgressStarting");
    }
}

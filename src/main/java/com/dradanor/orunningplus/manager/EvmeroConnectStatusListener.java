/*
 * Translates connect-status codes from the Evmero protocol into EvmeroManager's mConnectionState,
 * which it writes directly. For connecting and disconnected it also posts a state string through
 * the BleDeviceManager singleton. Each branch updates the state before logging or posting, so
 * anything reacting to a post already sees the new state.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.evmero.protocol.listener.base.IABleConnectStatusListener;
import org.greenrobot.eventbus.EventBus;

/**
 * Maps Evmero connect-status codes onto EvmeroManager's state and UI broadcasts. Codes other than
 * 1, 16 and 32 are ignored.
 */
public final class EvmeroConnectStatusListener extends IABleConnectStatusListener {
    /**
     * Manager whose mConnectionState field this listener overwrites; the state values come from
     * its getters rather than literals.
     */
    public final EvmeroManager evmeroManager;

    public EvmeroConnectStatusListener(EvmeroManager manager) {
        this.evmeroManager = manager;
    }

    @Override
    public final void onConnectStatusChanged(String str, int i) {
        if (i == 1) {
            this.evmeroManager.mConnectionState = this.evmeroManager.getSTATE_CONNECTING();
            MainEventHandler.logDebugObject("HBand设备STATE_CONNECTING");
            BleDeviceManager.getInstance().postState("CONNECTIONNTING");
            return;
        }
        // Connected only updates the state and logs; no state string is posted here.
        if (i == 16) {
            this.evmeroManager.mConnectionState = this.evmeroManager.getSTATE_CONNECTED();
            MainEventHandler.logDebugObject("HBand设备STATE_CONNECTED");
            return;
        }
        if (i == 32) {
            this.evmeroManager.mConnectionState = this.evmeroManager.getSTATE_DISCONNECTED();
            BleDeviceManager.getInstance().postState("CONNECTION_FAILED_RECONNECT");
            MainEventHandler.logDebugObject("HBand设备STATE_DISCONNECTED");
            androidx.viewpager.widget.a_2.s("evmero_data_synchronization_end", EventBus.getDefault());
        }
    }
}

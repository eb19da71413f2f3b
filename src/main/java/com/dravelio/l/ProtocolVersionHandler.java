/*
 * Reacts to the protocol version reported by the device. It records the version in GattHolder for
 * every version, then branches. For V1 it marks GattHolder as connected and reports
 * STATE_CONNECTED to the connection-state listener. For any other version it instead sends a
 * type-5 PacketMessage whose payload is 512 encoded by ByteUtils, and it reports no connection
 * state here.
 */
package com.dravelio.l;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;

import androidx.annotation.MainThread;
import androidx.annotation.RequiresApi;

import com.dravelio.ble.conn.listener.CRPBleConnectionStateListener;
import com.dravelio.ble.conn.type.CRPProtocolVersion;
import com.dravelio.g0.ByteUtils;
import com.dravelio.gatt.GattHolder;
import com.dravelio.sync.DataSyncHelper;
import com.dravelio.t.PacketMessage;

public class ProtocolVersionHandler implements ProtocolVersionListener {

    private CRPBleConnectionStateListener connectionStateListener;

    public ProtocolVersionHandler(CRPBleConnectionStateListener
                                          connectionStateListener) {
        this.connectionStateListener = connectionStateListener;
    }

    @Override
    public void onProtocolVersion(CRPProtocolVersion protocolVersion) {
        // Recorded before the branch, so GattHolder holds the version whichever path follows.
        GattHolder.getInstance().setProtocolVersion(protocolVersion);
        if (isNewProtocol(protocolVersion)) {
            sendLargePacket();
        } else {
            // V1 devices are reported as connected right away
            GattHolder.getInstance().onConnected();

            notifyConnectionState();
        }
    }

    private boolean isNewProtocol(CRPProtocolVersion protocolVersion) {
        // Anything other than exactly V1, including null, takes the new-protocol path.
        return protocolVersion != CRPProtocolVersion.V1;
    }

    /**
     * Declared for the main thread and API 21 and up; onProtocolVersion calls it without checking
     * either condition.
     */
    @MainThread
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private void sendLargePacket() {
        byte[] payload = ByteUtils.intToBytes(512);
        PacketMessage message = new PacketMessage(5, payload);
        DataSyncHelper.getInstance().send(message);
    }

    private void notifyConnectionState() {
        // With a null listener the connected state is simply not reported.
        if (connectionStateListener != null) {
            connectionStateListener.onConnectionStateChange(BluetoothAdapter.STATE_CONNECTED);
        }
    }
}

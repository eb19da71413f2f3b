package monitor;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.fc.connector.FcConnector;

import connection.ConnectionState;

import melritec.sync.DeviceSession;

/**
 * Follows the phone's Bluetooth switch for an FC connector: when Bluetooth goes off, the link is
 * gone, so an open or opening connection is closed (the connector's state turns DISCONNECTED).
 * It registers its receiver on the application, which keeps it alive with the connector.
 */
public final class BleStateMonitor extends BroadcastReceiver {
    public final FcConnector connector;
    public final DeviceSession session;

    public BleStateMonitor(FcConnector connector, DeviceSession session) {
        this.connector = connector;
        this.session = session;
        connector.application.registerReceiver(this, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if ((state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF)
                && connector.connectorCore.currentState() != ConnectionState.DISCONNECTED) {
            connector.disconnect();
        }
    }
}

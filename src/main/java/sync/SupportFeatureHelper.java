package sync;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;

import app.fc.connector.FcConnector;

import melritec.sync.DeviceSession;

/**
 * The FC connector's support checks: whether the phone has Bluetooth LE and whether the bound
 * watch reported a feature bit (the connector's device session, kept in its private preferences).
 */
public final class SupportFeatureHelper {
    public final FcConnector connector;
    public final DeviceSession session;
    public final Application application;
    public final BluetoothAdapter adapter;
    public final SharedPreferences prefs;

    public SupportFeatureHelper(FcConnector connector, DeviceSession session, Application application,
                                BluetoothAdapter adapter, SharedPreferences prefs) {
        this.connector = connector;
        this.session = session;
        this.application = application;
        this.adapter = adapter;
        this.prefs = prefs;
    }

    /** True when the phone has a Bluetooth adapter and it is on. */
    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /** Whether the watch reported the feature bit. */
    public boolean isSupported(int bit) {
        return session.features.isSupported(bit);
    }
}

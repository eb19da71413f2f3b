package connection;

import com.polidea.rxandroidble3.RxBleConnection;

import settings.ConnectionSettings;

/** The open connection of the FC connector, with its negotiated settings. */
public class ConnectionInfo extends ConnectionSettings {
    public RxBleConnection connection;

    public ConnectionInfo() {
    }

    public ConnectionInfo(RxBleConnection connection, int mtuSize) {
        this.connection = connection;
        this.mtuSize = mtuSize;
    }
}

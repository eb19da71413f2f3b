package agps;

import android.app.Application;

import app.fc.connector.FcConnector;

import melritec.sync.DeviceSession;

/**
 * The FC connector's AGPS feature (built when the connector settings enable it): the application
 * the AGPS files are kept in, the connector they go through and the device session that tells
 * whether the watch takes them.
 */
public final class AgpsHelper {
    public final Application application;
    public final FcConnector connector;
    public final DeviceSession session;

    public AgpsHelper(Application application, FcConnector connector, DeviceSession session) {
        this.application = application;
        this.connector = connector;
        this.session = session;
    }
}

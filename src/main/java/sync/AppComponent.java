package sync;

import android.app.Application;

/**
 * The FC connector's component for a named device (built when the connector settings name one):
 * the application, the device name and the dispatcher of what the watch sends.
 */
public final class AppComponent {
    public final Application application;
    public final String deviceName;
    public final DataDispatcher dataDispatcher;

    public AppComponent(Application application, String deviceName, DataDispatcher dataDispatcher) {
        this.application = application;
        this.deviceName = deviceName;
        this.dataDispatcher = dataDispatcher;
    }
}

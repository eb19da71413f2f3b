/*
 * Immutable holder of an application context and two Serializer clocks, whose fields
 * TransportBackendPool copies into each BackendCreationInput.
 */
package transport;

import android.content.Context;

import clock.Serializer;

public final class CreationContext {
    public final Context applicationContext;
    public final Serializer wallClock;
    public final Serializer monotonicClock;

    public CreationContext(Context context, Serializer wallClock, Serializer monotonicClock) {
        this.applicationContext = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}

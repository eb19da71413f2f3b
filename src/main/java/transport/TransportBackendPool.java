/*
 * Caches transport backends by name. The first request for a name asks the registry for a factory
 * and builds the backend from the shared creation context, and later requests return the cached
 * instance.
 */
package transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.gms.internal.measurement.SyncTimerHolder;

import java.util.HashMap;

public final class TransportBackendPool {
    public final HashMap backends;
    public final SyncTimerHolder registry;
    public final CreationContext creationContext;

    public TransportBackendPool(Context context, CreationContext creationContext) {
        SyncTimerHolder syncTimerHolder = new SyncTimerHolder(context, 2);
        this.backends = new HashMap();
        this.registry = syncTimerHolder;
        this.creationContext = creationContext;
    }

    /**
     * Synchronized so two threads asking for the same new name can't both create and store a
     * backend. Names with no factory return null and are not cached, so the registry is asked
     * again next time.
     */
    public final synchronized ColorTable getBackend(String str) {
        ColorTable backend;
        if (this.backends.containsKey(str)) {
            backend = (ColorTable) this.backends.get(str);
        } else {
            CctBackendFactory factory = this.registry.getFactory(str);
            if (factory == null) {
                backend = null;
            } else {
                CreationContext creationContext = this.creationContext;
                backend = factory.create(new BackendCreationInput(creationContext.applicationContext, creationContext.wallClock, creationContext.monotonicClock, str));
                this.backends.put(str, backend);
            }
        }
        return backend;
    }
}

package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement service that the client talks to (Google Analytics measurement's remote
 * service, stand-in: Play services measurement is not served, so it runs in process): it keeps
 * the conditional user properties set per app and answers queries for them by origin and name
 * prefix.
 */
public class RemoteMeasurementService {
    private final List<Bundle> conditionalProperties = new ArrayList<>();

    public synchronized void setConditionalUserProperty(Bundle property) {
        conditionalProperties.add(property);
    }

    /**
     * The conditional properties whose origin is origin (any when null) and whose name starts with
     * namePrefix (any when null or empty).
     */
    public synchronized List<Bundle> getConditionalUserProperties(String origin, String namePrefix, zzn appInfo)
            throws RemoteException {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            String propertyOrigin = property.getString("origin");
            String name = property.getString("name");
            if (origin != null && !origin.equals(propertyOrigin)) {
                continue;
            }
            if (namePrefix != null && !namePrefix.isEmpty() && (name == null || !name.startsWith(namePrefix))) {
                continue;
            }
            result.add(new Bundle(property));
        }
        return result;
    }
}

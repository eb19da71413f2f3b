package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement SDK calls the app's analytics wrapper makes (Google Analytics measurement's SDK
 * interface, stand-in): events, user and conditional properties, screen and ids, ad exposure.
 */
public interface MeasurementApi {
    String getCurrentName();

    int getMaxCount(String origin);

    String getInstanceId();

    long generateId();

    void clearProperty(String name, String clearEventName, Bundle clearEventParams);

    String getCurrentClassName();

    void beginExposure(String adUnitId);

    List getProperties(String origin, String namePrefix);

    void setProperty(Bundle property);

    String getAppId();

    void logEvent(String origin, String name, Bundle params);

    void endExposure(String adUnitId);

    Map getPropertyMap(String origin, String namePrefix, boolean includeInternal);
}

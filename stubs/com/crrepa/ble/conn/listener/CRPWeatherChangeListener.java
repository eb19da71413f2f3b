// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

/** The watch asks for fresh weather. */
public interface CRPWeatherChangeListener {
    void onUpdateWeather();
}

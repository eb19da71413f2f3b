package com.dravelio.g0;

import android.app.ActivityThread;
import android.content.Context;

/** The application context and the address of the ring last connected, for the ring SDK's helpers. */
public class AppContextProvider {
    private static Context context;
    private static String deviceAddress;

    private AppContextProvider() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            context = ActivityThread.currentApplication();
        }
        return context;
    }

    public static void setDeviceAddress(String address) {
        deviceAddress = address;
    }

    public static String getDeviceAddress() {
        return deviceAddress;
    }
}

/*
 * Application subclass that stores its first created instance in a static field and logs start-up.
 * On terminate it logs, then exits the VM and kills its own process.
 */
package com.meltelio.sdk.ble.keepfit.service.utils;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Process;
import android.util.Log;

public class CrashApplication extends Application {
    public static CrashApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Only the first onCreate sets the static field, so a later call keeps the earlier object.
        if (instance == null) {
            instance = this;
        }
        Log.i("CrashApplication", "onCreate");
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        Log.i("CrashApplication", "onTerminate");
        // Exit runs before killProcess, so the process is ended through the VM first.
        System.exit(0);
        Process.killProcess(Process.myPid());
    }
}

// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): the SDK's set-up with an
// application context and log settings, and its log, which goes to android.util.Log when enabled.
package otalog;

import android.content.Context;
import android.util.Log;

public final class ResponseParser {

    private static Context appContext;
    private static OtaLogSettings settings = new OtaLogSettings(0);

    private ResponseParser() {
    }

    public static void init(Context context, OtaLogSettings logSettings) {
        appContext = context == null ? null : context.getApplicationContext();
        if (logSettings != null) {
            settings = logSettings;
        }
    }

    public static Context getContext() {
        return appContext;
    }

    public static void log(String message) {
        if (settings.logEnabled && settings.printLog) {
            Log.d(settings.tag, message);
        }
    }
}

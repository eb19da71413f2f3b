// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): the SDK's debug switch.
package sdkdebug;

import android.content.Context;

public final class SdkLogger {

    private static boolean debugEnabled;

    private SdkLogger() {
    }

    public static void setDebugEnabled(Context context, boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
}

package core;

import android.os.Build;

/**
 * Checks of the measurement service about the app (stand-in for Google Analytics measurement's
 * utils): whether trigger registration may run (the Privacy Sandbox measurement API, API 33 and
 * later).
 */
public final class AppUtils {
    public boolean isEligible() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}

package packages;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import runtime.AppContext;

/** Package checks of the location dispatcher: a request's package must be installed on this phone. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static boolean isValidPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

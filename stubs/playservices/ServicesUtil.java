// Stand-in for Play services' availability check (GooglePlayServicesUtilLight; not served): reads
// the installed com.google.android.gms package the way the library does and answers its status
// codes: 0 success, 1 missing, 2 update required, 3 disabled.
package playservices;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ServicesUtil {
    private ServicesUtil() {
    }

    public static int getAvailabilityStatus(int minVersion, Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // Play services encodes the client version in the upper digits of its versionCode.
        if (info.versionCode / 1000 < minVersion / 1000) {
            return 2;
        }
        ApplicationInfo app = info.applicationInfo;
        if (app != null && !app.enabled) {
            return 3;
        }
        return 0;
    }
}

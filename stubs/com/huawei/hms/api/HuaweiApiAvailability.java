// Stand-in for Huawei HMS Core (base), which no registry here serves: only the members this app
// calls. The answer follows the phone: 0 (SUCCESS) when the HMS Core app (com.huawei.hwid) is
// installed and enabled, 1 (SERVICE_MISSING) when it is not installed, 3 (SERVICE_DISABLED) when it
// is switched off.
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class HuaweiApiAvailability {
    public static final String SERVICES_PACKAGE = "com.huawei.hwid";

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(SERVICES_PACKAGE, 0);
            return info.enabled ? 0 : 3;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}

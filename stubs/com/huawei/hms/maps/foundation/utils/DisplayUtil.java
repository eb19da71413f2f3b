// Stand-in for Huawei's map SDK (not served here): the device facts the map clients report.
package com.huawei.hms.maps.foundation.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.huawei.hms.maps.MapClientIdentify;

public class DisplayUtil {
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /** The device's total memory in MB, as text ("0" when unknown). */
    public static String getMemory() {
        Context context = MapClientIdentify.getAppContext();
        if (context == null) {
            return "0";
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return "0";
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return String.valueOf(info.totalMem / (1024 * 1024));
    }

    public static float getDensity(Context context) {
        return context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }
}

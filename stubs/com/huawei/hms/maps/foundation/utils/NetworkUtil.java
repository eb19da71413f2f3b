// Stand-in for Huawei's map SDK (not served here): whether the phone has a connected network.
package com.huawei.hms.maps.foundation.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.hms.maps.MapClientIdentify;

public class NetworkUtil {
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        Context context = MapClientIdentify.getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

// Stand-in for Huawei's map SDK (not served here): the calling app's facts the map clients send -
// its HMS app id (the manifest's "com.huawei.hms.client.appid" meta-data, "appid=..."), package
// name and signing certificate's SHA-256 fingerprint - read once from the app's context.
package com.huawei.hms.maps.foundation.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.foundation.utils.ban;

import java.security.MessageDigest;
import java.util.Locale;

public class AppInfoCache {
    private static String appId;
    private static String packageName;
    private static String fingerprint;

    public static Context getContext() {
        return MapClientIdentify.getAppContext();
    }

    /** Reads the app's facts again. */
    public static synchronized void refresh() {
        appId = null;
        packageName = null;
        fingerprint = null;
        load();
    }

    private static synchronized void load() {
        Context context = getContext();
        if (context == null || packageName != null) {
            return;
        }
        packageName = context.getPackageName();
        appId = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get("com.huawei.hms.client.appid");
            if (value != null) {
                String text = String.valueOf(value);
                appId = text.startsWith("appid=") ? text.substring("appid=".length()) : text;
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            appId = "";
        }
        fingerprint = "";
        try {
            @SuppressWarnings("deprecation")
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            @SuppressWarnings("deprecation")
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length > 0) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
                StringBuilder text = new StringBuilder();
                for (byte b : digest) {
                    if (text.length() > 0) {
                        text.append(':');
                    }
                    text.append(String.format(Locale.ENGLISH, "%02X", b));
                }
                fingerprint = text.toString();
            }
        } catch (Exception e) {
            fingerprint = "";
        }
    }

    /** The HMS app id ("" when the manifest names none). */
    public static String getAppId() {
        load();
        return appId == null ? "" : appId;
    }

    /** The AppGallery Connect app id: the same id. */
    public static String getAgcAppId() {
        return getAppId();
    }

    public static String getPackageName() {
        load();
        return packageName == null ? "" : packageName;
    }

    public static String getCertificateFingerprint() {
        load();
        return fingerprint == null ? "" : fingerprint;
    }

    public static String getSdkVersion() {
        return ban.a();
    }
}

/*
 * Holds state for one of four unrelated roles, picked by the constructor, each reusing the generic
 * fields differently. The FirebaseMessaging constructor backs an auto-init setting: it is read
 * from shared preferences or manifest meta-data, cached, and otherwise left to the app's
 * data-collection default. The map constructor backs byte-array lookups of lists. The
 * PreferenceStore constructor caches one string preference under a fixed key. The no-argument
 * constructor drives Wi-Fi scans and registers a scan-results receiver on first use. Only the
 * methods matching the chosen constructor may be called, since the others cast the fields to types
 * those fields do not hold.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

import annotations.EntryAnnotations;
import app.data.listener.DataCallback;
import app.data.listener.WifiScanReceiver;
import app.device.Helpers;
import apphost.FirebaseAppHost;
import com.google.crypto.tink.internal.u_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;
import org.greenrobot.eventbus.EventBus;
import events.EventSubscriber;
import keyset.ByteKey;
import keyset.KeyEntry;
import logging.AppLogger;
import permission.PermissionChecker2;
import runtime.AppContext;
import reporting.ErrorReporter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class MessagingState {
    public Object context;
    public Object target;
    public Object owner;

    public Object cachedValue;

    public boolean initialized;


    public MessagingState(FirebaseMessaging messaging, EventSubscriber subscriber) {
        owner = messaging;
        target = subscriber;
    }


    /**
     * Runs once; when neither preferences nor meta-data give a value, it creates a listener and
     * subscribes it on the event bus's default channel, keeping it in context.
     */
    public final synchronized void ensureInitialized() {
        if (initialized) {
            return;
        }

        Boolean stored = readAutoInitSetting();
        cachedValue = stored;

        if (stored == null) {
            com.google.android.material.search.a_2 listener = new com.google.android.material.search.a_2(this, 1);
            context = listener;

            EventBus acr = (EventBus) ((EventSubscriber) target);
            acr.subscribe(acr.defaultChannel, listener);
        }

        initialized = true;
    }

    /**
     * An explicit stored value wins; with none, the result follows the Firebase app's
     * data-collection default.
     */
    public final synchronized boolean isAutoInitEnabled() {
        ensureInitialized();

        Object value = cachedValue;
        if (value != null) {
            return ((Boolean) value).booleanValue();
        }

        return ((FirebaseMessaging) owner).a.isDataCollectionDefaultEnabled();
    }


    /**
     * Preference "auto_init" takes priority over the manifest flag; null means neither source is
     * set.
     */
    public final Boolean readAutoInitSetting() {
        FirebaseAppHost firebaseApp = ((FirebaseMessaging) owner).a;
        firebaseApp.ensureValid();
        Context appApplicationContext = firebaseApp.applicationContext;
        SharedPreferences messagingPrefs = appApplicationContext
                .getSharedPreferences("com.google.firebase.messaging", 0);

        if (messagingPrefs.contains("auto_init")) {
            return messagingPrefs.getBoolean("auto_init", false);
        }

        // Fallback: read from application meta-data
        try {
            PackageManager packageManager = appApplicationContext.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA, without which metaData would not be filled
                // in.
                ApplicationInfo appInfo = packageManager.getApplicationInfo(appApplicationContext.getPackageName(), 128);
                if (appInfo != null
                        && appInfo.metaData != null
                        && appInfo.metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                    return appInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    public MessagingState(ConcurrentMap flagMap, KeyEntry payloadAdapter, EntryAnnotations itemAdapter,
                         Class deviceSimpleClass) {
        target = flagMap;
        context = payloadAdapter;
        cachedValue = deviceSimpleClass;
        owner = itemAdapter;
        initialized = false;
    }

    public MessagingState(PreferenceStore appMeasurementSdk, String value) {
        owner = appMeasurementSdk;
        u_2.B(value);
        target = value;
        context = null;
        // initialized defaults to false
    }

    public final List lookup(byte[] key) {
        ConcurrentMap map = (ConcurrentMap) target;
        ByteKey wrapper = new ByteKey(key);

        List list = (List) map.get(wrapper);
        // A missing key yields an empty immutable list, so callers never receive null.
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * Reads the preference only on the first call; a missing value caches null and is not read
     * again.
     */
    public final String loadStoredValue() {
        if (!initialized) {
            initialized = true;
            cachedValue = ((PreferenceStore) owner).getPreferences().getString((String) target, null);
        }
        return (String) cachedValue;
    }

    public final void saveStoredValue(String value) {
        SharedPreferences store = ((PreferenceStore) owner).getPreferences();
        SharedPreferences.Editor editor = store.edit();
        editor.putString((String) target, value);
        // apply writes to disk in the background, and the cache is updated immediately so
        // loadStoredValue returns the new value.
        editor.apply();
        cachedValue = value;
    }

    public MessagingState() {
        initialized = true;

        Context appContext = AppContext.getContext();
        context = appContext;

        Object service = ((Context) context).getApplicationContext().getSystemService("wifi");
        // If the system service is not a WifiManager, target stays null and every later scan
        // attempt fails through the null check in startWifiScan.
        if (service instanceof WifiManager) {
            WifiManager wifiManager = (WifiManager) service;
            target = wifiManager;
            AppLogger.info("WifiScanManager", "WifiScanManager init");
        }
    }

    /**
     * Both Wi-Fi permissions are required; otherwise error 10000 is reported and the callback
     * fails at once.
     */
    public final void startWifiScan(DataCallback callback) {
        if (PermissionChecker2.hasPermission((Context) context, "android.permission.ACCESS_WIFI_STATE")
                && PermissionChecker2.hasPermission((Context) context, "android.permission.CHANGE_WIFI_STATE")) {

            cachedValue = callback;

            SafeBroadcastReceiver receiver = (SafeBroadcastReceiver) owner;
            // The receiver is registered on the first call only and then kept in owner, so
            // repeated scans reuse it.
            if (receiver == null) {
                AppLogger.info("WifiScanManager", "registeredWifiBroadcast");
                owner = new WifiScanReceiver(this);
                IntentFilter filter = Helpers.buildIntentFilter("android.net.wifi.SCAN_RESULTS");
                ((Context) context).registerReceiver((SafeBroadcastReceiver) owner, filter);
            }

            WifiManager wifiManager = (WifiManager) target;
            if (wifiManager == null) {
                AppLogger.error("WifiScanManager", "WifiScanManager is null");
                ErrorReporter.report(10000);
                callback.onFail();
                return;
            }

            try {
                wifiManager.startScan();
            } catch (Exception e) {
                AppLogger.error("WifiScanManager", "WifiScanManager throw Exception");
                ErrorReporter.report(10000);
                callback.onFail();
                return;
            }

            // Cleared only after startScan returns without throwing; the constructor set it to
            // true.
            initialized = false;
            return;
        }

        ErrorReporter.report(10000);
        callback.onFail();
    }
}

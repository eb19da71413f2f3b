// Stand-in for helpers that the code names under the absent CRP watch SDK's package (com.crrepa),
// which no registry here serves: only the members the code calls (hex parsing, log lines, a
// first-match query, the app's texts and resources from the application), each doing what its
// callers show.
package com.crrepa.ble.lordanix.dfu;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.widget.TextView;

import io.realm.kotlin.TypedRealm;
import io.realm.kotlin.types.TypedRealmObject;

import kotlin.reflect.KClass;

public final class ResourceUtils {

    private static final String TAG = "ResourceUtils";

    private ResourceUtils() {
    }

    /** The application, for the app's texts and resources. */
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int id) {
        return getContext().getString(id);
    }

    public static String getString2(int id) {
        return getString(id);
    }

    /** The text of id; where names the call site. */
    public static String getString(Object owner, int id, String where) {
        return getString(id);
    }

    public static String getStringResource(Context context, int id, String where) {
        return (context != null ? context : getContext()).getString(id);
    }

    public static String getResourceString(Object owner, int id, String where) {
        return getString(id);
    }

    public static void setResourceText(Object owner, int id, String where, TextView view) {
        if (view != null) {
            view.setText(getString(id));
        }
    }

    public static void putResourceExtra(Object owner, int id, String where, Intent intent, String key) {
        intent.putExtra(key, getString(id));
    }

    /** Parses sb + last in the radix; the callers join hex bytes high byte first. */
    public static int appendAndParse(StringBuilder sb, String last, int radix) {
        sb.append(last);
        return Integer.parseInt(sb.toString(), radix);
    }

    /** Parses sb + last in the radix. */
    public static int parseAppended(StringBuilder sb, String last, int radix) {
        return appendAndParse(sb, last, radix);
    }

    /** Parses sb + last in the radix. */
    public static int parseRadix(StringBuilder sb, String last, int radix) {
        return appendAndParse(sb, last, radix);
    }

    /** Starts a log line: first + a + second + b + third. */
    public static StringBuilder joinValues(String first, Object a, String second, Object b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    /** Starts a log line: first + a + second + b + third. */
    public static StringBuilder builder(String first, Object a, String second, Object b, String third) {
        return joinValues(first, a, second, b, third);
    }

    /** The first object of clazz that matches query; args given one by one or as one array. */
    public static <T extends TypedRealmObject> T queryFirst(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        Object[] values = args != null && args.length == 1 && args[0] instanceof Object[] ? (Object[]) args[0] : args;
        return realm.query(clazz, query, values).first().find();
    }

    /** The first object of clazz that matches query. */
    public static <T extends TypedRealmObject> T findFirst(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        return queryFirst(realm, clazz, query, args);
    }

    /** Logs message + value. */
    public static void logValue(String message, Object value) {
        Log.d(TAG, message + value);
    }

    /** Logs message + value. */
    public static void logWithValue(String message, Object value) {
        Log.d(TAG, message + value);
    }

    /** Logs message + value. */
    public static void logData(String message, Object value) {
        Log.d(TAG, message + value);
    }

    /** Logs message + value. */
    public static void logList(String message, Object value) {
        Log.d(TAG, message + value);
    }

    /** Logs message + value. */
    public static void logMessage(String message, Object value) {
        Log.d(TAG, message + value);
    }

    /** Logs sb + value. */
    public static void logModelBoolean(StringBuilder sb, boolean value) {
        sb.append(value);
        Log.d(TAG, sb.toString());
    }

    /** Whether the bound device is of that device type (e.g. "DEVICE_EVMERO"). */
    public static boolean hasFeature(String deviceType) {
        return a_2.z(deviceType);
    }

    /** Whether the bound device is of that device type (e.g. "DEVICE_UET"). */
    public static boolean isDeviceType(String deviceType) {
        return a_2.z(deviceType);
    }
}

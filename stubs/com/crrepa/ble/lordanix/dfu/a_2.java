// Stand-in for helpers that the code names under the absent CRP watch SDK's package (com.crrepa),
// which no registry here serves: only the members the code calls, each doing what its callers show
// (index arithmetic, hex parsing, map filling, logging, a worker thread, a first-match query).
package com.crrepa.ble.lordanix.dfu;

import android.os.HandlerThread;
import android.util.Log;

import com.dradanor.db.model.DeviceInfoModel;

import db.RealmManager;

import io.realm.kotlin.TypedRealm;
import io.realm.kotlin.types.TypedRealmObject;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.reflect.KClass;

public final class a_2 {

    private static final String TAG = "a_2";

    private a_2() {
    }

    /** a * b + c + d: the index of byte c of packet a when each packet carries b bytes after d. */
    public static int A(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    /** Parses sb + last in the radix; the callers join hex bytes high byte first. */
    public static int b(StringBuilder sb, String last, int radix) {
        sb.append(last);
        return Integer.parseInt(sb.toString(), radix);
    }

    /** A started worker thread of that name. */
    public static HandlerThread c(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }

    /**
     * The first object of clazz that matches query; args are the query's $n values, given one by
     * one or as a single array.
     */
    public static <T extends TypedRealmObject> T e(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        Object[] values = args != null && args.length == 1 && args[0] instanceof Object[] ? (Object[]) args[0] : args;
        return realm.query(clazz, query, values).first().find();
    }

    /**
     * The app's text of that id: a_2.f(holder, id, "getContext().resources.getString(id)"). The
     * holder is a Context (its resources are used) or the application's companion (the
     * application's resources).
     */
    public static String f(Object holder, int id, String how) {
        android.content.Context context = holder instanceof android.content.Context
                ? (android.content.Context) holder : ResourceUtils.getContext();
        return context.getResources().getString(id);
    }

    /** Shows the app's text of that id in the view (a unit or a button label, for example). */
    public static void o(Object holder, int id, String how, android.widget.TextView view) {
        view.setText(f(holder, id, how));
    }

    /** Puts the app's text of that id into the intent under key (a screen title, for example). */
    public static void n(Object holder, int id, String how, android.content.Intent intent, String key) {
        intent.putExtra(key, f(holder, id, how));
    }

    /** Starts a log line: first + a + second + b + third. */
    public static StringBuilder g(String first, Object a, String second, Object b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    /** Puts four values into map, each under the key that follows it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void i(Object v1, Map map, String k1, Object v2, String k2, Object v3, String k3, Object v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    /** Logs an error: sb + the throwable, under tag. */
    public static void q(Throwable e, StringBuilder sb, String tag) {
        sb.append(e);
        Log.e(tag, sb.toString());
    }

    /** Logs message + value. */
    public static void t(String message, Object value) {
        Log.d(TAG, message + value);
    }

    /** Logs message + value. */
    public static void u(String message, Object value) {
        Log.d(TAG, message + value);
    }

    /** Logs sb + value. */
    public static void v(StringBuilder sb, int value) {
        sb.append(value);
        Log.d(TAG, sb.toString());
    }

    /** Logs text + value. */
    public static void v(String text, int value) {
        Log.d(TAG, text + value);
    }

    /** Logs sb + value. */
    public static void x(StringBuilder sb, Object value) {
        sb.append(value);
        Log.d(TAG, sb.toString());
    }

    /** Whether the bound device (the stored device record) is of that device type. */
    public static boolean z(String deviceType) {
        List<DeviceInfoModel> devices = RealmManager.db
                .query(JvmClassMappingKt.getKotlinClass(DeviceInfoModel.class), "TRUEPREDICATE")
                .find();
        return !devices.isEmpty() && deviceType.equals(devices.get(0).getDeviceType());
    }
}

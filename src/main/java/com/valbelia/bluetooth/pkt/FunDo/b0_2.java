// Misfiled obfuscated name that the decompiled code calls: the app's outlined helpers (a date in
// epoch units, the bound device's type, a text of a value, a Realm query as a list, log lines)
// under one name. Only the members the app calls.
package com.valbelia.bluetooth.pkt.FunDo;

import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dradanor.db.model.DeviceInfoModel;

import db.RealmManager;

import io.realm.kotlin.TypedRealm;
import io.realm.kotlin.types.TypedRealmObject;

import chart.DataSeries;

import java.util.Date;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class b0_2 {
    private static final String TAG = "b0_2";

    private b0_2() {
    }

    /** The date in units of the divisor, e.g. 1000 gives epoch seconds. */
    public static long g(Date date, int divisor) {
        return date.getTime() / divisor;
    }

    /** The device type of the bound device (the stored device record), or "" when none is stored. */
    public static String j() {
        List<DeviceInfoModel> devices = RealmManager.db
                .query(JvmClassMappingKt.getKotlinClass(DeviceInfoModel.class), "TRUEPREDICATE")
                .find();
        return devices.isEmpty() ? "" : devices.get(0).getDeviceType();
    }

    /** Glide's request manager for the application; the caller passes the app's context holder. */
    public static com.bumptech.glide.RequestManager e(Object contextHolder) {
        return com.bumptech.glide.Glide.with(android.app.ActivityThread.currentApplication());
    }

    /** Sets the paint's colour to the colour resource (the caller passes the app's context holder). */
    public static void t(Object contextHolder, int colorRes, android.graphics.Paint paint) {
        paint.setColor(ContextCompat.getColor(android.app.ActivityThread.currentApplication(), colorRes));
    }

    /** The value's text; "" for null. */
    public static String l(Object value) {
        return value == null ? "" : value.toString();
    }

    /** The objects of the class that match the query, as a list. */
    public static <T extends TypedRealmObject> List<T> o(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        return realm.query(clazz, query, args).find();
    }

    /** Logs the prefix and the error. */
    public static void x(String prefix, Throwable error) {
        Log.e(TAG, prefix + error, error);
    }

    /** Logs the prefix and the value. */
    public static void y(String prefix, Object value) {
        Log.d(TAG, prefix + value);
    }



    /** Logs the prefix and the value, and gives the map's entry for the key's text. */
    public static Object i(String prefix, Object value, Object key, java.util.Map<?, ?> map) {
        y(prefix, value);
        return map.get(String.valueOf(key));
    }

    /** Shows the count and what follows it in the view, e.g. 7 and "/15" give "7/15". */
    public static void s(int count, String suffix, android.widget.TextView view) {
        view.setText(count + suffix);
    }

    /** Logs the prefix and the value (the same as y). */
    public static void v(String prefix, Object value) {
        y(prefix, value);
    }

    /** A chart line of the entries in the colour, with its highlight colour and line width (dp). */
    public static DataSeries p(List entries, int color, int highlightColor, float lineWidth) {
        DataSeries series = new DataSeries(entries);
        series.setColor(color);
        series.setHighlightColor(highlightColor);
        series.setLineWidth(lineWidth);
        return series;
    }

    /** Tints the image with the colour resource. */
    public static void q(int colorRes, ImageView view) {
        view.setColorFilter(ContextCompat.getColor(view.getContext(), colorRes));
    }
}

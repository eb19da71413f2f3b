// Misfiled obfuscated name that the decompiled code calls: the app's outlined helpers (log lines
// built from a prefix and values, string building, parsing steps, a file check) under one name.
// Only the members the app calls.
package androidx.viewpager.widget;

import android.util.Log;

import com.dradanor.db.model.DeviceInfoModel;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;
import db.RealmManager;
import io.realm.kotlin.MutableRealm;
import io.realm.kotlin.TypedRealm;
import io.realm.kotlin.internal.d2_2;
import io.realm.kotlin.types.TypedRealmObject;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import java.io.File;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.greenrobot.eventbus.EventBus;

public final class a_2 {
    private static final String TAG = "a_2";

    private a_2() {
    }

    /** Adds the value to the list and returns the next offset. */
    public static int a(int value, List list, int offset, int step) {
        list.add(value);
        return offset + step;
    }

    /** The number text as a float's text, e.g. "154.30" gives "154.3". */
    public static String g(String number) {
        return String.valueOf(Float.parseFloat(number));
    }

    /** Appends the formatted text and the suffix to the builder and returns the whole text. */
    public static String i(Locale locale, String format, Object[] args, StringBuilder builder, String suffix) {
        builder.append(String.format(locale, format, args));
        builder.append(suffix);
        return builder.toString();
    }

    /** Logs the error's message after the builder's text. */
    public static void n(Throwable error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        Log.e(tag, builder.toString());
    }

    /** Logs the prefix and the value. */
    public static void o(String prefix, Object value) {
        Log.d(TAG, prefix + value);
    }

    /** Logs the prefix and the value. */
    public static void q(String prefix, Object value) {
        Log.d(TAG, prefix + value);
    }

    /** Logs the prefix and the value. */
    public static void t(String prefix, Object value) {
        Log.d(TAG, prefix + value);
    }

    /** Logs the start and the value. */
    public static void u(Object start, Object value) {
        Log.d(TAG, String.valueOf(start) + value);
    }

    /** Logs two labelled values. */
    public static void p(String first, Object firstValue, String second, Object secondValue) {
        Log.d(TAG, first + firstValue + second + secondValue);
    }

    /** Logs two labelled values. */
    public static void r(String first, Object firstValue, String second, Object secondValue) {
        Log.d(TAG, first + firstValue + second + secondValue);
    }

    /** Appends a value, a label, a value and a label to the builder. */
    public static StringBuilder v(StringBuilder builder, Object firstValue, String label, Object secondValue, String nextLabel) {
        return builder.append(firstValue).append(label).append(secondValue).append(nextLabel);
    }

    /** Whether a file exists at the path. */
    public static boolean x(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Gives the text the fragment theme's text colour and hands back the fragment's binding, so
     * that the Today screens can chain one view after another.
     */
    public static androidx.databinding.ViewDataBinding c(com.dradanor.orunningplus.base.BaseFragment<?> fragment, android.widget.TextView textView) {
        textView.setTextColor(fragment.getTextColor());
        return fragment.getMBind();
    }

    /**
     * Address of the bound watch: the stored device record's bleAddress (one record is kept), or
     * "" before the database is open or when no watch was ever bound.
     */
    public static String f() {
        d2_2 db = RealmManager.database;
        if (db == null) {
            return "";
        }
        List<DeviceInfoModel> devices = db.query(JvmClassMappingKt.getKotlinClass(DeviceInfoModel.class), "TRUEPREDICATE", new Object[0]).find();
        return devices.isEmpty() ? "" : devices.get(0).getBleAddress();
    }

    /** Posts a MessageEvent of the given type, with no message, on the bus. */
    public static void s(String messageType, EventBus bus) {
        bus.post(new MessageEvent(messageType));
    }

    /** Every object of the class that matches the query, for example "mac == $0" with its value. */
    public static <T extends TypedRealmObject> List<T> k(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        return realm.query(clazz, query, args).find();
    }

    /** Inside a write: deletes every object of the class that matches the query. */
    public static <T extends TypedRealmObject> void m(MutableRealm realm, KClass<T> clazz, String query, Object... args) {
        realm.delete(realm.query(clazz, query, args));
    }
}

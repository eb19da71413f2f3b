/*
 * Static helpers for the rest of the app: resource colours read through the application context,
 * small string and StringBuilder joins, and list access counted from the end. It also covers
 * numeric scaling, an error log call and the current user's record. The remaining helpers use
 * reflection to read or write fields and call no-argument methods at any access level. The class
 * keeps no state of its own, and reflection failures are logged as warnings and become null or a
 * no-op instead of being thrown.
 */
package app.device;

import android.content.IntentFilter;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.manager.AppRealmHolder;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class Helpers {
    /**
     * The holder argument is not read: the colour always comes from the static application
     * context, so all three colour methods return the same value for the same resId.
     */
    public static int getThemeColor(AppContextHolder alphaHolder, int resId) {
        return ContextCompat.getColor(AppContextHolder.getAppContext(), resId);
    }

    /** The same for callers that pass the application's companion object as the holder. */
    public static int getThemeColor(Object appHolder, int resId) {
        return ContextCompat.getColor(AppContextHolder.getAppContext(), resId);
    }

    /** The colour of resource resId, read from the app context. */
    public static int getColor(AppContextHolder holder, int resId) {
        return ContextCompat.getColor(AppContextHolder.getAppContext(), resId);
    }

    public static String concatInt(String prefix, int value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String concat(String prefix, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder.toString();
    }

    public static String concat3(String a, String b, String c) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The index counts back from the end, so i must be negative. With three elements, i = -1 reads
     * index 2 and i = -3 reads index 0; i of 0 or more, or below -size, makes get throw.
     */
    public static Object getOffset(List list, int i) {
        return list.get(list.size() + i);
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder builderWithLong(String prefix, long value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static IntentFilter buildIntentFilter(String action) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        return filter;
    }

    public static StringBuilder newBuilder(String initial) {
        StringBuilder builder = new StringBuilder();
        builder.append(initial);
        return builder;
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static StringBuilder builderOf(String a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    public static StringBuilder builderOf3(String a, String b, String c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }

    /**
     * Always throws ClassCastException; the argument is never read.
     */
    public static void throwCast(config.DeviceLinkParams allParams) {
        throw new ClassCastException();
    }

    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns normally only for null; any other object throws ClassCastException.
     */
    public static void checkNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static double sinScale(double angle, double scale, double offset) {
        // For example, angle π/2, scale 3 and offset 1 give 3 · 1 + 1 = 4.
        return (Math.sin(angle) * scale) + offset;
    }

    public static float scaleOffset(float value, float base, float scale, float offset) {
        // For example, value 10, base 4, scale 2 and offset 1 give (10 − 4) · 2 + 1 = 13.
        return ((value - base) * scale) + offset;
    }

    public static String appendIntString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void putInt(Integer value, LinkedHashMap target, String key) {
        // intValue unboxes, so a null value throws NullPointerException before the map is touched;
        // put then boxes the int again.
        target.put(key, value.intValue());
    }

    public static void logAppend(StringBuilder builder, int value, String tag) {
        builder.append(value);
        String msg = builder.toString();
        // Logs at error level under the given tag, after the int has been appended to the caller's
        // builder.
        Log.e(tag, msg);
    }

    public static String appendLongString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static float formatScaled(float value, float divisor, float offset, String fmt) {
        float scaled = (value / divisor) + offset;
        // The scaled value goes through the formatted text and back, so the result keeps only what
        // that text keeps. Text that is not a valid float makes parseFloat throw
        // NumberFormatException.
        return Float.parseFloat(MainEventHandler.formatFloat(scaled, fmt));
    }

    public static UserInfoModel currentUserInfo() {
        MainEventHandler.INSTANCE.getClass();
        return AppRealmHolder.getUserInfo();
    }

    public static String appendBoolString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int getCalendarField(long timestamp, long now, Calendar calendar, int field) {
        calendar.setTimeInMillis(now * timestamp);
        int result = calendar.get(field);
        return result;
    }

    public static Object getFromEndIndex(List list, int i) {
        // Counts back from the end starting at 1: on a three-element list, i = 1 reads index 2. i
        // must be between 1 and size.
        return list.get(list.size() - i);
    }

    public static int sumInts(int a, int b, int c, int d) {
        // int addition wraps silently on overflow.
        return a + b + c + d;
    }

    /** The value of field name (declared on the object's class or a superclass), or null. */
    public static Object readField(Object target, String name) {
        try {
            // A null target throws NullPointerException here, outside the catch.
            java.lang.reflect.Field field = findField(target.getClass(), name);
            // setAccessible lets private and protected fields be read. A null result means either
            // that the field holds null or that the lookup or read failed.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            Log.w("Helpers", "readField " + name, e);
            return null;
        }
    }

    public static void writeField(Object target, String name, Object value) {
        try {
            java.lang.reflect.Field field = findField(target.getClass(), name);
            field.setAccessible(true);
            // Failures are logged and swallowed, so the caller gets no sign that the write did not
            // happen.
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            Log.w("Helpers", "writeField " + name, e);
        }
    }

    /** Calls the no-argument method name of target, whatever its access. */
    public static Object invoke(Object target, String name) {
        // Searches from the object's own class upward and calls the first declared no-argument
        // method with that name, so a subclass's method wins over one with the same name higher
        // up.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Method method = type.getDeclaredMethod(name);
                method.setAccessible(true);
                // Returns null for a void method, the same as when nothing is found or the call
                // fails.
                return method.invoke(target);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                // The NoSuchMethodException catch must come before this broader one. This one
                // covers access errors and exceptions thrown by the called method.
                Log.w("Helpers", "invoke " + name, e);
                return null;
            }
        }
        return null;
    }

    private static java.lang.reflect.Field findField(Class<?> type, String name) throws NoSuchFieldException {
        // The nearest declaration wins, so a subclass field hides a same-named superclass field;
        // interfaces are not searched.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}

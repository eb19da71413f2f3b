/*
 * Gathers unrelated static helpers that share no state. They include resource and adapter lookups
 * that throw on null, guards that throw when an int flag is 0, and small writers into maps and
 * lists. There are also text builders that feed log calls, exception factories, and lookups that
 * turn small codes into names.
 */
package app.util2;

import app.device.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.agconnect.apms.abc;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import freemarker.core.ParseException;
import freemarker.core.b5_2;
import freemarker.core.f3_2;

import app.model.ObjectDescriptor;
import app.model.ServiceConnectedTask;

import app.ids.ObjectIdentifier;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;
import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.exceptions.RealmException;

import app.util4.ThemeLog;

import app.logging.LogWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public abstract class CommonUtils {

    public static String formatText(String text) {
        return abc.abc(new StringBuilder(), text);
    }

    /**
     * Throws if the resource lookup yields null, with paramName naming the value in the message.
     */
    public static String getAppString(int resId, String paramName) {
        String string = AppContextHolder.getAppContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, paramName);
        return string;
    }

    public static StringBuilder buildDoubleText(String prefix, double value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Only single calls are synchronized; iterating the list still needs a synchronized block on
     * it.
     */
    public static List newSynchronizedList() {
        return Collections.synchronizedList(new ArrayList());
    }

    /**
     * HashMap.put replaces any entry already stored under key.
     */
    public static void putNewEntry(int begin, int end, ObjectIdentifier category, HashMap map, Integer key) {
        map.put(key, new ServiceConnectedTask(begin, end, category));
    }

    /**
     * The int acts as a flag: 0 throws and any other value passes. v4_2.Z receives the error
     * before it is thrown.
     */
    public static void requireNonNullArg(int value, String paramName) {
        if (value == 0) {
            NullPointerException error = new NullPointerException(Helpers.concat(paramName, " must not be null"));
            v4_2.Z(v4_2.class.getName(), error);
            throw error;
        }
    }

    /**
     * A null item throws, with paramName as the message.
     */
    public static Object getAdapterItem(BaseQuickAdapter adapter, int position, String paramName) {
        Object item = adapter.getData().get(position);
        Intrinsics.checkNotNull(item, paramName);
        return item;
    }

    public static Object itemAt(BaseQuickAdapter adapter, int position, String paramName) {
        return getAdapterItem(adapter, position, paramName);
    }

    public static void putNewDescriptor(int priority, String target, HashMap map, String key) {
        map.put(key, new ObjectDescriptor(priority, target));
    }

    /**
     * intValue drops any fraction, so 2.9 with base 3 stores 5. The index must already exist in
     * the list.
     */
    public static void setSum(Number increment, int base, ArrayList list, int index) {
        list.set(index, increment.intValue() + base);
    }

    /**
     * Throws on every call; value is never read.
     */
    public static void throwClassCast(Object value) {
        throw new ClassCastException();
    }

    public static void logError(String prefix, Exception exception) {
        MainEventHandler.logDebugObject(new StringBuilder(prefix).append(exception).toString());
    }

    public static void logWithFlag(String prefix, boolean flag, boolean suffix) {
        ThemeLog.INSTANCE.logVerbose(new StringBuilder(prefix).append(flag).toString(), suffix);
    }

    /**
     * For "x=", 3, ",", 4 the builder gains "x=3,4".
     */
    public static void appendFields(StringBuilder builder, String prefix, int value, String separator, int extra) {
        builder.append(prefix)
                .append(value)
                .append(separator)
                .append(extra);
    }

    public static void logThrowable(Throwable error, StringBuilder builder, String tag) {
        // A null message appends the text "null".
        builder.append(error.getMessage());
        LogWriter.log(tag, builder.toString());
    }

    public static void logUuid(UUID uuid, StringBuilder builder) {
        builder.append(uuid.toString());
        ThemeLog.INSTANCE.logVerboseDefault(builder.toString());
    }

    /**
     * Cancels the realm's open write before building the exception (t() of the minified Realm was
     * read as cancelTransaction); the caller must still throw the returned object.
     */
    public static RealmException createRealmException(Realm realm, String message) {
        realm.cancelTransaction();
        return new RealmException(message, null);
    }

    /**
     * The line number goes to i0 before the exception is built with an empty message, that line
     * and column 0.
     */
    public static ParseException createParseException(f3_2 context, int line) {
        context.i0(line);
        return new ParseException("", line, 0);
    }

    /**
     * Passes pool.c the plain int sum, so 4, 10 and 2 ask for 16; a sum past Integer.MAX_VALUE
     * wraps negative.
     */
    public static char[] borrowCharBuffer(int offset, int length, int additional, b5_2 pool) {
        return pool.c(offset + length + additional);
    }

    /**
     * Follows the same flag rule as requireNonNullArg, but throws IllegalArgumentException with a
     * message taken from v4_2.x.
     */
    public static void checkArgument(int condition, String paramName) {
        if (condition == 0) {
            IllegalArgumentException error = new IllegalArgumentException(v4_2.x(paramName));
            v4_2.Z(v4_2.class.getName(), error);
            throw error;
        }
    }

    /**
     * Works like requireNonNullArg, except the message comes from v4_2.x rather than a fixed
     * suffix.
     */
    public static void checkNotNullArg(int value, String paramName) {
        if (value == 0) {
            NullPointerException error = new NullPointerException(v4_2.x(paramName));
            v4_2.Z(v4_2.class.getName(), error);
            throw error;
        }
    }

    /**
     * A code without a name, including 0 and negatives, returns the four-letter string "null", not
     * a null reference; the other name lookups below do the same.
     */
    public static String getTimeUnitName(int value) {
        if (value == 1) {
            return "Hour";
        }
        if (value == 2) {
            return "Minute";
        }
        return "null";
    }

    public static String getSleepQualityName(int value) {
        if (value == 1) {
            return "DEEP";
        }
        if (value == 2) {
            return "SHALLOW";
        }
        if (value == 3) {
            return "SOBER";
        }
        return "null";
    }

    /**
     * Numbering runs from Monday 1 to Sunday 7, unlike Calendar, where Sunday is 1.
     */
    public static String getWeekdayName(int value) {
        if (value == 1) {
            return "MONDAY";
        }
        if (value == 2) {
            return "TUESDAY";
        }
        if (value == 3) {
            return "WEDNESDAY";
        }
        if (value == 4) {
            return "THURSDAY";
        }
        if (value == 5) {
            return "FRIDAY";
        }
        if (value == 6) {
            return "SATURDAY";
        }
        if (value == 7) {
            return "SUNDAY";
        }
        return "null";
    }

    public static String getMembershipName(int value) {
        if (value == 1) {
            return "FULL";
        }
        if (value == 2) {
            return "MEM_ONLY";
        }
        return "null";
    }
}

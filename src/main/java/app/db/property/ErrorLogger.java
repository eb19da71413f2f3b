/*
 * Collects unrelated static helpers that other classes call one at a time: names for numeric
 * DFU-state and result codes, string and StringBuilder assembly, writing text or theme colors onto
 * views, posting MessageEvent objects on an EventBus, log calls, Realm value creation and RxJava
 * error delivery. No method keeps state between calls, and none needs another to run first.
 * Several methods append into a StringBuilder the caller owns, so the caller controls what is
 * already in it and the order of the pieces.
 */
package app.db.property;

import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.maps.foundation.dto.baa;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import encoding.StructureEncoder;
import encoding.StructureWriter;
import app.event.MessageEvent;
import encoding.FieldDescriptor;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import hashing.HashMixer;
import ids.ObjectId2;
import logging.LogHelper;
import app.protobuf.Hasher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;

import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.k_2;
import io.realm.kotlin.internal.interop.realm_value_t;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

public abstract class ErrorLogger {

    /**
     * Appends the array's bracketed element list, so {1, 2} gives "[1, 2]", and then s. A null
     * array appends the text "null".
     */
    public static void appendBytesAndString(byte[] bytes, StringBuilder sb, String s) {
        sb.append(Arrays.toString(bytes));
        sb.append(s);
    }

    /**
     * Maps 1 to 7 to the state names in order, so 5 gives "DFU_ING". Any other id, including 0 and
     * negatives, gives the four-letter text "null", not a null reference.
     */
    public static String dfuStateName(int id) {
        return id == 1 ? "NONE" : id == 2 ? "DOWNLOAD_FILE" : id == 3 ? "PREPARE_FILE" : id == 4 ? "PREPARE_DFU" : id == 5 ? "DFU_ING" : id == 6 ? "DFU_SUCCESS" : id == 7 ? "DFU_FAIL" : "null";
    }

    /**
     * Maps 1 to 4 to result names, so 3 gives "FATAL_ERROR". Anything else returns the text
     * "null".
     */
    public static String errorCodeName(int id) {
        return id == 1 ? "OK" : id == 2 ? "TRANSIENT_ERROR" : id == 3 ? "FATAL_ERROR" : id == 4 ? "INVALID_PAYLOAD" : "null";
    }

    /**
     * Adds hash, newHash and totalIndex with int overflow wrapping, and passes that sum and offset
     * to HashMixer.mix. The add value is added after mixing, so it shifts the result without being
     * mixed in.
     */
    public static int hashWithOffset(int hash, int newHash, int totalIndex, int offset, int add) {
        return HashMixer.mix(hash + newHash + totalIndex, offset) + add;
    }

    /** Posts a MessageEvent of the given type, with no message, on the bus. */
    public static void logEvent(String messageType, EventBus bus) {
        bus.post(new MessageEvent(messageType));
    }

    /**
     * A new Date holds the current epoch milliseconds, the same value System.currentTimeMillis
     * gives.
     */
    public static long currentTimeMillis() {
        return new Date().getTime();
    }

    /** Shows a time of day as two-digit hours and minutes joined by the separator, e.g. 1, ":", 5 gives "01:05". */
    public static void setTimeText(int hour, String separator, int minute, android.widget.TextView view) {
        // ENGLISH keeps the digits ASCII whatever the device locale. Values of 100 or more, and
        // negatives, are printed in full rather than cut to two characters.
        view.setText(String.format(java.util.Locale.ENGLISH, "%02d%s%02d", hour, separator, minute));
    }

    /**
     * Converts the fragment's first global text color through parseColorOrDefault and applies it
     * to tv. It then returns the fragment's binding so the caller can keep working with it.
     */
    public static ViewDataBinding bindTextColorFromFragment(HeartDetailWeekFragment fragment, ThemeTextView tv) {
        int color = ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1());
        tv.setTextColor(color);
        return fragment.getMBind();
    }

    /**
     * Takes the same steps as bindTextColorFromFragment, but the color string is passed in and the
     * binding comes from the activity.
     */
    public static ViewDataBinding bindTextColorFromActivity(String rawColor, ThemeTextView tv, WatchSettingsActivity activity) {
        int color = ZenmefenUtils.parseColorOrDefault(rawColor);
        tv.setTextColor(color);
        return activity.getMBind();
    }

    /**
     * Starts from baa_2.a() with id passed to d. It then passes name, modelCode, totalSpecs and
     * maxConnections through the chained calls in that order and returns the chained result as a
     * baa_2.
     */
    public static baa.baa_2 buildSpecInfo(String id, String name, String modelCode, int totalSpecs, int maxConnections) {
        baa.baa_2 builder = baa.baa_2.a().d(id);
        return builder
                .a(name)
                .c(modelCode)
                .a(totalSpecs)
                .b(maxConnections);
    }

    public static FieldDescriptor convertWithSession(Hasher session, FieldDescriptor.Builder downloader) {
        // The field's protobuf settings are handed to the builder before build() is called.
        return downloader.withProperty(session.buildProtobufConfig()).build();
    }

    /**
     * Only checks that pointer is non-null, with s as the parameter name in the thrown message. It
     * then returns a new realm_value_t.
     */
    public static realm_value_t nullRealmValue(NativePointer pointer, String s) {
        Intrinsics.checkNotNullParameter(pointer, s);
        return new realm_value_t();
    }

    /**
     * The conversion through op runs before the pointer check, so a null pointer throws only after
     * op has already run.
     */
    public static realm_value_t toRealmValue(ObjectId2 id, k_2 op, NativePointer pointer, String s) {
        realm_value_t result = op.j(id.getValue());
        Intrinsics.checkNotNullParameter(pointer, s);
        return result;
    }

    /**
     * Uses string concatenation, so 3, "x", 4, "y" gives "3x4y". Null strings show as "null".
     */
    public static String concatIntStringIntString(int first, String mid1, int second, String mid2) {
        return first + mid1 + second + mid2;
    }

    /**
     * Returns a new builder holding the five values in argument order, so 1, "a", "b", 2, "c"
     * gives "1ab2c".
     */
    public static StringBuilder buildStringFromFive(int a, String b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Works like buildStringFromFive, except the second int is appended last.
     */
    public static StringBuilder buildStringFromFiveMixed(int a, String b, String c, String d, int e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Appends id through its toString, or "null" for a null id. A null prefix makes the
     * StringBuilder constructor throw.
     */
    public static StringBuilder buildStringWithValue(String prefix, ObjectId2 id, String b, String c, String d) {
        return new StringBuilder(prefix).append(id).append(b).append(c).append(d);
    }

    /**
     * Begins a structure on descriptor with serializer1, then null-checks the returned writer and
     * serializer2, naming them name1 and name2 in any failure. The writer is returned only when
     * both checks pass.
     */
    public static StructureWriter createChecked(StructureEncoder descriptor, PluginGeneratedSerialDescriptor serializer1, String name1, PluginGeneratedSerialDescriptor serializer2, String name2) {
        StructureWriter result = descriptor.begin(serializer1);
        Intrinsics.checkNotNullParameter(result, name1);
        Intrinsics.checkNotNullParameter(serializer2, name2);
        return result;
    }

    public static void setTextIntStringInt(int first, String separator, int second, ThemeTextView tv) {
        // The ints are concatenated, not added, so 7, "/", 10 gives "7/10".
        tv.setText(first + separator + second);
    }

    public static void setTextFourParts(int a, String b, int c, String d, ThemeTextView tv) {
        // Evaluation runs left to right from an int plus a String, so every step is text: 1, "h",
        // 30, "m" gives "1h30m".
        tv.setText(a + b + c + d);
    }

    /**
     * The map is raw, so int keys are boxed to Integer. A repeated key keeps the later value
     * because each put replaces the earlier one.
     */
    public static void putFourEntries(int key1, HashMap map, String val1, int key2, String val2, int key3, String val3, int key4, String val4) {
        map.put(key1, val1);
        map.put(key2, val2);
        map.put(key3, val3);
        map.put(key4, val4);
    }

    public static void setSportValueText(SportModel sportModel, String s, BaseViewHolder holder, int i) {
        // Formats the model's calories with s through formatFloatValue, then passes position i and
        // that text to holder.i.
        holder.i(i, ZenmefenUtils.formatFloatValue(sportModel.getCalories(),  s));
    }

    /**
     * The whole builder is logged under s, so any text already in sb is logged too. A null message
     * appends "null".
     */
    public static void logExceptionMessage(Exception e, StringBuilder sb, String s) {
        sb.append(e.getMessage());
        LogHelper.log(s, sb.toString());
    }

    public static void logErrorWithStack(String s, Exception e) {
        // Appends e through its toString, which holds the class name and message but no stack
        // trace.
        MainEventHandler.logErrorObject(new StringBuilder(s).append(e).toString());
    }

    public static void logDateMessage(String s, Date date) {
        // The date is appended through Date.toString, which uses the default time zone.
        MainEventHandler.logDebugObject(new StringBuilder(s).append(date).toString());
    }

    public static void emitString(String s, EventBus messageBus) {
        // Posts the same event as logEvent, with the arguments in the opposite order.
        messageBus.post(new MessageEvent(s));
    }

    public static void appendIntToView(StringBuilder sb, int value, ThemeTextView tv) {
        // The view shows everything in sb, not only value, and sb keeps the appended number
        // afterwards.
        sb.append(value);
        tv.setText(sb.toString());
    }

    public static void appendLongStringInt(StringBuilder sb, long l, String s, int i) {
        sb.append(l);
        sb.append(s);
        sb.append(i);
    }

    /**
     * Booleans append as "true" or "false", so true, "/", false, ";" gives "true/false;".
     */
    public static void appendBooleans(StringBuilder sb, boolean a, String s, boolean b, String c) {
        sb.append(a);
        sb.append(s);
        sb.append(b);
        sb.append(c);
    }

    public static void reportRxError(Throwable t, Observer emitter, Disposable disposable, Throwable error) {
        // throwIfFatal rethrows t at once if it is one of RxJava's fatal error types, and then the
        // observer gets no signal. Otherwise t is dropped and error is delivered. onSubscribe must
        // come before onError under the Rx protocol.
        Exceptions.throwIfFatal(t);
        emitter.onSubscribe(disposable);
        emitter.onError(error);
    }

    public static void reportRxErrorWithSubscriber(Throwable t, Subscriber subscriber, Subscription subscription, Throwable error) {
        // Follows the same sequence for a Reactive Streams Subscriber, which must receive
        // onSubscribe before any onError.
        Exceptions.throwIfFatal(t);
        subscriber.onSubscribe(subscription);
        subscriber.onError(error);
    }

    /** Logs the message and the error at error level. */
    public static void logError(String message, Throwable error) {
        // The error text is joined onto the message and also passed as the throwable, so Logcat
        // shows it inline and again with its stack trace.
        android.util.Log.e("ErrorLogger", message + error, error);
    }

    /** Logs the label and the value. */
    public static void logValue(String label, Object value) {
        android.util.Log.d("ErrorLogger", label + value);
    }

    /** Saves bitmap as a PNG file named fileName in dirPath and returns the file (see BitmapSaver). */
    public static java.io.File saveBitmap(android.graphics.Bitmap bitmap, String dirPath, String fileName) {
        return helper.BitmapSaver.saveBitmap(bitmap, dirPath, fileName);
    }
}

// Misfiled name that the decompiled code calls: the app's outlined helpers (the same kind as a_2
// beside it) under a readable name: log lines built from a prefix and a value, events posted as
// a MessageEvent, number texts. Only the members the app calls.
package androidx.viewpager.widget;

import android.util.Log;

import app.event.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class DeviceAddressHelper {
    private static final String TAG = "DeviceAddressHelper";

    private DeviceAddressHelper() {
    }

    /** The bound watch's Bluetooth address (the first stored device), "" when none is stored. */
    public static String currentAddress() {
        return a_2.f();
    }

    public static String getMacAddress() {
        return a_2.f();
    }

    public static String getAddress() {
        return a_2.f();
    }

    private static void log(Object prefix, Object value) {
        Log.d(TAG, String.valueOf(prefix) + value);
    }

    public static void logValue(String prefix, Object value) {
        log(prefix, value);
    }

    public static void logIntValue(String prefix, int value) {
        log(prefix, value);
    }

    public static void logInt(String prefix, int value) {
        log(prefix, value);
    }

    public static void logState(String prefix, int state) {
        log(prefix, state);
    }

    public static void logBoolean(String prefix, boolean value) {
        log(prefix, value);
    }

    public static void logMessage(String prefix, String message) {
        log(prefix, message);
    }

    public static void logResult(String prefix, Object result) {
        log(prefix, result);
    }

    public static void logWithNumber(String prefix, Object number) {
        log(prefix, number);
    }

    public static void logWithText(String prefix, String text) {
        log(prefix, text);
    }

    public static void logTagD(String prefix, Object value) {
        log(prefix, value);
    }

    public static void logDebug(String prefix, Object value) {
        log(prefix, value);
    }

    public static void logUnknown(String prefix, Object value) {
        log(prefix, value);
    }

    /** Logs the builder's text followed by the value. */
    public static void appendAndLog(StringBuilder builder, Object value) {
        builder.append(value);
        Log.d(TAG, builder.toString());
    }

    /** Logs the builder's text followed by the value. */
    public static void logBuilderInt(StringBuilder builder, int value) {
        appendAndLog(builder, value);
    }

    /** Logs two labelled values. */
    public static void logConcat(String first, Object firstValue, String second, Object secondValue) {
        Log.d(TAG, first + firstValue + second + secondValue);
    }

    /** Posts the message as a MessageEvent on the bus. */
    public static void postEvent(String message, EventBus bus) {
        bus.post(new MessageEvent(message));
    }

    public static void postMessage(String message, EventBus bus) {
        postEvent(message, bus);
    }

    public static void notifyUpdate(String message, EventBus bus) {
        postEvent(message, bus);
    }

    /** The number text as a float's text, e.g. "154.30" gives "154.3". */
    public static String normalizeNumber(String number) {
        return a_2.g(number);
    }

    public static String formatValue(String number) {
        return a_2.g(number);
    }

    /** Adds the size to the list and returns the next offset. */
    public static int appendSize(int size, List list, int offset, int step) {
        return a_2.a(size, list, offset, step);
    }

    /** The MAC address of the bound device, or "" when none is stored. */
    public static String getDeviceAddress() {
        return a_2.f();
    }

    /** The MAC address of the bound device, or "" when none is stored. */
    public static String currentDeviceMac() {
        return a_2.f();
    }

    /** Logs the failure to the DFU service and returns the exception the procedure throws. */
    public static com.obvelio.fundo.dfu.internal.exception.DfuException2 logAndCreateException(
            com.obvelio.fundo.dfu.DfuBaseService service, int level, String logMessage, String message, int error) {
        service.sendLogBroadcast(level, logMessage);
        return new com.obvelio.fundo.dfu.internal.exception.DfuException2(message, error);
    }
}

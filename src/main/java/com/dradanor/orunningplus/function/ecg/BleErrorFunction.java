/*
 * One RxJava Function class whose behaviour depends on the int kind it is built with, so a single
 * type can parse a string to a float, log an error and replace it with a completed Completable,
 * pass its input through unchanged, or look up a system property. Twenty shared instances cover
 * kinds 0 to 19 and are created once when the class loads. Kind 0 parses, and kinds 1 through 19
 * all send a Throwable through handleError and return a Completable that completes at once. apply
 * switches on kind on every call, and toString gives a distinct name only for kind 20.
 */
package com.dradanor.orunningplus.function.ecg;

import com.dradanor.orunningplus.utils.LogConfig;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import io.reactivex.rxjava3.functions.Function;

public final class BleErrorFunction implements Function {
    public static final BleErrorFunction HANDLER_3;
    public static final BleErrorFunction HANDLER_1;
    /**
     * Chooses the branch apply takes and is fixed at construction, so an instance behaves the same
     * way on every call.
     */
    public final int kind;
    public static final BleErrorFunction HANDLER_4;
    public static final BleErrorFunction HANDLER_7;
    public static final BleErrorFunction HANDLER_6;
    public static final BleErrorFunction HANDLER_13;
    public static final BleErrorFunction HANDLER_17;
    public static final BleErrorFunction HANDLER_9;
    public static final BleErrorFunction HANDLER_12;
    public static final BleErrorFunction HANDLER_2;
    public static final BleErrorFunction HANDLER_0;
    public static final BleErrorFunction HANDLER_15;
    public static final BleErrorFunction HANDLER_16;
    public static final BleErrorFunction HANDLER_18;
    public static final BleErrorFunction HANDLER_11;
    public static final BleErrorFunction HANDLER_5;
    public static final BleErrorFunction HANDLER_14;
    public static final BleErrorFunction HANDLER_19;
    public static final BleErrorFunction HANDLER_10;
    public static final BleErrorFunction HANDLER_8;

    static {
        // The instances hold no state except kind, so any number of streams can reuse these shared
        // constants at the same time.
        HANDLER_0 = new BleErrorFunction(0);
        HANDLER_1 = new BleErrorFunction(1);
        HANDLER_2 = new BleErrorFunction(2);
        HANDLER_3 = new BleErrorFunction(3);
        HANDLER_4 = new BleErrorFunction(4);
        HANDLER_5 = new BleErrorFunction(5);
        HANDLER_6 = new BleErrorFunction(6);
        HANDLER_7 = new BleErrorFunction(7);
        HANDLER_8 = new BleErrorFunction(8);
        HANDLER_9 = new BleErrorFunction(9);
        HANDLER_10 = new BleErrorFunction(10);
        HANDLER_11 = new BleErrorFunction(11);
        HANDLER_12 = new BleErrorFunction(12);
        HANDLER_13 = new BleErrorFunction(13);
        HANDLER_14 = new BleErrorFunction(14);
        HANDLER_15 = new BleErrorFunction(15);
        HANDLER_16 = new BleErrorFunction(16);
        HANDLER_17 = new BleErrorFunction(17);
        HANDLER_18 = new BleErrorFunction(18);
        HANDLER_19 = new BleErrorFunction(19);
    }

    /**
     * Any int is accepted: 0 to 20 select a named branch, and any other value falls to the default
     * branch of apply, which treats the input as a system-property name.
     */
    public BleErrorFunction(int kind) {
        this.kind = kind;
    }

    // Logs a BLE failure and resumes with the shared empty completable.
    public final io.reactivex.rxjava3.core.Completable handleError(Throwable throwable) {
        // Completable.complete() finishes immediately without doing any work.
        io.reactivex.rxjava3.core.Completable empty = io.reactivex.rxjava3.core.Completable.complete();
        // A disconnect is logged under its own prefix, and any other Throwable gets the generic
        // prefix below; only the message is logged, not the stack trace.
        if (throwable instanceof BleDisconnectedException) {
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            androidx.datastore.preferences.protobuf.a_2.x("\u84dd\u7259\u8bbe\u5907\u5df2\u65ad\u5f00: ",
                    throwable.getMessage());
        } else {
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            androidx.datastore.preferences.protobuf.a_2.x("\u5931\u8d25: ", throwable.getMessage());
        }
        return empty;
    }

    @Override
    public final Object apply(Object object) {
        io.reactivex.rxjava3.core.Completable empty = io.reactivex.rxjava3.core.Completable.complete();
        switch (this.kind) {
            case 0: {
                // The input must be a String; for example "36.5" gives 36.5f, boxed to Float,
                // while non-numeric text throws NumberFormatException and a non-String throws
                // ClassCastException.
                String s = (String) object;
                return Float.parseFloat(s);
            }
            case 1: {
                // The cast requires a Throwable; handleError only logs, and the value returned is
                // the completed Completable built in this method.
                handleError((Throwable) object);
                return empty;
            }
            case 2: {
                handleError((Throwable) object);
                return empty;
            }
            case 3: {
                handleError((Throwable) object);
                return empty;
            }
            case 4: {
                handleError((Throwable) object);
                return empty;
            }
            case 5: {
                handleError((Throwable) object);
                return empty;
            }
            case 6: {
                handleError((Throwable) object);
                return empty;
            }
            case 7: {
                handleError((Throwable) object);
                return empty;
            }
            case 8: {
                handleError((Throwable) object);
                return empty;
            }
            case 9: {
                handleError((Throwable) object);
                return empty;
            }
            case 10: {
                handleError((Throwable) object);
                return empty;
            }
            case 11: {
                handleError((Throwable) object);
                return empty;
            }
            case 12: {
                handleError((Throwable) object);
                return empty;
            }
            case 13: {
                handleError((Throwable) object);
                return empty;
            }
            case 14: {
                handleError((Throwable) object);
                return empty;
            }
            case 15: {
                handleError((Throwable) object);
                return empty;
            }
            case 16: {
                handleError((Throwable) object);
                return empty;
            }
            case 17: {
                handleError((Throwable) object);
                return empty;
            }
            case 18: {
                handleError((Throwable) object);
                return empty;
            }
            case 19: {
                handleError((Throwable) object);
                return empty;
            }
            // The input comes back unchanged, even when it is null.
            case 20:
                return object;
            default:
                // The input is used as a property key: an unset key gives null, and a null key
                // throws NullPointerException.
                return System.getProperty((String) object);
        }
    }

    @Override
    public final String toString() {
        // Every kind other than 20 uses Object.toString, which gives the class name and hash code.
        switch (this.kind) {
            case 20:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}

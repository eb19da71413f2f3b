/*
 * Three shared instances of one callback class for the DFU process. accept logs a Throwable as a
 * DFU error, get reads a Boolean flag, and test filters DeviceEvent codes. Every instance carries
 * all three methods. The field names only tell which method a caller uses.
 */
package app.ota;

import app.core.ConfigSupplier;
import core.SharedLists;
import event.DeviceEvent;
import logging.DfuLogger;
import logging.LoggerHolder;
import functions.Consumer2;
import rx.ObjectPool;

import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.f9_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OtaDfuCallbacks implements Consumer2, ConfigSupplier, ObjectPool {

    public static final OtaDfuCallbacks ackSuccessFilter;
    public static final OtaDfuCallbacks logErrorAction;
    public static final OtaDfuCallbacks featureFlagSupplier;

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable)o;
        Intrinsics.checkNotNullParameter(error, "it");
        LoggerHolder.logger.e("Fc#OtaDfuProcess");
        DfuLogger.logDfuError();
    }

    @Override
    public Object get() {
        List values = SharedLists.items;
        ((f9_2) d9_2.c.get()).getClass();
        // Unboxes the flag and re-boxes it as the Object result.
        return ((Boolean) f9_2.b.a()).booleanValue();
    }

    @Override
    public boolean test(Object o) {
        DeviceEvent it = (DeviceEvent)o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Accepts only events whose code is exactly 10001. Any other code, including 10000, is
        // filtered out.
        return it.code == 10001;
    }

    static {
        ackSuccessFilter = new OtaDfuCallbacks();
        logErrorAction = new OtaDfuCallbacks();
        featureFlagSupplier = new OtaDfuCallbacks();
    }
}

/*
 * Three shared instances of one callback class. accept logs a Throwable as a DFU error under the
 * OtaManager tag, get reads a Long setting and narrows it to int, and test accepts DeviceEvents
 * with codes below 10000. The field names tell which of the three methods a caller relies on.
 */
package app.ota;

import app.core.ConfigSupplier;
import core.SharedLists;
import event.DeviceEvent;
import logging.DfuLogger;
import logging.LoggerHolder;
import functions.Consumer2;
import rx.ObjectPool;

import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n8_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OtaRetryCallbacks implements Consumer2, ConfigSupplier, ObjectPool
{

    public static final OtaRetryCallbacks codeFilter;
    public static final OtaRetryCallbacks logErrorAction;
    public static final OtaRetryCallbacks limitSupplier;

    static
    {
        codeFilter = (new OtaRetryCallbacks());
        logErrorAction = (new OtaRetryCallbacks());
        limitSupplier = (new OtaRetryCallbacks());
    }

    @Override
    public void accept(Object o)
    {
        Throwable it = (Throwable)o;
        Intrinsics.checkNotNullParameter(it, "it");
        LoggerHolder.logger.e("Fc#OtaManager===");
        DfuLogger.logDfuError();
    }

    @Override
    public Object get()
    {
        final List self = SharedLists.items;
        ((n8_2) l8_2.c.get()).getClass();
        // The int cast keeps only the low 32 bits, so a stored value above Integer.MAX_VALUE comes
        // out wrapped.
        return (int) ((Long) n8_2.M.a()).longValue();
    }

    @Override
    public boolean test(Object o)
    {
        DeviceEvent it = (DeviceEvent)o;
        Intrinsics.checkNotNullParameter(it, "it");
        // A code of 10000 or more, such as the 10001 that OtaDfuCallbacks accepts, is rejected
        // here.
        return it.code < 10000;
    }

}

/*
 * Two shared instances of one callback class. accept logs a Throwable under the OtaManager tag
 * through the manager-error logger, and get reads a Boolean flag. OtaSession uses logErrorConsumer
 * for errors of long writes, while single writes use a different handler.
 */
package app.ota;

import app.core.ConfigSupplier;
import core.SharedLists;
import logging.DfuLogger;
import logging.LoggerHolder;
import functions.Consumer2;

import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.x9_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OtaManagerCallbacks implements Consumer2, ConfigSupplier {

    public static final OtaManagerCallbacks logErrorConsumer;
    public static final OtaManagerCallbacks featureFlagSupplier;
    static {
        logErrorConsumer=new OtaManagerCallbacks();
        featureFlagSupplier=new OtaManagerCallbacks();
    }

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable)o;
        // A null Throwable fails the Kotlin null check before anything is logged.
        Intrinsics.checkNotNullParameter(it, "it");
        LoggerHolder.logger.e("Fc#OtaManager===");
        DfuLogger.logManagerError();
    }

    @Override
    public Object get() {
        List values = SharedLists.items;
        ((x9_2) v9_2.c.get()).getClass();
        return ((Boolean) x9_2.a.a()).booleanValue();
    }
}

/*
 * Three shared instances of one class, each serving as an error consumer, a numeric setting
 * supplier and a task predicate. None of the three keeps any state. Whichever instance is called,
 * accept logs and flushes, get reads the same static setting, and test applies the same fixed
 * match.
 */
package app.cache.model;

import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n8_2;

import kotlin.jvm.internal.Intrinsics;


import app.core.ConfigSupplier;

import packet.FilterTask;

import functions.Consumer2;
import io.reactivex.rxjava3.functions.Predicate;

import logging.DfuLogger;
import logging.LoggerHolder;

/**
 * Shared stateless callbacks: an error consumer, a setting supplier and a status predicate.
 */
public final class ConfigProbe implements Consumer2, ConfigSupplier, Predicate {
    /**
     * All three constants behave identically. Only the role a caller assigns them differs.
     */
    public static final ConfigProbe ON_ERROR = new ConfigProbe();
    public static final ConfigProbe READ_VALUE = new ConfigProbe();
    public static final ConfigProbe MATCHER = new ConfigProbe();

    @Override
    public void accept(Object error) {
        // The fixed tag and the throwable's description are logged before the flush.
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        LoggerHolder.logger.error("Fc#Telephony: " + error);
        DfuLogger.flush();
    }

    @Override
    public Object get() {
        ((n8_2) l8_2.c.get()).getClass();
        // The value comes from the static N. It is unboxed and then cast to int, so a long outside
        // int range keeps only its low 32 bits.
        return (int) ((Long) n8_2.N.a()).longValue();
    }

    @Override
    public boolean test(Object value) {
        FilterTask task = (FilterTask) value;
        Intrinsics.checkNotNullParameter(task, "it");
        // Both fields must match. A task of kind 2 with any other code is rejected.
        return task.kind == 2
            && task.code == -98;
    }
}

/*
 * Uncaught-exception handler that releases the BleManagerProvider instance, then forwards the
 * thread and throwable to the handler it wraps, if any.
 */
package com.dradanor.orunningplus;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider;
import app.shared.ServiceRegistry;

/**
 * Releases resources before passing the exception on to the previous handler.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {

        BleManagerProvider.getInstance().release();
        // With a null previous handler nothing further happens after the release.
        if (previousHandler != null) previousHandler.uncaughtException(t, e);
    }
}

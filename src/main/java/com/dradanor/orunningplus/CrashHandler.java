package com.dradanor.orunningplus;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider;
import app.shared.ServiceRegistry;
import store.PrefStore;

/**
 * Releases resources before passing the exception on to the previous handler.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * May be null; then the exception is not passed on.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {

        PrefStore prefStore = ServiceRegistry.prefStore;
        BleManagerProvider.getInstance().release();
        if (previousHandler != null) previousHandler.uncaughtException(t, e);
    }
}

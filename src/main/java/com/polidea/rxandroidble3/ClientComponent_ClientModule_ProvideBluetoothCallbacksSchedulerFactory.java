/*
 * Provider of the Scheduler used for Bluetooth callbacks, obtained from
 * ClientComponent.ClientModule. get and the static method give the same result, and create hands
 * out one shared instance.
 */
package com.polidea.rxandroidble3;

import io.reactivex.rxjava3.core.Scheduler;

import inject.Provider;

import util.Checks;

public final class ClientComponent_ClientModule_ProvideBluetoothCallbacksSchedulerFactory implements Provider {
    @Override
    public Scheduler get() {
        return provideBluetoothCallbacksScheduler();
    }

    public static ClientComponent_ClientModule_ProvideBluetoothCallbacksSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Scheduler provideBluetoothCallbacksScheduler() {
        Scheduler provideBluetoothCallbacksScheduler = ClientComponent.ClientModule.provideBluetoothCallbacksScheduler();
        // The scheduler is passed through Checks.checkNotNull before being returned.
        Checks.checkNotNull(provideBluetoothCallbacksScheduler);
        return provideBluetoothCallbacksScheduler;
    }

    /**
     * INSTANCE is built on first access to this holder class, so every create call returns the
     * same object.
     */
    public static final class InstanceHolder {
        private static final ClientComponent_ClientModule_ProvideBluetoothCallbacksSchedulerFactory INSTANCE = new ClientComponent_ClientModule_ProvideBluetoothCallbacksSchedulerFactory();

        private InstanceHolder() {
        }
    }
}

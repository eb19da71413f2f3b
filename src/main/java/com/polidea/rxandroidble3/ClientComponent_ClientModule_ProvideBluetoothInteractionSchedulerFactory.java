/*
 * Provider of the Scheduler for Bluetooth interactions. On each get it pulls an ExecutorService
 * from the wrapped provider and hands it to
 * ClientComponent.ClientModule.provideBluetoothInteractionScheduler.
 */
package com.polidea.rxandroidble3;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.ExecutorService;

import inject.Provider;

import util.Checks;

public final class ClientComponent_ClientModule_ProvideBluetoothInteractionSchedulerFactory implements Provider {
    /**
     * The executor provider is read only inside get, so the executor is obtained lazily on each
     * call.
     */
    private final inject.Provider serviceProvider;

    @Override
    public Scheduler get() {
        // The cast fails with ClassCastException if the wrapped provider yields something other
        // than an ExecutorService.
        return provideBluetoothInteractionScheduler((ExecutorService) this.serviceProvider.get());
    }

    public ClientComponent_ClientModule_ProvideBluetoothInteractionSchedulerFactory(inject.Provider provider) {
        this.serviceProvider = provider;
    }

    /**
     * Because each factory holds its own provider, create builds a new instance each time instead
     * of sharing one.
     */
    public static ClientComponent_ClientModule_ProvideBluetoothInteractionSchedulerFactory create(inject.Provider provider) {
        return new ClientComponent_ClientModule_ProvideBluetoothInteractionSchedulerFactory(provider);
    }

    public static Scheduler provideBluetoothInteractionScheduler(ExecutorService executorService) {
        Scheduler provideBluetoothInteractionScheduler = ClientComponent.ClientModule.provideBluetoothInteractionScheduler(executorService);
        Checks.checkNotNull(provideBluetoothInteractionScheduler);
        return provideBluetoothInteractionScheduler;
    }
}

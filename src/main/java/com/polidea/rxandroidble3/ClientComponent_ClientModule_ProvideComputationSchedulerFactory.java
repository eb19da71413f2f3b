/*
 * Provider of the computation Scheduler obtained from ClientComponent.ClientModule. create returns
 * one shared instance.
 */
package com.polidea.rxandroidble3;

import io.reactivex.rxjava3.core.Scheduler;

import inject.Provider;

import util.Checks;

public final class ClientComponent_ClientModule_ProvideComputationSchedulerFactory implements Provider {
    @Override
    public Scheduler get() {
        return provideComputationScheduler();
    }

    public static ClientComponent_ClientModule_ProvideComputationSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Scheduler provideComputationScheduler() {
        Scheduler provideComputationScheduler = ClientComponent.ClientModule.provideComputationScheduler();
        // The scheduler is passed through Checks.checkNotNull before being returned.
        Checks.checkNotNull(provideComputationScheduler);
        return provideComputationScheduler;
    }

    /**
     * INSTANCE is created on first access to this holder class, which gives lazy, once-only
     * construction through JVM class initialisation.
     */
    public static final class InstanceHolder {
        private static final ClientComponent_ClientModule_ProvideComputationSchedulerFactory INSTANCE = new ClientComponent_ClientModule_ProvideComputationSchedulerFactory();

        private InstanceHolder() {
        }
    }
}

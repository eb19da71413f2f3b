/*
 * Provider of a Boolean that asks ClientComponent.ClientModule.provideIsAndroidWear, using a
 * Context and an SDK level that are both taken from wrapped providers on each get.
 */
package com.polidea.rxandroidble3;

import android.content.Context;

import inject.Provider;

public final class ClientComponent_ClientModule_ProvideIsAndroidWearFactory implements Provider {
    private final inject.Provider contextProvider;
    private final inject.Provider deviceSdkProvider;

    @Override
    public Boolean get() {
        // The SDK value is cast to Integer and unboxed, so a null from deviceSdkProvider throws
        // NullPointerException. The boolean result is boxed again to Boolean.
        return Boolean.valueOf(provideIsAndroidWear((Context) this.contextProvider.get(), ((Integer) this.deviceSdkProvider.get()).intValue()));
    }

    public ClientComponent_ClientModule_ProvideIsAndroidWearFactory(inject.Provider provider, inject.Provider provider2) {
        this.contextProvider = provider;
        this.deviceSdkProvider = provider2;
    }

    /**
     * Returns a new factory each time; the first provider gives the Context and the second gives
     * the SDK level.
     */
    public static ClientComponent_ClientModule_ProvideIsAndroidWearFactory create(inject.Provider provider, inject.Provider provider2) {
        return new ClientComponent_ClientModule_ProvideIsAndroidWearFactory(provider, provider2);
    }

    public static boolean provideIsAndroidWear(Context context, int i) {
        return ClientComponent.ClientModule.provideIsAndroidWear(context, i);
    }
}

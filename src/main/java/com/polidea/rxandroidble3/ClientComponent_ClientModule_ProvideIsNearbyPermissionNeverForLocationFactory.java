package com.polidea.rxandroidble3;

import android.content.Context;

import inject.Provider;

/**
 * Provider of a Boolean computed by
 * ClientComponent.ClientModule.provideIsNearbyPermissionNeverForLocation from a Context taken from
 * the wrapped provider on each get.
 */
public final class ClientComponent_ClientModule_ProvideIsNearbyPermissionNeverForLocationFactory implements Provider {
    private final inject.Provider contextProvider;

    @Override
    public Boolean get() {
        // The primitive result is boxed with Boolean.valueOf to match the Provider's object return
        // type.
        return Boolean.valueOf(provideIsNearbyPermissionNeverForLocation((Context) this.contextProvider.get()));
    }

    public ClientComponent_ClientModule_ProvideIsNearbyPermissionNeverForLocationFactory(inject.Provider provider) {
        this.contextProvider = provider;
    }

    /**
     * Returns a new factory on each call, bound to the given context provider.
     */
    public static ClientComponent_ClientModule_ProvideIsNearbyPermissionNeverForLocationFactory create(inject.Provider provider) {
        return new ClientComponent_ClientModule_ProvideIsNearbyPermissionNeverForLocationFactory(provider);
    }

    public static boolean provideIsNearbyPermissionNeverForLocation(Context context) {
        return ClientComponent.ClientModule.provideIsNearbyPermissionNeverForLocation(context);
    }
}

/*
 * Provider of LocationManager that takes a Context from the wrapped provider on each get and
 * passes it to ClientComponent.ClientModule.provideLocationManager.
 */
package com.polidea.rxandroidble3;

import android.content.Context;
import android.location.LocationManager;

import inject.Provider;

import util.Checks;

public final class ClientComponent_ClientModule_ProvideLocationManagerFactory implements Provider {
    private final inject.Provider contextProvider;

    @Override
    public LocationManager get() {
        // The Context is fetched at call time and cast from the untyped provider.
        return provideLocationManager((Context) this.contextProvider.get());
    }

    public ClientComponent_ClientModule_ProvideLocationManagerFactory(inject.Provider provider) {
        this.contextProvider = provider;
    }

    /**
     * Returns a new factory on each call, bound to the given context provider.
     */
    public static ClientComponent_ClientModule_ProvideLocationManagerFactory create(inject.Provider provider) {
        return new ClientComponent_ClientModule_ProvideLocationManagerFactory(provider);
    }

    public static LocationManager provideLocationManager(Context context) {
        LocationManager provideLocationManager = ClientComponent.ClientModule.provideLocationManager(context);
        // The manager is passed through Checks.checkNotNull before being returned.
        Checks.checkNotNull(provideLocationManager);
        return provideLocationManager;
    }
}

/*
 * Provider of BluetoothManager that takes a Context from the wrapped provider on each get and
 * passes it to ClientComponent.ClientModule.provideBluetoothManager.
 */
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import inject.Provider;

import util.Checks;

public final class ClientComponent_ClientModule_ProvideBluetoothManagerFactory implements Provider {
    private final inject.Provider contextProvider;

    @Override
    public BluetoothManager get() {
        // The Context is fetched at call time, not at construction, and is cast from the untyped
        // provider.
        return provideBluetoothManager((Context) this.contextProvider.get());
    }

    public ClientComponent_ClientModule_ProvideBluetoothManagerFactory(inject.Provider provider) {
        this.contextProvider = provider;
    }

    /**
     * Returns a fresh factory on each call, bound to the given context provider.
     */
    public static ClientComponent_ClientModule_ProvideBluetoothManagerFactory create(inject.Provider provider) {
        return new ClientComponent_ClientModule_ProvideBluetoothManagerFactory(provider);
    }

    public static BluetoothManager provideBluetoothManager(Context context) {
        BluetoothManager provideBluetoothManager = ClientComponent.ClientModule.provideBluetoothManager(context);
        // The manager is passed through Checks.checkNotNull before being returned.
        Checks.checkNotNull(provideBluetoothManager);
        return provideBluetoothManager;
    }
}

/*
 * Provider that supplies the Bluetooth adapter by delegating to
 * ClientComponent.ClientModule.provideBluetoothAdapter. create returns one shared instance.
 */
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothAdapter;

import androidx.annotation.Nullable;

import inject.Provider;

public final class ClientComponent_ClientModule_ProvideBluetoothAdapterFactory implements Provider {
    @Override
    @Nullable
    public BluetoothAdapter get() {
        return provideBluetoothAdapter();
    }

    public static ClientComponent_ClientModule_ProvideBluetoothAdapterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The value is Nullable and is passed through unchecked, unlike the other factories here, so
     * callers must handle null.
     */
    @Nullable
    public static BluetoothAdapter provideBluetoothAdapter() {
        return ClientComponent.ClientModule.provideBluetoothAdapter();
    }

    /**
     * Holder class whose INSTANCE is built when create first touches it, relying on JVM class
     * initialisation.
     */
    public static final class InstanceHolder {
        private static final ClientComponent_ClientModule_ProvideBluetoothAdapterFactory INSTANCE = new ClientComponent_ClientModule_ProvideBluetoothAdapterFactory();

        private InstanceHolder() {
        }
    }
}

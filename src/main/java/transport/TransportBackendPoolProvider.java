/*
 * Factory that returns a new TransportBackendPool on each get, built from a provided Context and a
 * CreationContext.
 */
package transport;

import android.content.Context;

import di.provider.Factory;
import inject.Provider;

public final class TransportBackendPoolProvider implements Factory {
    public final Provider contextProvider;
    public final Provider poolProvider;

    /**
     * The second provider's result is cast to CreationContext, so it must be a DelegateProvider
     * with switchId 0.
     */
    public TransportBackendPoolProvider(Provider contextProvider, DelegateProvider creationContextProvider) {
        this.contextProvider = contextProvider;
        this.poolProvider = creationContextProvider;
    }

    @Override
    public final Object get() {
        return new TransportBackendPool((Context) this.contextProvider.get(), (CreationContext) this.poolProvider.get());
    }
}

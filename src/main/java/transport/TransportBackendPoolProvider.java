package transport;

import android.content.Context;

import app.trajectory.ContextProvider;
import app.trajectory.Factory;
import inject.Provider;

/**
 * Builds a new pool on every get(); sharing one pool is left to whoever scopes this factory.
 */
public final class TransportBackendPoolProvider implements Factory {
    public final Provider contextProvider;
    public final Provider poolProvider;

    public TransportBackendPoolProvider(ContextProvider contextProvider, DelegateProvider creationContextProvider) {
        this.contextProvider = contextProvider;
        this.poolProvider = creationContextProvider;
    }

    @Override
    public final Object get() {
        // The second provider must yield a CreationContext.
        return new TransportBackendPool((Context) this.contextProvider.get(), (CreationContext) this.poolProvider.get());
    }
}

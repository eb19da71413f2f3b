/*
 * Provider of ContentResolver that takes a Context from the wrapped provider on each get and
 * passes it to ClientComponent.ClientModule.provideContentResolver.
 */
package com.polidea.rxandroidble3;

import android.content.ContentResolver;
import android.content.Context;

import inject.Provider;

import util.Checks;

public final class ClientComponent_ClientModule_ProvideContentResolverFactory implements Provider {
    private final inject.Provider contextProvider;

    @Override
    public ContentResolver get() {
        // The Context is read at call time and cast from the untyped provider.
        return provideContentResolver((Context) this.contextProvider.get());
    }

    public ClientComponent_ClientModule_ProvideContentResolverFactory(inject.Provider provider) {
        this.contextProvider = provider;
    }

    /**
     * Returns a new factory on each call, bound to the given context provider.
     */
    public static ClientComponent_ClientModule_ProvideContentResolverFactory create(inject.Provider provider) {
        return new ClientComponent_ClientModule_ProvideContentResolverFactory(provider);
    }

    public static ContentResolver provideContentResolver(Context context) {
        ContentResolver provideContentResolver = ClientComponent.ClientModule.provideContentResolver(context);
        // The resolver is passed through Checks.checkNotNull before being returned.
        Checks.checkNotNull(provideContentResolver);
        return provideContentResolver;
    }
}

package app.scope;

import app.provider.Provider;

/**
 * Makes a provider build its object only once: the first get() asks the wrapped provider, every
 * later get() returns the same object. Safe to call from several threads.
 */
public final class Scoped implements Provider {
    private static final Object UNSET = new Object();

    private volatile Provider delegate;
    private volatile Object instance = UNSET;

    private Scoped(Provider delegate) {
        this.delegate = delegate;
    }

    /** Wraps provider once; a provider that is already scoped is returned as it is. */
    public static Provider of(Provider provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        if (provider instanceof Scoped) {
            return provider;
        }
        return new Scoped(provider);
    }

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNSET) {
            synchronized (this) {
                result = this.instance;
                if (result == UNSET) {
                    result = this.delegate.get();
                    this.instance = result;
                    // The object is kept; the provider that built it is no longer needed.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}

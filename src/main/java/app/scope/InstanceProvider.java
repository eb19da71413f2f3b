package app.scope;

import app.provider.Provider;

/**
 * A provider of an object that already exists: get() always returns it.
 */
public final class InstanceProvider implements Provider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.instance = instance;
    }

    @Override
    public Object get() {
        return this.instance;
    }
}

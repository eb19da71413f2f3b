package app.stub;

import app.provider.Provider;

/** Provider of the in-app messaging graph (app.inject) that provides nothing: get() is null. */
public final class NoOpFactory implements Provider {
    public static final NoOpFactory INSTANCE = new NoOpFactory();

    private NoOpFactory() {
    }

    @Override
    public Object get() {
        return null;
    }
}

package app.module;

import app.provider.Provider;

/**
 * Provider of the in-app messaging graph (app.inject) over the analytics module: kind 0 the
 * analytics connector, any other kind the event subscriber.
 */
public final class StorageProvider implements Provider {
    public final StorageModule module;
    public final int kind;

    public StorageProvider(StorageModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? module.connector : module.subscriber;
    }
}

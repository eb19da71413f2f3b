package app.module;

import android.app.Application;

import app.provider.Provider;
import app.store.StoreModule;

/**
 * Provider of one store file of the in-app messaging graph (app.inject), by kind (StoreModule), in
 * the files directory of the application that application provides.
 */
public final class StoreProvider implements Provider {
    public final StoreModule module;
    public final Provider application;
    public final int kind;

    public StoreProvider(StoreModule module, Provider application, int kind) {
        this.module = module;
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.storeFile((Application) application.get(), kind);
    }
}

package app.module;

import app.provider.Provider;

/**
 * Provider of the in-app messaging graph (app.inject) over the application module, by kind: 0 the
 * application, 1 the graph's preferences, 2 the installation id.
 */
public final class ModuleProvider implements Provider {
    public final AppModule module;
    public final int kind;

    public ModuleProvider(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return module.application;
            case 1:
                return module.preferences();
            default:
                return module.installationId();
        }
    }
}

package app.module;

import app.clock.ClockSource;
import app.di.ApplicationHolder;
import app.provider.Provider;

/**
 * Provider of the in-app messaging graph (app.inject) that reads a module, by kind: 0 the
 * application of an ApplicationHolder, 1 the host of the messaging service (the module that asks
 * carries no setting for it), 2 the request headers of a ClientModule, 3 the wall clock.
 */
public final class ModuleAccessor implements Provider {
    /** The messaging service's host name. */
    public static final String SERVICE_HOST = "firebaseinappmessaging.googleapis.com";

    public final Object module;
    public final int kind;

    public ModuleAccessor(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return ((ApplicationHolder) module).application;
            case 1:
                return SERVICE_HOST;
            case 2:
                return ((ClientModule) module).headers();
            default:
                return new ClockSource();
        }
    }
}

package app.messaging;

import android.app.Application;

import app.clock.ClockSource;
import app.provider.Provider;

import java.io.File;

/**
 * Provider of the in-app messaging graph (app.inject) that builds from three providers, by kind:
 * 0 the campaign cache (its file, the application, the clock), 1 the request identity (project
 * id, API key, app id).
 */
public final class TripleFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public TripleFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new Snapshot((File) first.get(), (Application) second.get(), (ClockSource) third.get());
        }
        return new SessionStore((String) first.get(), (String) second.get(), (String) third.get());
    }
}

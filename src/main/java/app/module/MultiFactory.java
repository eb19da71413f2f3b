package app.module;

import android.content.SharedPreferences;

import app.json.JsonCodec;
import app.messaging.MessageClient;
import app.provider.Provider;

import java.util.Map;

/**
 * Provider of the in-app messaging graph (app.inject) that builds from a module and two
 * providers, by kind: 0 whether data collection is on (the application module's preference,
 * on unless turned off), 1 the service client over the channel (first) with the client module's
 * headers (second).
 */
public final class MultiFactory implements Provider {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public MultiFactory(Object module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        switch (kind) {
            case 0:
                SharedPreferences prefs = ((AppModule) module).preferences();
                return prefs.getBoolean("auto_init", true);
            default:
                return new MessageClient((JsonCodec) first.get(), (Map<String, String>) second.get());
        }
    }
}

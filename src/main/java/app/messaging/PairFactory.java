package app.messaging;

import android.app.Application;

import app.clock.ClockSource;
import app.di.ApplicationHolder;
import app.json.JsonCodec;
import app.prefs.ConfigModule;
import app.provider.Provider;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Provider of the in-app messaging graph (app.inject) that builds from a module (or a first
 * provider) and a provider, by kind: 0 the rate limiter over the rate-limit file (first) and the
 * clock (second); 1 the installation headers (the application module, installation id); 2 the background
 * runner (ApplicationHolder, executor); 3 the foreground stream (ConfigModule, application); 4 the
 * channel to the service host (host provided).
 */
public final class PairFactory implements Provider {
    public final Object module;
    public final Provider second;
    public final int kind;

    public PairFactory(Object module, Provider second, int kind) {
        this.module = module;
        this.second = second;
        this.kind = kind;
    }

    /** The rate limiter's form: the rate-limit file provider and the clock provider. */
    public PairFactory(Provider first, Provider second) {
        this(first, second, 0);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new AlarmStore((File) ((Provider) module).get(), (ClockSource) second.get());
            case 1:
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("X-Installation-Id", (String) second.get());
                return headers;
            case 2:
                return new WeatherSource(((ApplicationHolder) module).application, (Executor) second.get());
            case 3:
                return ((ConfigModule) module).foregroundEvents((Application) second.get(), MessageStream.ON_FOREGROUND);
            default:
                return new JsonCodec((String) second.get());
        }
    }
}

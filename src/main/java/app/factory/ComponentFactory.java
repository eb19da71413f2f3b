package app.factory;

import android.app.Application;
import android.content.SharedPreferences;

import app.clock.ClockSource;
import app.limiter.Limiter;
import app.messaging.DisplayCallbacks;
import app.messaging.InAppMessaging;
import app.messaging.LogSink;
import app.messaging.MessageLogger;
import app.messaging.MessageStream;
import app.messaging.WeatherSource;
import app.provider.Provider;
import app.transform.DeliveryFactory;

import java.util.concurrent.Executor;

/**
 * Provider of the in-app messaging graph's (app.inject) two top services, by kind: 1 the metrics
 * logger (application, transport, analytics connector, preferences, clock, background runner,
 * executor), 0 the engine (message stream, trigger sink, data-collection default, preferences,
 * display callbacks, background runner, executor).
 */
public final class ComponentFactory implements Provider {
    private final Provider p0;
    private final Provider p1;
    private final Provider p2;
    private final Provider p3;
    private final Provider p4;
    private final Provider p5;
    private final Provider p6;
    private final int kind;

    public ComponentFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new MessageLogger((Application) p0.get(), (DeliveryFactory) p1.get(), (Limiter) p2.get(),
                    (SharedPreferences) p3.get(), (ClockSource) p4.get(), (WeatherSource) p5.get(), (Executor) p6.get());
        }
        return new InAppMessaging((MessageStream) p0.get(), (LogSink) p1.get(), (Boolean) p2.get(),
                (SharedPreferences) p3.get(), (DisplayCallbacks) p4.get(), (WeatherSource) p5.get(), (Executor) p6.get());
    }
}

/*
 * Adapts one numbered slot of a ServiceRegistry to the Provider interface. get() switches on the
 * index fixed at construction, reads the matching registry provider, casts the value to the
 * expected type and passes it to Checks.requireProvided before returning it. Indices whose
 * registry values share a type go through the helper switches getFlowable and getExecutor. Nothing
 * is stored between calls, so every get() repeats the lookup and any sharing of instances comes
 * from the registry's providers. Indices 3 and 7 build new objects on each call.
 */
package app.inject;

import android.app.Application;

import app.check.Checks;
import app.clock.ClockSource;
import app.json.JsonCodec;
import app.limit.LimitSpec;
import app.limiter.Limiter;
import app.messaging.AlarmStore;
import app.messaging.ApiClient;
import app.messaging.LogSink;
import app.messaging.MediaSource;
import app.messaging.SessionStore;
import app.messaging.Snapshot;
import app.messaging.UploadQueue;
import app.messaging.WeatherSource;
import app.provider.Provider;
import app.sync.SyncClient;
import app.text.Texts;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ScopedProvider implements Provider {
    /**
     * Values 0 to 16 have their own cases in get(); any other value, such as the 17 used by
     * AppComponent, reaches the SessionStore default.
     */
    public final int index;
    /**
     * Read on every get(), so the registry's provider fields must already be assigned when get()
     * first runs.
     */
    public final ServiceRegistry owner;

    public ScopedProvider(ServiceRegistry serviceRegistry, int index) {
        this.index = index;
        this.owner = serviceRegistry;
    }

    @Override
    public Object get() {
        int index = this.index;
        ServiceRegistry serviceRegistry = this.owner;
        // Each case casts the registry value to the type its consumers expect. A registry provider
        // that yields another type throws ClassCastException at the cast.
        switch (index) {
            case 0:
                Limiter limiter = (Limiter) serviceRegistry.rateLimitProvider.get();
                Checks.requireProvided(limiter);
                return limiter;
            case 1:
                MediaSource medium = (MediaSource) serviceRegistry.mediaProvider.get();
                Checks.requireProvided(medium);
                return medium;
            // Indices 2 and 13 share the ConnectableFlowable helper, and 5 and 12 share the
            // Executor helper, so each helper's own switch must stay in step with these cases.
            case 2:
                return getFlowable();
            case 3:
                // one-per-day limit, validated like a builder with required properties
                Long limit = 1L;
                // TimeUnit.DAYS.toMillis(1) is 86,400,000, so the spec allows a limit of 1 in
                // every 86,400,000 ms.
                Long timeToLive = TimeUnit.DAYS.toMillis(1L);
                // Collects the names of absent properties, and the exception is thrown only when
                // this ends up non-empty.
                String missing = "";
                if (limit == null) {
                    missing = "".concat(" limit");
                }
                if (timeToLive == null) {
                    missing = Texts.append(missing, " timeToLiveMillis");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new LimitSpec("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", limit, timeToLive);
            case 4:
                // Returns the Application held by the registry's httpClientProvider, which the
                // registry builds from a ModuleAccessor over its ApplicationHolder.
                Application application = (Application) serviceRegistry.httpClientProvider.get();
                Checks.requireProvided(application);
                return application;
            case 5:
                return getExecutor();
            case 6:
                Snapshot snapshot = (Snapshot) serviceRegistry.notifyProvider.get();
                Checks.requireProvided(snapshot);
                return snapshot;
            case 7:
                return new ClockSource();
            case 8:
                WeatherSource weather = (WeatherSource) serviceRegistry.weatherProvider.get();
                Checks.requireProvided(weather);
                return weather;
            case 9:
                SyncClient sync = (SyncClient) serviceRegistry.syncProvider.get();
                Checks.requireProvided(sync);
                return sync;
            case 10:
                JsonCodec json = (JsonCodec) serviceRegistry.jsonProvider.get();
                Checks.requireProvided(json);
                return json;
            case 11:
                UploadQueue upload = (UploadQueue) serviceRegistry.uploadProvider.get();
                Checks.requireProvided(upload);
                return upload;
            case 12:
                return getExecutor();
            case 13:
                return getFlowable();
            case 14:
                LogSink log = (LogSink) serviceRegistry.logProvider.get();
                Checks.requireProvided(log);
                return log;
            case 15:
                ApiClient retrofit = (ApiClient) serviceRegistry.retrofitProvider.get();
                Checks.requireProvided(retrofit);
                return retrofit;
            case 16:
                AlarmStore alarm = (AlarmStore) serviceRegistry.alarmProvider.get();
                Checks.requireProvided(alarm);
                return alarm;
            // Reached for every index not listed above, including negative ones.
            default:
                SessionStore session = (SessionStore) serviceRegistry.sessionProvider.get();
                Checks.requireProvided(session);
                return session;
        }
    }

    /**
     * get() reaches this helper only for indices 2 and 13. Index 2 reads deviceProvider, while 13
     * and any other index read authProvider.
     */
    public final ConnectableFlowable getFlowable() {
        int index = this.index;
        ServiceRegistry serviceRegistry = this.owner;
        switch (index) {
            case 2:
                ConnectableFlowable flowable = (ConnectableFlowable) serviceRegistry.deviceProvider.get();
                Checks.requireProvided(flowable);
                return flowable;
            default:
                ConnectableFlowable flowable2 = (ConnectableFlowable) serviceRegistry.authProvider.get();
                Checks.requireProvided(flowable2);
                return flowable2;
        }
    }

    /**
     * Index 5 reads dataProvider, while 12 and any other index read taskProvider. Both come from
     * the registry's ExecutorModule, slots 1 and 2.
     */
    public final Executor getExecutor() {
        int index = this.index;
        ServiceRegistry serviceRegistry = this.owner;
        switch (index) {
            case 5:
                Executor executor = (Executor) serviceRegistry.dataProvider.get();
                Checks.requireProvided(executor);
                return executor;
            default:
                Executor executor2 = (Executor) serviceRegistry.taskProvider.get();
                Checks.requireProvided(executor2);
                return executor2;
        }
    }
}

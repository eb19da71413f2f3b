package app.messaging;

import android.content.SharedPreferences;

import app.clock.ClockSource;
import app.limit.LimitSpec;
import app.provider.Provider;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Provider of the message stream of the in-app messaging graph (app.inject), built from the
 * fifteen providers in the order of MessageStream's constructor.
 */
public final class GatewayFactory implements Provider {
    private final Provider foregroundEvents;
    private final Provider programmaticTriggers;
    private final Provider cache;
    private final Provider clock;
    private final Provider client;
    private final Provider analyticsEvents;
    private final Provider session;
    private final Provider impressions;
    private final Provider rateLimiter;
    private final Provider foregroundLimit;
    private final Provider installationHeaders;
    private final Provider prefs;
    private final Provider dataCollection;
    private final Provider host;
    private final Provider executor;

    public GatewayFactory(Provider foregroundEvents, Provider programmaticTriggers, Provider cache, Provider clock, Provider client, Provider analyticsEvents, Provider session, Provider impressions, Provider rateLimiter, Provider foregroundLimit, Provider installationHeaders, Provider prefs, Provider dataCollection, Provider host, Provider executor) {
        this.foregroundEvents = foregroundEvents;
        this.programmaticTriggers = programmaticTriggers;
        this.cache = cache;
        this.clock = clock;
        this.client = client;
        this.analyticsEvents = analyticsEvents;
        this.session = session;
        this.impressions = impressions;
        this.rateLimiter = rateLimiter;
        this.foregroundLimit = foregroundLimit;
        this.installationHeaders = installationHeaders;
        this.prefs = prefs;
        this.dataCollection = dataCollection;
        this.host = host;
        this.executor = executor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        return new MessageStream(
                (ConnectableFlowable<String>) foregroundEvents.get(),
                (ConnectableFlowable<String>) programmaticTriggers.get(),
                (Snapshot) cache.get(),
                (ClockSource) clock.get(),
                (MessageClient) client.get(),
                (MediaSource) analyticsEvents.get(),
                (SessionStore) session.get(),
                (UploadQueue) impressions.get(),
                (AlarmStore) rateLimiter.get(),
                (LimitSpec) foregroundLimit.get(),
                (Map<String, String>) installationHeaders.get(),
                (SharedPreferences) prefs.get(),
                (Boolean) dataCollection.get(),
                (MessagingHost) host.get(),
                (Executor) executor.get());
    }
}

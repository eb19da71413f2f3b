package app.messaging;

import app.clock.ClockSource;
import app.limit.LimitSpec;
import app.provider.Provider;

/**
 * Provider of the display callbacks of the in-app messaging graph (app.inject), built from the
 * eight providers in the order of DisplayCallbacks' constructor.
 */
public final class CoordinatorFactory implements Provider {
    private final Provider impressions;
    private final Provider clock;
    private final Provider session;
    private final Provider rateLimiter;
    private final Provider cache;
    private final Provider foregroundLimit;
    private final Provider logger;
    private final Provider dataCollection;

    public CoordinatorFactory(Provider impressions, Provider clock, Provider session, Provider rateLimiter, Provider cache, Provider foregroundLimit, Provider logger, Provider dataCollection) {
        this.impressions = impressions;
        this.clock = clock;
        this.session = session;
        this.rateLimiter = rateLimiter;
        this.cache = cache;
        this.foregroundLimit = foregroundLimit;
        this.logger = logger;
        this.dataCollection = dataCollection;
    }

    @Override
    public Object get() {
        return new DisplayCallbacks(
                (UploadQueue) impressions.get(),
                (ClockSource) clock.get(),
                (SessionStore) session.get(),
                (AlarmStore) rateLimiter.get(),
                (Snapshot) cache.get(),
                (LimitSpec) foregroundLimit.get(),
                (MessageLogger) logger.get(),
                (Boolean) dataCollection.get());
    }
}

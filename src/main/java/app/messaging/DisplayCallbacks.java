package app.messaging;

import app.clock.ClockSource;
import app.limit.LimitSpec;

import java.io.IOException;

/**
 * What the in-app messaging graph (app.inject) does when a message is shown, clicked or
 * dismissed: a shown campaign is stored as seen, counts against the foreground limit and is
 * logged; clicks and dismissals are logged.
 */
public final class DisplayCallbacks {
    public final UploadQueue impressions;
    public final ClockSource clock;
    public final SessionStore session;
    public final AlarmStore rateLimiter;
    public final Snapshot cache;
    public final LimitSpec foregroundLimit;
    public final MessageLogger logger;
    public final Boolean dataCollection;

    public DisplayCallbacks(UploadQueue impressions, ClockSource clock, SessionStore session, AlarmStore rateLimiter, Snapshot cache, LimitSpec foregroundLimit, MessageLogger logger, Boolean dataCollection) {
        this.impressions = impressions;
        this.clock = clock;
        this.session = session;
        this.rateLimiter = rateLimiter;
        this.cache = cache;
        this.foregroundLimit = foregroundLimit;
        this.logger = logger;
        this.dataCollection = dataCollection;
    }

    public void impressionDetected(String campaignId, boolean fromForeground) throws IOException {
        impressions.add(campaignId);
        if (fromForeground) {
            rateLimiter.increment(foregroundLimit);
        }
        logger.logImpression(campaignId);
    }

    public void messageClicked(String campaignId) {
        logger.logClick(campaignId);
    }

    public void messageDismissed(String campaignId) {
        logger.logDismiss(campaignId);
    }
}

package app.messaging;

import android.content.SharedPreferences;

import app.clock.ClockSource;
import app.limit.LimitSpec;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The message stream of the in-app messaging graph (app.inject): the app coming to the
 * foreground, programmatic triggers and analytics events all become triggers, and each trigger
 * picks the first cached campaign that names it, is not yet shown, and (for a foreground trigger)
 * is within the foreground limit. The cache holds {"campaigns": [{"id", "trigger", "message"}]}.
 */
public final class MessageStream {
    /** The trigger name of the app coming to the foreground. */
    public static final String ON_FOREGROUND = "ON_FOREGROUND";

    public final ConnectableFlowable<String> foregroundEvents;
    public final ConnectableFlowable<String> programmaticTriggers;
    public final Snapshot cache;
    public final ClockSource clock;
    public final MessageClient client;
    public final MediaSource analyticsEvents;
    public final SessionStore session;
    public final UploadQueue impressions;
    public final AlarmStore rateLimiter;
    public final LimitSpec foregroundLimit;
    public final Map<String, String> installationHeaders;
    public final SharedPreferences prefs;
    public final Boolean dataCollection;
    public final MessagingHost host;
    public final Executor executor;

    public MessageStream(ConnectableFlowable<String> foregroundEvents, ConnectableFlowable<String> programmaticTriggers, Snapshot cache, ClockSource clock, MessageClient client, MediaSource analyticsEvents, SessionStore session, UploadQueue impressions, AlarmStore rateLimiter, LimitSpec foregroundLimit, Map<String, String> installationHeaders, SharedPreferences prefs, Boolean dataCollection, MessagingHost host, Executor executor) {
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

    /** Every trigger, in the order they happen; the sources start emitting on subscription. */
    public Flowable<String> triggers() {
        Flowable<String> merged = Flowable.merge(foregroundEvents, programmaticTriggers, analyticsEvents.events());
        foregroundEvents.connect();
        programmaticTriggers.connect();
        return merged;
    }

    /** The body of the next fetch request for the eligible campaigns. */
    public String fetchRequest() {
        return client.withHeaders(installationHeaders).fetchRequest(session, impressions.all());
    }

    /** The campaign (with its id) that the trigger shows, or null. */
    public JSONObject messageFor(String trigger) {
        String cached = cache.get();
        if (cached == null) {
            return null;
        }
        if (ON_FOREGROUND.equals(trigger) && rateLimiter.isRateLimited(foregroundLimit)) {
            return null;
        }
        try {
            JSONArray campaigns = new JSONObject(cached).optJSONArray("campaigns");
            if (campaigns == null) {
                return null;
            }
            for (int i = 0; i < campaigns.length(); i++) {
                JSONObject campaign = campaigns.getJSONObject(i);
                if (trigger.equals(campaign.optString("trigger")) && !impressions.contains(campaign.optString("id"))) {
                    return campaign;
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }
}

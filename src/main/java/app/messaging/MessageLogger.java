package app.messaging;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.clock.ClockSource;
import app.limiter.Limiter;
import app.transform.DeliveryFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executor;

/**
 * The metrics logger of the in-app messaging graph (app.inject): each impression, click or
 * dismissal is logged to the analytics connector and delivered through the transport (on the
 * data executor), unless data collection was turned off.
 */
public final class MessageLogger {
    public final Application application;
    public final DeliveryFactory transport;
    public final Limiter analytics;
    public final SharedPreferences prefs;
    public final ClockSource clock;
    public final WeatherSource background;
    public final Executor executor;

    public MessageLogger(Application application, DeliveryFactory transport, Limiter analytics, SharedPreferences prefs, ClockSource clock, WeatherSource background, Executor executor) {
        this.application = application;
        this.transport = transport;
        this.analytics = analytics;
        this.prefs = prefs;
        this.clock = clock;
        this.background = background;
        this.executor = executor;
    }

    public void logImpression(String campaignId) {
        log("fiam_impression", campaignId);
    }

    public void logClick(String campaignId) {
        log("fiam_action", campaignId);
    }

    public void logDismiss(String campaignId) {
        log("fiam_dismiss", campaignId);
    }

    private void log(String eventType, String campaignId) {
        if (!prefs.getBoolean(InAppMessaging.KEY_DATA_COLLECTION, true)) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("campaign_id", campaignId);
        analytics.logEvent(eventType, params);
        JSONObject payload = new JSONObject();
        try {
            payload.put("campaign_id", campaignId);
            payload.put("client_timestamp_millis", clock.now());
            payload.put("package_name", application.getPackageName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String json = payload.toString();
        executor.execute(() -> transport.deliver(eventType, json));
    }
}

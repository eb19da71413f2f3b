package app.messaging;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * The in-app messaging engine that the graph (app.inject) builds: once started, each trigger's
 * campaign is handed to the display host and reported as shown. Data collection (on unless turned
 * off) is kept in the preferences; while it is off nothing is shown.
 */
public final class InAppMessaging {
    public static final String KEY_DATA_COLLECTION = "auto_init";

    public final MessageStream stream;
    public final LogSink triggers;
    public final Boolean dataCollectionDefault;
    public final SharedPreferences prefs;
    public final DisplayCallbacks callbacks;
    public final WeatherSource background;
    public final Executor executor;
    private Disposable subscription;

    public InAppMessaging(MessageStream stream, LogSink triggers, Boolean dataCollectionDefault, SharedPreferences prefs, DisplayCallbacks callbacks, WeatherSource background, Executor executor) {
        this.stream = stream;
        this.triggers = triggers;
        this.dataCollectionDefault = dataCollectionDefault;
        this.prefs = prefs;
        this.callbacks = callbacks;
        this.background = background;
        this.executor = executor;
    }

    public synchronized void start() {
        if (subscription != null) {
            return;
        }
        subscription = stream.triggers().subscribe(trigger -> executor.execute(() -> show(trigger)));
    }

    public synchronized void stop() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    public void triggerEvent(String eventName) {
        triggers.trigger(eventName);
    }

    public boolean isDataCollectionEnabled() {
        return prefs.getBoolean(KEY_DATA_COLLECTION, dataCollectionDefault == null || dataCollectionDefault);
    }

    public void setDataCollectionEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_DATA_COLLECTION, enabled).apply();
    }

    private void show(String trigger) {
        if (!isDataCollectionEnabled()) {
            return;
        }
        JSONObject campaign = stream.messageFor(trigger);
        if (campaign == null) {
            return;
        }
        String campaignId = campaign.optString("id");
        JSONObject message = campaign.optJSONObject("message");
        stream.host.showMessage(campaignId, message == null ? "{}" : message.toString());
        try {
            callbacks.impressionDetected(campaignId, MessageStream.ON_FOREGROUND.equals(trigger));
        } catch (IOException e) {
            // The impression could not be stored; the message was shown all the same.
        }
    }
}

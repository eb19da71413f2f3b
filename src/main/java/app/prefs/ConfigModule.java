package app.prefs;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;

/**
 * A settings module of the in-app messaging graph (app.inject): it holds the API key (kind 0),
 * project id (kind 1) and app id (kind 2) that SettingsProvider hands out, and builds the stream
 * of the app coming to the foreground (an activity resumed after every activity had stopped).
 */
public final class ConfigModule {
    public final String apiKey;
    public final String projectId;
    public final String appId;

    public ConfigModule(String apiKey, String projectId, String appId) {
        this.apiKey = apiKey;
        this.projectId = projectId;
        this.appId = appId;
    }

    public String setting(int kind) {
        switch (kind) {
            case 0:
                return apiKey;
            case 1:
                return projectId;
            default:
                return appId;
        }
    }

    public ConnectableFlowable<String> foregroundEvents(Application application, String eventName) {
        ConnectableFlowable<String> events = Flowable.<String>create(emitter -> {
            Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
                private int started;
                private boolean background = true;

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    started++;
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if (background) {
                        background = false;
                        emitter.onNext(eventName);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    started--;
                    if (started <= 0) {
                        started = 0;
                        background = true;
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };
            application.registerActivityLifecycleCallbacks(callbacks);
            emitter.setCancellable(() -> application.unregisterActivityLifecycleCallbacks(callbacks));
        }, BackpressureStrategy.BUFFER).publish();
        return events;
    }
}

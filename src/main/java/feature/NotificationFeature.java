package feature;

import android.app.Application;

import app.fc.connector.FcConnector;

import io.reactivex.rxjava3.core.Completable;

/**
 * The FC connector's notification feature (built when the connector settings enable it): pushes a
 * phone notification to the watch through the connector's message feature.
 */
public final class NotificationFeature {
    public final Application application;
    public final FcConnector connector;

    public NotificationFeature(Application application, FcConnector connector) {
        this.application = application;
        this.connector = connector;
    }

    /** Sends one notification (source app id, title, text) to the watch. */
    public Completable push(int sourceId, String title, String content) {
        return connector.notificationAbility().sendNotification(sourceId, title, content);
    }
}

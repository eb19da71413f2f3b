/*
 * Creates the optional sync feature objects from two flags, leaving each field null when its flag
 * is false. It then subscribes a SwitchedConsumer built around this instance to the connector's
 * sendSubject. Both fields are assigned before the subscription, so they are set before any event
 * can reach the consumer. The returned subscription is only checked for non-null and is not kept.
 */
package locale;

import android.app.Application;

import app.fc.connector.FcConnector;
import app.handlers.SwitchedConsumer;

import feature.SyncFeature;
import feature.SyncHolder;

import melritec.sync.SyncConnector;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureBinder {
    public final SyncFeature firstFeature;
    public final SyncHolder secondFeature;

    public FeatureBinder(Application application, FcConnector fcConnector, SyncConnector messageFeature, boolean featureEnabled, boolean secondaryFeatureEnabled) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(fcConnector, "connector");
        Intrinsics.checkNotNullParameter(messageFeature, "messageFeature");
        this.firstFeature = featureEnabled ? new SyncFeature(application) : null;
        this.secondFeature = secondaryFeatureEnabled ? new SyncHolder(application, fcConnector, messageFeature) : null;
        SwitchedConsumer switchedConsumer = new SwitchedConsumer(this, 12);
        Intrinsics.checkNotNullExpressionValue(fcConnector.sendSubject.subscribe(switchedConsumer), "connector.observerFcMess\u2026ckState()\n        }\n    }");
    }
}

package melritec.sync;

import app.fc.connector.FcConnector;

import capabilities.DeviceCapabilities;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The FC connector's settings feature: the connector its requests go through (connection), the
 * watch's feature bits as last reported (deviceInfo, kept current from the device session), the
 * body of the last settings packet it sent (lastPayload) and the device config it read, dropped
 * on each new connection (cachedConfig). setLanguage writes the app's language code to the
 * watch.
 */
public class ConnectedDevice implements SyncClient {
    /**
     * The config key the language code is written under (this class's choice: no caller shows the
     * key; the stand-in watch keeps whatever key it is sent).
     */
    public static final int LANGUAGE_CONFIG_KEY = 0x0B;

    public final FcConnector connection;
    /** The same connector under the name the telephony reply reads. */
    public final FcConnector connector;
    public final DeviceSession session;
    public volatile DeviceCapabilities deviceInfo;
    public volatile byte[] lastPayload;
    public volatile Object cachedConfig;
    private final Disposable featureUpdates;

    public ConnectedDevice(FcConnector connection, DeviceSession session) {
        this.connection = connection;
        this.connector = connection;
        this.session = session;
        this.deviceInfo = new DeviceCapabilities(session.features.bytes());
        this.featureUpdates = session.featureChanges()
                .subscribe(features -> deviceInfo = new DeviceCapabilities(features.bytes()), error -> { });
    }

    /** Writes the language code (AppUtils.getLanguageCode) to the watch's config. */
    public Completable setLanguage(byte languageCode) {
        return session.writeConfig(LANGUAGE_CONFIG_KEY, new byte[]{languageCode});
    }

    /** The same for a language tag (such as "en"): its code as AppUtils.getLanguageCode gives it. */
    public Completable setLanguage(String languageTag) {
        return setLanguage(app.util.AppUtils.getLanguageCode(java.util.Locale.forLanguageTag(languageTag)));
    }

    /** Stops following the device session's feature reports. */
    public void release() {
        featureUpdates.dispose();
    }
}

package melritec.sync;

import android.content.SharedPreferences;
import android.util.Base64;

import app.fc.connector.FcConnector;

import capabilities.DeviceCapabilities;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The FC connector's store of what the connected watch reported (its config feature): the
 * feature bits, the config values the watch sent per config key, and the current device config
 * (config.value). The feature bits and config values are kept in the connector's private
 * preferences, so they are known again after a restart before the watch reports them anew;
 * stateFlags are the connector settings' state flags.
 */
public final class DeviceSession extends protocol.QueueOperation implements ConfigFeature {

    private static final String KEY_FEATURES = "fc_features";
    private static final String KEY_CONFIG_PREFIX = "fc_config_";

    /** A value that is read and replaced as a whole. */
    public static final class Holder<T> {
        public volatile T value;
    }

    /** The watch's feature bits (bit numbers as in capabilities.DeviceCapabilities). */
    public final class Features {
        private volatile DeviceCapabilities bits = new DeviceCapabilities(null);

        public boolean isSupported(int bit) {
            return bits.supports(bit);
        }

        public byte[] bytes() {
            return bits.capabilities.clone();
        }
    }

    public final FcConnector connector;
    public final SharedPreferences prefs;
    public final int stateFlags;
    public final Features features = new Features();
    public final Holder<Object> config = new Holder<>();
    /** Config values by config key (the key byte of the watch's config packets). */
    public final Map<Byte, byte[]> configValues = new ConcurrentHashMap<>();
    /** The version record the watch last reported (empty until it reports one). */
    public volatile wristband.WristbandVersion version = new wristband.WristbandVersion(null);
    private final BehaviorSubject<Features> featureUpdates = BehaviorSubject.create();

    /** The watch's version record, under the name the dial code reads it by. */
    public wristband.WristbandVersion getDeviceInfo() {
        return version;
    }

    public DeviceSession(FcConnector connector, SharedPreferences prefs, int stateFlags) {
        this.connector = connector;
        this.prefs = prefs;
        this.stateFlags = stateFlags;
        String stored = prefs.getString(KEY_FEATURES, null);
        if (stored != null) {
            features.bits = new DeviceCapabilities(Base64.decode(stored, Base64.NO_WRAP));
        }
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(KEY_CONFIG_PREFIX) && entry.getValue() instanceof String) {
                try {
                    byte configKey = Byte.parseByte(key.substring(KEY_CONFIG_PREFIX.length()));
                    configValues.put(configKey, Base64.decode((String) entry.getValue(), Base64.NO_WRAP));
                } catch (IllegalArgumentException ignored) {
                    // not one of ours
                }
            }
        }
    }

    /** Replaces the feature bits with what the watch reported, stores them and tells observers. */
    public void updateFeatures(byte[] bits) {
        features.bits = new DeviceCapabilities(bits == null ? null : bits.clone());
        prefs.edit().putString(KEY_FEATURES, Base64.encodeToString(features.bits.capabilities, Base64.NO_WRAP)).apply();
        featureUpdates.onNext(features);
    }

    /** The feature bits as last reported. */
    public Features current() {
        return features;
    }

    /** The feature bits each time the watch reports them anew. */
    public Observable<Features> featureChanges() {
        return featureUpdates.hide();
    }

    /** The value the watch last sent for configKey, or null. */
    public byte[] getConfigValue(byte configKey) {
        return configValues.get(configKey);
    }

    /** Keeps (and stores) the value the watch sent for configKey; null removes it. */
    public void putConfigValue(byte configKey, byte[] value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            configValues.remove(configKey);
            editor.remove(KEY_CONFIG_PREFIX + configKey);
        } else {
            configValues.put(configKey, value.clone());
            editor.putString(KEY_CONFIG_PREFIX + configKey, Base64.encodeToString(value, Base64.NO_WRAP));
        }
        editor.apply();
    }

    /**
     * Writes value to the watch's config key (a packet of type CONFIG_TYPE with the key as its
     * command byte and the value as its body) and, once the watch answered, keeps it as the
     * current value. (CONFIG_TYPE is this class's reading: the callers show only key and value.)
     */
    public io.reactivex.rxjava3.core.Completable writeConfig(int configKey, byte[] value) {
        packet.FilterTask configPacket = new packet.FilterTask(CONFIG_TYPE, (byte) configKey, value);
        return request.LanguageHelper.sendForResult(connector, configPacket)
                .ignoreElement()
                .doOnComplete(() -> putConfigValue((byte) configKey, value));
    }

    /**
     * The status step of a new connection (FcConnector adds the session after the data-sync step):
     * the session keeps what the watch reported; the watch reports its features and config values
     * through its own packets, and at connect this step asks for its version record (VERSION_COMMAND)
     * and keeps the answer's characters as version. A watch that does not answer leaves the version
     * as it was; the step then completes all the same.
     */
    @Override
    public void execute(io.reactivex.rxjava3.core.ObservableEmitter emitter, talmelor.ReleaseSemaphore semaphore,
                        queue.ProtocolQueue protocolQueue) {
        queue.FcProtocolQueue fcQueue = (queue.FcProtocolQueue) protocolQueue;
        packet.FilterTask request = new packet.FilterTask((byte) 2, VERSION_COMMAND, null);
        io.reactivex.rxjava3.disposables.Disposable answer = fcQueue.packets().filter(new protocol.PacketMatcher(request, 0))
                .firstElement().timeout(15L, java.util.concurrent.TimeUnit.SECONDS)
                .doOnSuccess(reply -> version = new wristband.WristbandVersion(
                        new String(((packet.FilterTask) reply).payload, java.nio.charset.StandardCharsets.US_ASCII)))
                .ignoreElement().onErrorComplete()
                .subscribe(() -> {
                    semaphore.release();
                    emitter.onComplete();
                });
        try {
            fcQueue.enqueue(request, semaphore);
        } catch (RuntimeException e) {
            answer.dispose();
            emitter.onComplete();
        }
    }

    /**
     * The command (of type 2, the query type) that asks the watch for its version record; the watch
     * answers with the same type and command and the record's characters. (This class's reading:
     * the tree holds no version request, only the record's use.)
     */
    public static final byte VERSION_COMMAND = 0x12;

    /** The packet type of config writes and reports. */
    public static final byte CONFIG_TYPE = 1;

    /** Forgets everything the watch reported (a different watch is bound). */
    public void clear() {
        SharedPreferences.Editor editor = prefs.edit().remove(KEY_FEATURES);
        for (Byte key : configValues.keySet()) {
            editor.remove(KEY_CONFIG_PREFIX + key);
        }
        editor.apply();
        configValues.clear();
        features.bits = new DeviceCapabilities(null);
        config.value = null;
        featureUpdates.onNext(features);
    }
}

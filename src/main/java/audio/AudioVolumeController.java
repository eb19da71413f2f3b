package audio;

import android.media.AudioManager;

import kotlin.LazyKt;
import com.dradanor.orunningplus.manager.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Thin wrapper over AudioManager for the call stream (0) and music stream (3).
 */
public final class AudioVolumeController {

    public AudioManager audioManager;

    /**
     * Every method here needs audioManager set first; when it is null, Intrinsics.throwUninitializedPropertyAccessException is called with the
     * field name and the method then throws.
     */
    public final int getMaxCallVolume() {
        if (audioManager != null) {
            return audioManager.getStreamMaxVolume(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
    }

    public final int getCallVolume() {
        if (audioManager != null) {
            return audioManager.getStreamVolume(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
    }

    public final int getMusicVolume() {

        if (audioManager != null) {
            return audioManager.getStreamVolume(3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
    }

    public final int getMaxMusicVolume() {
        if (audioManager != null) {
            return audioManager.getStreamMaxVolume(3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
    }

    public final boolean isMusicActive() {
        if (audioManager != null) {
            return audioManager.isMusicActive();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
    }

    public final void setCallVolume(int volume) {
        if (audioManager != null) {
            // Flag 4 asks the system to play a sound on change; volume should lie between 0 and
            // the stream's maximum.
            audioManager.setStreamVolume(0, volume, 4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
    }

    public final void setMusicVolume(int volume) {
        if (audioManager != null) {
            audioManager.setStreamVolume(3, volume, 4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
    }

        /**
         * Created lazily on first use, with synchronized initialisation so threads share one
         * instance.
         */
        public static final Lazy finalGetInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory.factory8);

    /** The shared instance (made by finalGetInstance on first use). */
    public static AudioVolumeController getInstance() {
        return (AudioVolumeController) finalGetInstance.getValue();
    }

    /** The shared instance, for callers that read it as a field (made when the class is first used). */
    public static final AudioVolumeController instance = getInstance();

    /** Music stream maximum, as the Evmero music sync names it. */
    public final int getMaxVolume() {
        return getMaxMusicVolume();
    }

    /** Music stream volume now, as the Evmero music sync names it. */
    public final int getCurrentVolume() {
        return getMusicVolume();
    }

    /** Whether music is playing now. */
    public final boolean isPlaying() {
        return isMusicActive();
    }

    /** Whether audio goes to a Bluetooth headset or speaker (A2DP). */
    public final boolean isBluetoothOn() {
        if (audioManager != null) {
            return audioManager.isBluetoothA2dpOn();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
    }
}

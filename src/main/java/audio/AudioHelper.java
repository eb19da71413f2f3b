/*
 * Gets the AudioManager from the given Context's "audio" system service when the object is built,
 * and keeps it beside a Bluetooth response callback, a receiver and a ready flag; the flag starts
 * false and the other two start null.
 */
package audio;

import android.content.Context;
import android.media.AudioManager;

import app.bluetooth.TypedReceiver;

import com.garmetor.wristband2.callback.BleResponseCallback;

public final class AudioHelper {
    public AudioManager audioManager;
    public BleResponseCallback bleClient;
    public TypedReceiver listener;
    public boolean ready;
    public final Context context;

    public AudioHelper(Context context) {
        this.ready = false;
        this.context = context;
        if (this.audioManager == null) {
            this.audioManager = (AudioManager) context.getSystemService("audio");
        }
    }
}

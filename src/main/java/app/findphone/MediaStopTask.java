/*
 * A Runnable that stops a PhoneRinger's ring and vibration. For any kind other than 0 it stops
 * without checks. For kind 0 it stops only when a player exists and is playing, and it logs the
 * error instead of throwing when the player refuses the query.
 */
package app.findphone;

import android.media.MediaPlayer;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

public final class MediaStopTask implements Runnable {

    public final int kind;

    public final PhoneRinger owner;

    public MediaStopTask(PhoneRinger owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                PhoneRinger ringer = this.owner;
                Intrinsics.checkNotNullParameter(ringer, "this$0");
                ringer.stopRingAndVib();
                return;
            case 0:
                ringer = this.owner;
                Intrinsics.checkNotNullParameter(ringer, "this$0");
                // isPlaying throws IllegalStateException once the player has been released; the
                // catch keeps that exception from escaping the thread that runs this task.
                try {
                    MediaPlayer player = ringer.player;
                    if (player != null && player.isPlaying()) {
                        ringer.stopRingAndVib();
                    }
                } catch (IllegalStateException e) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logError2("MediaPlayerError", "IllegalStateException: " + e.getMessage());
                }
        }
    }
}

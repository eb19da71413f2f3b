/*
 * A Runnable that stops a PhoneFinderRinger's ring and vibration. For any kind other than 0 it
 * stops without checks. For kind 0 it stops only when a player exists and is playing, and it logs
 * the error instead of throwing when the player refuses the query.
 */
package app.findphone;

import android.media.MediaPlayer;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceStopTask implements Runnable {

    public final int kind;

    public final PhoneFinderRinger owner;

    public ServiceStopTask(PhoneFinderRinger owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                PhoneFinderRinger finderRinger = this.owner;
                Intrinsics.checkNotNullParameter(finderRinger, "this$0");
                finderRinger.stopRingAndVib();
                return;
            case 0:
                finderRinger = this.owner;
                Intrinsics.checkNotNullParameter(finderRinger, "this$0");
                // isPlaying throws IllegalStateException once the player has been released; the
                // catch keeps that exception from escaping the thread that runs this task.
                try {
                    MediaPlayer player = finderRinger.player;
                    if (player != null && player.isPlaying()) {
                        finderRinger.stopRingAndVib();
                    }
                } catch (IllegalStateException e) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logError2("MediaPlayerError", "IllegalStateException: " + e.getMessage());
                }
        }
    }
}

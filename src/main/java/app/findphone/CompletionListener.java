/*
 * Stops ringing and vibration when media playback ends by calling stopRingAndVib on the owner, a
 * PhoneRinger for kind 0 or a PhoneFinderRinger for any other kind.
 */
package app.findphone;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * Must match the owner's class, or the cast in onCompletion throws ClassCastException.
     */
    public final int kind;

    public final Object owner;

    public CompletionListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (this.kind) {
            default:
                PhoneFinderRinger finderRinger = (PhoneFinderRinger) this.owner;
                Intrinsics.checkNotNullParameter(finderRinger, "this$0");
                finderRinger.stopRingAndVib();
                break;
            case 0:
                PhoneRinger ringer = (PhoneRinger) this.owner;
                Intrinsics.checkNotNullParameter(ringer, "this$0");
                ringer.stopRingAndVib();
                break;
        }
    }
}

/*
 * Handles media player errors by logging the what code under the FindPhoneAndCall tag, then
 * stopping ringing and vibration on the owner, a PhoneRinger for kind 0 or a PhoneFinderRinger
 * otherwise.
 */
package app.findphone;

import android.media.MediaPlayer;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

    /**
     * Must match the owner's class, or the cast in onError throws ClassCastException.
     */
    public final int kind;

    public final Object owner;

    public ErrorListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        switch (this.kind) {
            default:
                PhoneFinderRinger finderRinger = (PhoneFinderRinger) this.owner;
                Intrinsics.checkNotNullParameter(finderRinger, "this$0");
                Log.d("FindPhoneAndCall", "Media Player onError:" + what);
                finderRinger.stopRingAndVib();
                break;
            case 0:
                PhoneRinger ringer = (PhoneRinger) this.owner;
                Intrinsics.checkNotNullParameter(ringer, "this$0");
                Log.d("FindPhoneAndCall", "Media Player onError:" + what);
                ringer.stopRingAndVib();
                break;
        }
        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // completion listener, if one is set.
        return false;
    }
}

/*
 * Routes clicks on the about screen by an action code fixed at construction. Code 0 records rapid
 * taps in the activity's recentEvents list and reveals three hidden entries. Code 1 slides the
 * activity's timestamp buffer and opens the key check screen. Code 2 opens the network request
 * log, and any other code logs a debug line and opens the map test screen. The tap history lives
 * on the activity, so listeners built for the same activity share it.
 */
package app.about;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.about.XMapTestActivity;
import com.dradanor.orunningplus.function.key.KeyCheckActivity;
import com.dradanor.orunningplus.function.key.NetworkRequestLogActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import logging.LogHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; the values 0, 1 and 2 have their own branches and any
     * other value falls to the default.
     */
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity aboutActivity, int action) {
        this.action = action;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AboutActivity aboutActivity = this.activity;
        switch (action) {
            case 0: {
                int flag = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // Five taps within one second reveal the hidden entries.
                LinkedList linkedList = aboutActivity.recentEvents;
                linkedList.addLast(Long.valueOf(System.currentTimeMillis()));
                // Trimming after each append keeps at most the five latest taps, a sliding window.
                if (linkedList.size() > 5) {
                    linkedList.removeFirst();
                }
                if (linkedList.size() == 5) {
                    long longValue = ((Number) linkedList.getLast()).longValue();
                    Object first = linkedList.getFirst();
                    Intrinsics.checkNotNullExpressionValue(first, "clickTimes.first");
                    // Taps at 0, 200, 400, 600 and 900 ms give 900 - 0 = 900 < 1000 and reveal the
                    // entries, while a fifth tap at 1000 ms would not.
                    if (longValue - ((Number) first).longValue() < 1000) {
                        // Clearing the window means another reveal needs five fresh taps.
                        linkedList.clear();
                        aboutActivity.getMBind().keyCheckEntry.setVisibility(View.VISIBLE);
                        aboutActivity.getMBind().requestLogEntry.setVisibility(View.VISIBLE);
                        aboutActivity.getMBind().mapTestEntry.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                int flag = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // Shift the tap history and open the key check once the oldest tap is recent enough.
                long[] samples = aboutActivity.sampleBuffer;
                // Shifts every slot one place left, dropping the oldest timestamp so the newest
                // can go in the last slot.
                System.arraycopy(samples, 1, samples, 0, samples.length - 1);
                long[] updated = aboutActivity.sampleBuffer;
                int length = updated.length;
                updated[updated.length - 1] = SystemClock.uptimeMillis();
                // Slot 0 is the oldest of the buffer's taps, so this holds only when all of them
                // fell within intervalMillis of now; uptimeMillis is unaffected by wall-clock
                // changes.
                if (aboutActivity.sampleBuffer[0] >= SystemClock.uptimeMillis() - aboutActivity.intervalMillis) {
                    // A new zeroed array of sampleCount slots resets the history, so the screen
                    // opens again only after a full new run of taps.
                    aboutActivity.sampleBuffer = new long[aboutActivity.sampleCount];
                    aboutActivity.startActivity(new Intent(aboutActivity, KeyCheckActivity.class));
                    return;
                }
                return;
            }
            case 2: {
                int flag = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                aboutActivity.startTo(NetworkRequestLogActivity.class);
                return;
            }
            default: {
                int flag = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                String str = LogHelper.TAG;
                MainEventHandler.logDebugObject("点击链接");
                aboutActivity.startTo(XMapTestActivity.class);
                return;
            }
        }
    }
}

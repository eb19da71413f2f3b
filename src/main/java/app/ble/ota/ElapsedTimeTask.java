/*
 * A TimerTask that counts seconds and reports the running total to its owner's handler as an
 * "mm:ss" string. Each run() adds one to elapsedSeconds, formats it, and sends a Message with what
 * 4 carrying the string as obj. The count moves once per run, not by the clock, so it tracks how
 * often the Timer fires.
 */
package app.ble.ota;

import android.os.Message;

import app.ota.pxi.PxiBleOtaExecutor;

import java.util.TimerTask;

// each tick counts one second and posts the elapsed time as mm:ss
public final class ElapsedTimeTask extends TimerTask {
    public int mode;
    public final Object owner;
    /**
     * Starts at 0, so the first run reports "00:01" and the 75th reports "01:15". Minutes are not
     * capped at 59: 3725 seconds gives 62 minutes and 5 seconds, shown as "62:05".
     */
    public volatile int elapsedSeconds = 0;

    public ElapsedTimeTask(OtaCommander otaCommander) {
        this(otaCommander, 0);
    }

    public ElapsedTimeTask(PxiBleOtaExecutor pxiBleOtaExecutor) {
        this(pxiBleOtaExecutor, 1);
    }

    /**
     * The int picks the run() branch. 0 casts owner to OtaCommander and any other value casts it
     * to PxiBleOtaExecutor, so the owner's type must match the int.
     */
    public ElapsedTimeTask(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.elapsedSeconds++;
                String seconds = String.format("%02d", Integer.valueOf(this.elapsedSeconds % 60));
                String str = String.format("%02d", Integer.valueOf(this.elapsedSeconds / 60)) + ":" + seconds;
                OtaCommander otaCommander = (OtaCommander) this.owner;
                otaCommander.getClass();
                Message message = new Message();
                message.what = 4;
                message.obj = str;
                otaCommander.handler.sendMessage(message);
                return;
            }
            default: {
                this.elapsedSeconds++;
                String pxiSeconds = String.format("%02d", Integer.valueOf(this.elapsedSeconds % 60));
                String pxiElapsed = String.format("%02d", Integer.valueOf(this.elapsedSeconds / 60)) + ":" + pxiSeconds;
                PxiBleOtaExecutor pxiBleOtaExecutor = (PxiBleOtaExecutor) this.owner;
                pxiBleOtaExecutor.getClass();
                Message pxiMessage = new Message();
                pxiMessage.what = 4;
                pxiMessage.obj = pxiElapsed;
                pxiBleOtaExecutor.handler.sendMessage(pxiMessage);
                return;
            }
        }
    }
}

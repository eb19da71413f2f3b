/*
 * Timeout callback for the watchface service's serial transfer: kind 0 handles the start timeout
 * and any other kind handles the command timeout. Each logs an error, writes a distinct value into
 * the service's j field (1 or 3), then wakes every thread waiting on the service's i monitor.
 */
package watchface;

import android.util.Log;

import com.lordanix.watchfacelibrary.LordanixWatchfaceService;

public final class SerialTimeoutTask implements Runnable {
    public final int kind;
    public final LordanixWatchfaceService service;

    public SerialTimeoutTask(LordanixWatchfaceService lordanixWatchfaceService, int i) {
        this.kind = i;
        this.service = lordanixWatchfaceService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        LordanixWatchfaceService lordanixWatchfaceService = this.service;
        switch (i) {
            case 0:
                Log.e("watchfaceService", "start serial trans overtime!");
                // j is written before notifyAll so that a woken thread can see which timeout
                // fired.
                lordanixWatchfaceService.j = 1;
                // notifyAll must be called while holding the monitor of i; otherwise it throws
                // IllegalMonitorStateException.
                synchronized (this.service.i) {
                    this.service.i.notifyAll();
                }
                return;
            default:
                Log.e("watchfaceService", "serial trans command overtime!");
                lordanixWatchfaceService.j = 3;
                synchronized (this.service.i) {
                    this.service.i.notifyAll();
                }
                return;
        }
    }
}

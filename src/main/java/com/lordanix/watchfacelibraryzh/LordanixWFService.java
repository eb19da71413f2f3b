package com.lordanix.watchfacelibraryzh;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.binding.ConnectionDispatcher;
import com.lordanix.serialtransportzh.serialTransService;
import transportzh.WatchfaceZhBinder;

/**
 * Stand-in for the SiFli watch-face SDK's second ("WF") service, zh flavour (absent vendor SDK),
 * under the SDK's minified member names: it binds the zh serialTransService through the app's
 * ConnectionDispatcher (kind 7), which sets d and c_3 and hands the serial callbacks to the app's
 * CallbackDispatcher; that stores the watch's responses here (f status, j index, i version, g block
 * length, h remote block, k part length) and wakes e.
 */
public class LordanixWFService extends Service {
    /** Bytes sent in the running transfer. */
    public static int m;

    /** The service the disconnect path stops (this one). */
    public LordanixWFService b = this;
    public WatchfaceZhBinder c_3;
    public volatile boolean d;
    public final Object e = new Object();
    public volatile int f;
    public int g;
    public long h;
    public int i;
    public volatile int j;
    public int k = 1024;
    public final ConnectionDispatcher l = new ConnectionDispatcher(this, 7);

    @Override
    public void onCreate() {
        super.onCreate();
        bindService(new Intent(this, serialTransService.class), l, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (d) {
            d = false;
            unbindService(l);
        }
        super.onDestroy();
    }

    /** Logs a step of the transfer. */
    public final void d(String message) {
        Log.i("wf-service", message);
    }

    /** Command 14 from the watch. */
    public static void a(LordanixWFService service, byte[] bytes) {
        service.onWatchCommand(bytes);
    }

    /** Command 9 from the watch. */
    public static void b(LordanixWFService service, byte[] bytes) {
        service.onWatchCommand(bytes);
    }

    /** Command 10 from the watch. */
    public static void c(LordanixWFService service, byte[] bytes) {
        service.onWatchCommand(bytes);
    }

    /** A command the watch sends on its own: its status is stored and the waiting sender woken. */
    private void onWatchCommand(byte[] bytes) {
        f = bytes.length >= 4 ? (bytes[2] & 0xFF) | ((bytes[3] & 0xFF) << 8) : 0;
        d("watch command " + bytes[0] + ", status " + f);
        synchronized (e) {
            e.notifyAll();
        }
    }
}

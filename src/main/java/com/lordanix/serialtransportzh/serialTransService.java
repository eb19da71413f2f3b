package com.lordanix.serialtransportzh;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.lordanix.serialtransport.SerialTransServiceBase;
import transportzh.WatchfaceZhBinder;

/**
 * The serialtransportzh service (GattCallbackDispatcher type 10, ManagerMessageHandler type 13). The minified
 * names the handler uses (i, p, B, u) refer to the base's lock, handler, writeTimeout and sendHandler.
 */
public class serialTransService extends SerialTransServiceBase {
    public final Object i = lock;
    public final Handler p = handler;
    public final Runnable B = writeTimeout;
    public Handler u;
    /** Logs each message type the handler writes. */
    public boolean h;
    public SerialTransCallback callback;

    private final IBinder binder = new WatchfaceZhBinder(this);

    public serialTransService() {
        super(13, 10);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        u = sendHandler;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}

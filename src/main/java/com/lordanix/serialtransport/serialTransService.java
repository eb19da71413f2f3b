package com.lordanix.serialtransport;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import transport.WatchfaceBinder;

/**
 * The serialtransport service (GattCallbackDispatcher type 9, ManagerMessageHandler type 12). The minified
 * names the handler uses (h, o, z, t) refer to the base's lock, handler, writeTimeout and sendHandler.
 */
public class serialTransService extends SerialTransServiceBase {
    public final Object h = lock;
    public final Handler o = handler;
    public final Runnable z = writeTimeout;
    public Handler t;
    public SerialTransCallback callback;

    private final IBinder binder = new WatchfaceBinder(this);

    public serialTransService() {
        super(12, 9);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        t = sendHandler;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}

package com.lordanix.watchfacelibraryzh;

import android.content.Context;
import android.content.Intent;

import app.binding.ConnectionDispatcher;
import com.lordanix.serialtransportzh.serialTransService;
import com.lordanix.watchfacelibrary.WatchfaceTransferService;
import transportzh.WatchfaceZhBinder;

/**
 * Stand-in for the SiFli watch-face SDK's transfer service, "zh" flavour (absent vendor SDK); the
 * transfer is in {@link WatchfaceTransferService}. The serial link is the zh serialTransService,
 * bound through the app's ConnectionDispatcher (its default kind), which sets l and b.
 */
public class LordanixWatchfaceService extends WatchfaceTransferService {
    /** Number of the current transfer session. */
    public static int sessionId;
    /** Alignment the caller asked for (extra ADD_ALIGN). */
    public static int w;
    public volatile boolean l;
    public WatchfaceZhBinder b;
    private final ConnectionDispatcher connection = new ConnectionDispatcher(this, 2);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            w = intent.getIntExtra("com.lordanix.watchfacelibrary.extra.ADD_ALIGN", 0);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public static void handleCommand9(LordanixWatchfaceService service, byte[] data) {
        handleWatchCommand(service, data);
    }

    public static void handleCommand10(LordanixWatchfaceService service, byte[] data) {
        handleWatchCommand(service, data);
    }

    public static void handleCommand14(LordanixWatchfaceService service, byte[] data) {
        handleWatchCommand(service, data);
    }

    @Override
    protected void bindSerial() {
        sessionId++;
        bindService(new Intent(this, serialTransService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected boolean isSerialBound() {
        return l && b != null;
    }

    @Override
    protected int connectSerial(String address) {
        return b.service.connect(address);
    }

    @Override
    protected void sendCommand(byte[] payload, boolean countsProgress) {
        b.service.sendData(4, payload, countsProgress);
    }

    @Override
    protected void releaseSerial() {
        if (l) {
            l = false;
            b.service.disconnect();
            unbindService(connection);
        }
    }
}

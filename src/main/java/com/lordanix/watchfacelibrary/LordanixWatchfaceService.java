package com.lordanix.watchfacelibrary;

import android.content.Context;
import android.content.Intent;

import app.binding.ConnectionDispatcher;
import com.lordanix.serialtransport.serialTransService;
import transport.WatchfaceBinder;

/**
 * Stand-in for the SiFli watch-face SDK's transfer service (absent vendor SDK); the transfer is in
 * {@link WatchfaceTransferService}. The serial link is the SDK's serialTransService, bound through
 * the app's ConnectionDispatcher (kind 6), which sets m and b.
 */
public class LordanixWatchfaceService extends WatchfaceTransferService {
    /** Number of the current transfer session. */
    public static int sessionCounter;
    public volatile boolean m;
    public WatchfaceBinder b;
    private final ConnectionDispatcher connection = new ConnectionDispatcher(this, 6);

    public static void handleCommand9(LordanixWatchfaceService service, byte[] data) {
        handleWatchCommand(service, data);
    }

    public static void handleCommand10(LordanixWatchfaceService service, byte[] data) {
        handleWatchCommand(service, data);
    }

    @Override
    protected void bindSerial() {
        sessionCounter++;
        bindService(new Intent(this, serialTransService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected boolean isSerialBound() {
        return m && b != null;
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
        if (m) {
            m = false;
            b.service.disconnect();
            unbindService(connection);
        }
    }
}

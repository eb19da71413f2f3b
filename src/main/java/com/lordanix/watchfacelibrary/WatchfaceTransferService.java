package com.lordanix.watchfacelibrary;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the common part of the SiFli watch-face SDK's two transfer services (absent vendor
 * SDK): the state that the app's dispatchers fill from the watch's responses, and the transfer
 * itself. A transfer binds the serial-transport service, connects to the watch, then sends on
 * channel 4 a total start (0), a watch-face start (2), the file in data packets (4) of at most the
 * part length the watch grants, and an end (6), waiting after each for the matching response
 * (1, 3, 5, 7) that the dispatcher stores here. The outcome goes out as the SDK's broadcasts.
 */
public abstract class WatchfaceTransferService extends Service {
    public static final String ACTION_SEND = "com.lordanix.watchfacelibrary.action.WATCHFACE.MKII";
    public static final String EXTRA_TYPE = "com.lordanix.watchfacelibrary.extra.TYPE";
    public static final String EXTRA_PATH = "com.lordanix.watchfacelibrary.extra.PATH";
    public static final String EXTRA_ADDRESS = "com.lordanix.watchfacelibrary.extra.ADDRESS";
    public static final String BROADCAST_STATE = "com.lordanix.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE";
    public static final String EXTRA_STATE = "Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE";
    public static final String EXTRA_RESPONSE = "Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_RESPONSE";
    private static final long RESPONSE_TIMEOUT = 20000L;

    /** Bytes sent and to send in the running transfer (percentages of progress come from these). */
    public static int sentBytes;
    public static int totalBytes = 1;

    public final Object lock = new Object();
    /** The same monitor under its minified name. */
    public final Object i = lock;
    /** Link state set by the binding and the timeouts: 1 start overtime, 3 command overtime, 4 unbound, 5 Bluetooth off. */
    public volatile int j;
    public volatile int errorCode;
    public volatile boolean aborted;
    public volatile boolean started;
    public volatile boolean active;
    public volatile boolean responded;
    public volatile int resultCode;
    public volatile int index;
    public int maxPartLength;
    public int maxPacketSize = 1024;
    public int remoteVersion;
    public int blockLength;
    public long remoteBlock;
    public volatile int waitState;
    private Thread worker;

    /** Binds the serial service; the binding's callback sets the bound flag and wakes lock. */
    protected abstract void bindSerial();

    protected abstract boolean isSerialBound();

    /** Connects the bound serial service to the watch; 0 on success. */
    protected abstract int connectSerial(String address);

    protected abstract void sendCommand(byte[] payload, boolean countsProgress);

    protected abstract void releaseSerial();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !ACTION_SEND.equals(intent.getAction())) {
            return START_NOT_STICKY;
        }
        if (worker != null && worker.isAlive()) {
            logMessage("transfer already running");
            return START_NOT_STICKY;
        }
        String path = intent.getStringExtra(EXTRA_PATH);
        String address = intent.getStringExtra(EXTRA_ADDRESS);
        worker = new Thread(() -> {
            int result = transfer(path, address);
            broadcastState(result == 0 ? 0 : 1, result);
            active = false;
            releaseSerial();
            stopSelf(startId);
        }, "watchfaceService");
        worker.start();
        return START_NOT_STICKY;
    }

    public void logMessage(String message) {
        Log.i("watchfaceService", message);
    }

    /** Resets the transfer state before a new file. */
    public void prepareWatchface() {
        sentBytes = 0;
        aborted = false;
        responded = false;
        resultCode = 0;
        index = 0;
        waitState = 0;
    }

    public void abortTransfer() {
        aborted = true;
        active = false;
    }

    /** A command the watch sends on its own (9, 10, 14): its status ends the transfer when nonzero. */
    protected static void handleWatchCommand(WatchfaceTransferService service, byte[] data) {
        int status = data.length >= 4 ? (data[2] & 0xFF) | ((data[3] & 0xFF) << 8) : 0;
        service.logMessage("watch command " + data[0] + ", status " + status);
        if (status != 0) {
            service.resultCode = status;
            service.aborted = true;
        }
        service.responded = true;
        synchronized (service.lock) {
            service.lock.notifyAll();
        }
    }

    private void broadcastState(int state, int response) {
        Intent intent = new Intent(BROADCAST_STATE);
        intent.putExtra(EXTRA_STATE, state);
        intent.putExtra(EXTRA_RESPONSE, response);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private int transfer(String path, String address) {
        byte[] file;
        try {
            file = Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            logMessage("cannot read " + path);
            return 2;
        }
        prepareWatchface();
        errorCode = 0;
        j = 0;
        bindSerial();
        synchronized (lock) {
            long end = System.currentTimeMillis() + 10000L;
            while (!isSerialBound() && j == 0 && System.currentTimeMillis() < end) {
                try {
                    lock.wait(Math.max(1L, end - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    return 3;
                }
            }
        }
        if (!isSerialBound()) {
            return 4;
        }
        int connected = connectSerial(address);
        if (connected != 0) {
            return connected;
        }
        totalBytes = Math.max(1, file.length);
        sentBytes = 0;
        active = true;
        int rc = request(ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0).put((byte) 0).putInt(file.length).array(), false);
        if (rc != 0) {
            return rc;
        }
        byte[] name = new File(path).getName().getBytes(StandardCharsets.UTF_8);
        byte[] start = new byte[2 + name.length];
        start[0] = 2;
        System.arraycopy(name, 0, start, 2, name.length);
        rc = request(start, false);
        if (rc != 0) {
            return rc;
        }
        int part = maxPartLength > 0 ? Math.min(maxPartLength, maxPacketSize) : maxPacketSize;
        int packet = 0;
        for (int offset = 0; offset < file.length; offset += part, packet++) {
            int length = Math.min(part, file.length - offset);
            byte[] data = new byte[4 + length];
            data[0] = 4;
            data[2] = (byte) packet;
            data[3] = (byte) (packet >> 8);
            System.arraycopy(file, offset, data, 4, length);
            rc = request(data, true);
            if (rc != 0) {
                return rc;
            }
        }
        waitState = 1;
        rc = request(new byte[] {6, 0}, false);
        waitState = 0;
        return rc;
    }

    /** Sends one command and waits for its response; the result code, or an error of the link. */
    private int request(byte[] payload, boolean countsProgress) {
        synchronized (lock) {
            responded = false;
        }
        sendCommand(payload, countsProgress);
        synchronized (lock) {
            long end = System.currentTimeMillis() + RESPONSE_TIMEOUT;
            while (!responded && !aborted && errorCode == 0 && j == 0 && System.currentTimeMillis() < end) {
                try {
                    lock.wait(Math.max(1L, end - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    return 3;
                }
            }
        }
        if (errorCode != 0) {
            return errorCode;
        }
        if (j != 0) {
            return j;
        }
        if (aborted || !responded) {
            return aborted ? Math.max(1, resultCode) : 3;
        }
        return resultCode;
    }
}

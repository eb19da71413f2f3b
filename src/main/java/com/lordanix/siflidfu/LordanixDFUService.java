package com.lordanix.siflidfu;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import bluetooth.ManagerMessageHandler;
import dfustate.ProcedureStatus;

/**
 * Stand-in for the SiFli DFU SDK's update service (absent vendor SDK). It keeps the state that the
 * app's GattCallbackDispatcher (type 11) fills from the watch's notifications and that the app's
 * ManagerMessageHandler (DFU type) reads while writing image packets; the minified names those
 * use for the same objects (G for the lock, d_3 for the send handler) refer to the same instances.
 * Responses are broadcast to the app as the SDK does.
 */
public class LordanixDFUService extends Service {
    public static final String BROADCAST_RESPONSE = "com.lordanix.siflidfu.EXTRA_BROADCAST_RESPONSE";

    public final Object lock = new Object();
    public final Object G = lock;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable discoverTimeout = () -> {
        errorCode = 62;
        synchronized (lock) {
            lock.notifyAll();
        }
    };
    private HandlerThread sendThread;
    public Handler sendHandler;
    public Handler d_3;
    public final ProcedureStatus procedureStatus = new ProcedureStatus();

    /** The link and the characteristic the image goes through (f in the send handler). */
    public BluetoothGatt f;
    public BluetoothGattCharacteristic transCharacteristic;

    public volatile int errorCode;
    public int gattStatus;
    public volatile int connectionState;
    public boolean connectGuard;
    public volatile boolean writeDone;
    public boolean descriptorWritten;
    public volatile boolean responseReceived;
    public int payloadSize = 20;
    public int bootMode;
    public int dfuMode;
    public int imageCount;
    public int imageId;
    public int imageSkip;
    public int replyFrequency;
    public int resumeRestart;
    public int waitEndMode;
    public int messageFlag;
    public int expectedLength;
    public byte[] messageBuffer;
    public int receivedLength;
    public int packetState;
    public long packetIndex;
    public long lastLostCheckTime;
    /** Packets sent in this image (y), in earlier images (x), in all (w); z is the progress type. */
    public int w = 1;
    public int x;
    public int y;
    public int z;
    public int lastResponseType;
    public int lastResult;

    @Override
    public void onCreate() {
        super.onCreate();
        sendThread = new HandlerThread("lordanix-DFU");
        sendThread.start();
        sendHandler = new Handler(sendThread.getLooper(), new ManagerMessageHandler(this));
        d_3 = sendHandler;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (sendThread != null) {
            sendThread.quitSafely();
        }
        super.onDestroy();
    }

    public static void attachGatt(LordanixDFUService service, BluetoothGatt gatt) {
        service.f = gatt;
    }

    public void waitMs(long millis) {
        synchronized (lock) {
            try {
                lock.wait(millis);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void logMessage(int level, String message) {
        Log.println(level >= 20 ? Log.ERROR : Log.INFO, "lordanix-DFU", message);
    }

    /** Records the watch's answer to a request and wakes the thread waiting for it. */
    public void notifyResponse(int type, int result) {
        lastResponseType = type;
        lastResult = result;
        responseReceived = true;
        Intent intent = new Intent(BROADCAST_RESPONSE);
        intent.putExtra("com.lordanix.siflidfu.EXTRA_RESPONSE_TYPE", type);
        intent.putExtra("com.lordanix.siflidfu.EXTRA_RESPONSE_RESULT", result);
        sendBroadcast(intent);
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /** The watch reported lost packets: the queue is dropped and sending restarts at packetIndex. */
    public void resendFromLostIndex() {
        sendHandler.removeMessages(0);
        sendHandler.removeMessages(1);
        y = (int) packetIndex;
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}

package watch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The AliIoT side's session on the JieLi watch link: registers a watch callback on the operator,
 * queues every packet the watch sends, and hands each one, in order, to the handler on a worker
 * thread when the handler takes data ({@link DataHandler}); otherwise the packets stay queued
 * until the session is torn down (the teardown clears dataQueue and unregisters watchCallback).
 */
public final class BodyComponentReadCallback {

    /** Receives the watch's packets one at a time. */
    public interface DataHandler {
        void onData(byte[] data);
    }

    public final WatchOpImpl watchOp;
    public final Object handler;
    public final LinkedBlockingQueue<byte[]> dataQueue = new LinkedBlockingQueue<>();
    public final OnWatchCallback watchCallback;
    private Thread worker;

    public BodyComponentReadCallback(WatchOpImpl watchOp, Object handler) {
        this.watchOp = watchOp;
        this.handler = handler;
        this.watchCallback = new OnWatchCallback() {
            @Override
            public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
                if (data != null) {
                    dataQueue.offer(data);
                }
            }
        };
        watchOp.registerOnWatchCallback(watchCallback);
        if (handler instanceof DataHandler) {
            DataHandler dataHandler = (DataHandler) handler;
            worker = new Thread(() -> {
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        dataHandler.onData(dataQueue.take());
                    }
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            }, "AliIot-WatchData");
            worker.setDaemon(true);
            worker.start();
        }
    }

    /** Stops the worker, drops the queued packets and unregisters from the operator. */
    public void destroy() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        dataQueue.clear();
        watchOp.unregisterOnWatchCallback(watchCallback);
    }
}

package ble.watch;

import android.os.Handler;
import android.os.Looper;

import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

/**
 * The keepfit BluetoothLeService's scheduled jobs, by kind:
 * 0 ends the current scan window (posted 10 s after a scan starts);
 * 1 starts the next scan window while the device is still not connected (posted at 15 s);
 * 2 tells the callback the connection state again;
 * 3 resumes the command queue after a timed-out command;
 * 4 runs a history sync on its own thread: the commands of historyList are written one at a time,
 *   each after the previous one was answered, until the list is done or the thread is interrupted;
 * 5 writes the next queued command when none is in flight, and reports a timeout when no answer
 *   came within cmdTimeout;
 * 6 reconnects the device.
 */
public final class ServiceTask implements Runnable {
    public final BluetoothLeService service;
    public final int kind;

    public ServiceTask(BluetoothLeService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        final BluetoothLeService service = this.service;
        switch (kind) {
            case 0:
                if (service.scanRunning) {
                    service.stopScan2();
                }
                break;
            case 1:
                if (!BluetoothLeService.isConnected()) {
                    service.scanning = false;
                    service.scanLeDevice(true);
                }
                break;
            case 2:
                service.setGattState(BluetoothLeService.connectState);
                break;
            case 3:
            case 5:
                processQueue(service);
                break;
            case 4:
                syncHistory(service);
                break;
            case 6:
                service.logInfo("reconnectDevice");
                service.connectDevice(true);
                break;
            default:
                break;
        }
    }

    private static void processQueue(final BluetoothLeService service) {
        if (service.commandQueue.isEmpty()) {
            return;
        }
        if (!service.isTaskFinished || !service.writeReady) {
            // A command is in flight: try again shortly.
            service.mainHandler.postDelayed(new ServiceTask(service, 5), 100L);
            return;
        }
        final byte[] data = service.commandQueue.remove(0);
        service.binData = data;
        String head = Integer.toHexString(data[0] & 0xff);
        BluetoothLeService.checkNoResponseCmd(service, head);
        service.isTaskFinished = !service.needWaitingResponse;
        if (!BluetoothLeService.writeCharacteristic(service, data)) {
            service.logError("process_cmd_runnable write failed " + head);
            service.resetCmdState(false);
        } else if (service.needWaitingResponse) {
            service.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!service.isTaskFinished && service.binData == data) {
                        BluetoothLeService.notifyCommandTimeout(service);
                    }
                }
            }, service.cmdTimeout);
        }
        if (!service.commandQueue.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new ServiceTask(service, 5));
        }
    }

    private static void syncHistory(BluetoothLeService service) {
        try {
            for (Object entry : new java.util.ArrayList<Object>(service.historyList)) {
                while (!service.isTaskFinished) {
                    Thread.sleep(50L);
                }
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                byte[] data = entry instanceof byte[] ? (byte[]) entry : hexToBytes(String.valueOf(entry));
                service.commandQueue.add(data);
                new Handler(Looper.getMainLooper()).post(new ServiceTask(service, 5));
                Thread.sleep(service.cmdTimeout / 4);
            }
        } catch (InterruptedException ex) {
            service.logWarn("syncHistory interrupted");
        }
    }

    private static byte[] hexToBytes(String hex) {
        String s = hex.replace(" ", "");
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}

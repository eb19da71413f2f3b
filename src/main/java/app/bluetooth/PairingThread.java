/*
 * Worker that carries out queued PairTask bond requests one at a time while holding the queue's
 * monitor. It peeks at the head task and creates or removes the bond. On success it tells
 * ScanHelper and waits up to 30 s for notifyBondChanged; on failure it reports onBondFailed. Only
 * then does it poll the task off, so the head is always the task in progress. When it exits it
 * drops the remaining tasks and clears ScanHelper's reference to it.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.evmero.protocol.VPOperateManager;

import bluetooth.ErrorInfo2;

import java.util.concurrent.LinkedBlockingQueue;

import util.BluetoothUtils;

public final class PairingThread extends Thread {
    public static final int IDLE = 0;
    /**
     * Not volatile; it is read inside the queue's monitor on each pass of the loop.
     */
    public boolean mRunning;
    /**
     * True while the thread waits on an empty queue.
     */
    public boolean mIdleWaiting;
    /**
     * True during the wait of up to 30 s that follows a bond request.
     */
    public boolean mTimedWait;
    /**
     * Device of the task in progress; notifyBondChanged acts only for it.
     */
    public BluetoothDevice waiting;
    public final ScanHelper mOnWaiting;
    public final LinkedBlockingQueue mQueue = new LinkedBlockingQueue<>();

    public PairingThread(ScanHelper h) {
        super("PairBtDeviceThread");
        this.mOnWaiting = h;
    }

    /**
     * A null device matches any task, while a different device is ignored; for example, with
     * waiting A an event for B returns at once. During the timed wait it wakes one waiter, or all
     * of them if mIdleWaiting is also set. Otherwise it wakes only an idle waiter.
     */
    public final void notifyBondChanged(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice != null && !BluetoothUtils.isSameDevice(this.waiting, bluetoothDevice)) {
            return;
        }
        synchronized (this.mQueue) {
            if (this.mTimedWait) {
                if (this.mIdleWaiting) {
                    this.mQueue.notifyAll();
                } else {
                    this.mQueue.notify();
                }
            } else {
                if (this.mIdleWaiting) {
                    this.mQueue.notify();
                }
            }
        }
    }

    @Override
    public final void run() {
        this.mRunning = true;

        synchronized (this.mQueue) {
            while (this.mRunning) {
                // Reset on each pass so that flags left from the last task do not let
                // notifyBondChanged wake the wrong wait.
                this.mTimedWait = false;
                this.waiting = null;

                if (this.mQueue.isEmpty()) {

                    this.mIdleWaiting = true;
                    try {

                        // wait releases the monitor, so notifyBondChanged can enter; continue
                        // checks mRunning and the queue again.
                        this.mQueue.wait();

                    } catch (InterruptedException ie) {
                        ie.printStackTrace();
                    }
                    continue;
                }

                this.mIdleWaiting = false;

                PairTask task = (PairTask) this.mQueue.peek();

                if (task != null) {
                    boolean result = false;
                    BluetoothDevice device = task.device;
                    this.waiting = device;

                    // operation 0 creates a bond, any other value removes it
                    if (task.operation == 0) {
                        if (device != null) {
                            boolean bonded;
                            // The default-type flag, or custom type 0, tries the alternative bond
                            // first and falls back to createBond. Any other custom type uses
                            // createBond alone.
                            if (VPOperateManager.isUseDefaultBTType) {
                                if (BluetoothUtils.supportsAlternativeBond(device)) {
                                    bonded = BluetoothUtils.createAlternativeBond(device);
                                    device.getType();
                                } else {
                                    bonded = false;
                                }
                                if (!bonded) {
                                    bonded = device.createBond();
                                    device.getType();
                                }
                            } else if (VPOperateManager.customBTConnectType == 0) {
                                if (BluetoothUtils.supportsAlternativeBond(device)) {
                                    bonded = BluetoothUtils.createAlternativeBond(device);
                                    device.getType();
                                    BluetoothUtils.supportsAlternativeBond(device);
                                } else {
                                    bonded = false;
                                }
                                if (!bonded) {
                                    bonded = device.createBond();
                                    device.getType();
                                }
                            } else {
                                bonded = device.createBond();
                                device.getType();
                            }
                            if (bonded) {
                                this.mOnWaiting.onBondRequested(device);
                                result = true;
                            }
                        }
                    } else {
                        if (device != null) {
                            boolean removed;
                            // removeBond is invoked by reflection
                            try {
                                // A result that is not a Boolean, or any exception, counts as
                                // failure.
                                Object value = device.getClass().getMethod("removeBond").invoke(device);
                                if (value instanceof Boolean) {
                                    removed = (Boolean) value;
                                } else {
                                    removed = false;
                                }
                            } catch (Exception ex) {
                                ex.getMessage();
                                removed = false;
                            }
                            if (removed) {
                                this.mOnWaiting.onBondRequested(device);
                                result = true;
                            }
                        }
                    }

                    if (result) {
                        this.mTimedWait = true;

                        try {
                            // Ends early when notifyBondChanged notifies, otherwise after 30000
                            // ms. Either way the task is then polled off and not retried.
                            this.mQueue.wait(30000);
                        } catch (InterruptedException ie) {
                            ie.printStackTrace();
                        }
                    } else {
                        ScanHelper wt = this.mOnWaiting;
                        BluetoothDevice waiting = this.waiting;
                        // Error code 3 carries the device address, or "" when the task has no
                        // device.
                        wt.onBondFailed(waiting,

                                new ErrorInfo2(3, waiting == null ? "" : waiting.getAddress()));

                    }

                }

                this.mQueue.poll();
            }
        }


        // Tasks still queued when the loop stops are dropped without a callback.
        this.mQueue.clear();
        this.mOnWaiting.pairThread = null;
    }
}

/*
 * Bundles many small jobs into one Runnable: the id picks the job, and the target is cast to the
 * type that job expects, so the id and the target must be created as a matching pair. Most cases
 * update a screen, dialog, flag or connection, post an EventBus event or invoke a callback. Ids 10
 * and 11 instead run long blocking loops. One runs queued BLE operations one at a time, and the
 * other reads incoming byte chunks, matches acknowledgements and assembles packets; both keep
 * going while their queue's running flag is set.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.a_2;

import ble.BleOperation;
import locale.DeviceClient;
import core.ScheduledTask;
import dispatch.DispatchRequest;
import dispatch.DispatchRunnable;
import dispatch.DispatchSource;
import dispatch.DispatchTarget;
import dispatch.DispatchWrapper;
import app.event.MessageEvent;
import app.dispatch3.FeatureSupportChecker;
import logging.DfuLogger;
import logging.Logger;
import logging.LoggerHolder;
import packet.AckPacket;
import packet.PacketBatch;
import packet.PacketEntry;
import packet.PacketParser;
import packet.ParsedPacket;
import queue.FcProtocolQueue;
import queue.OperationQueue;
import queue.QueuedOperation;
import app.resources.StringResources;
import sync.QueueSemaphore;
import task.TaskState;
import util.ByteUtils;

import com.valbelia.command.BLEBluetoothManager;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter;
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.manager.FunDoManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.service.BleService;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.polidea.rxandroidble3.exceptions.BleException;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class ManualDetectionTask implements Runnable {
    public final int id;
    /**
     * Cast in run to the type the chosen case needs; a target of the wrong type throws
     * ClassCastException only when run is called.
     */
    public final Object target;

    public ManualDetectionTask(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0: {
                // Marks the measurement as failed and resets the result shown on screen: the
                // status shows the error, the progress circle goes back to "0" and 0 percent, and
                // measuring is switched off. These calls touch views, so the task has to run on
                // the main thread.
                ManualDetectionActivity activity = (ManualDetectionActivity) this.target;
                activity.showToast(StringResources.measurement_error2);
                activity.measureFailed = true;
                TextView statusView = activity.getMBind().tvStatus;
                String text = AppContextHolder.getContext().getResources().getString(StringResources.measurement_error2);
                statusView.setText(text);
                activity.getMBind().progressCircle.setCenterStr("0");
                activity.getMBind().progressCircle.setPercent(0.0F);
                activity.setMeasuring(false);
                return;
            }
            case 1: {
                NewWeatherAdapter adapter = (NewWeatherAdapter) this.target;
                Dialog dialog = adapter.progressDialog;
                // The null check comes first, so a task that runs before the dialog exists does
                // nothing.
                if (dialog != null && dialog.isShowing()) {
                    adapter.progressDialog.dismiss();
                }
                return;
            }
            case 2: {
                WeatherSelectActivity activity = (WeatherSelectActivity) this.target;
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                return;
            }
            case 3:
                ((BleDeviceManager) this.target).busy = false;
                return;
            case 4: {
                FunDoManager manager = (FunDoManager) this.target;
                MainEventHandler.log("\u53d1\u9001\u7ed1\u5b9a\u6307\u4ee4............");
                String address = a_2.f();
                // The bind command is sent only while the manager reports a connection; otherwise
                // the task does nothing and is not retried here.
                if (manager.isConnected()) {
                    // An empty string from a_2.f() switches to the fixed address
                    // "FF:FF:FF:FF:FF:FF". Both branches pack the DEVICE_MAC preference, converted
                    // from hex to bytes, with the chosen address.
                    if (!"".equals(address)) {
                        byte[] command = BLEBluetoothManager.BLE_COMMAND_a2d_setBindDevice_pack(
                                ByteUtils.hexStringToBytes(PreferenceUtils2.getString("DEVICE_MAC", "000000000000")), address);
                        manager.sendCommand(command);
                    } else {
                        byte[] command = BLEBluetoothManager.BLE_COMMAND_a2d_setBindDevice_pack(
                                ByteUtils.hexStringToBytes(PreferenceUtils2.getString("DEVICE_MAC", "000000000000")),
                                "FF:FF:FF:FF:FF:FF");
                        manager.sendCommand(command);
                    }
                }
                return;
            }
            case 5:
                // The target must be an int array; it becomes the payload of an ECG_INFO_DATA
                // MessageEvent on the default EventBus.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("ECG_INFO_DATA", (int[]) this.target));
                return;
            case 6:
                ((BleService) this.target).getDeviceConnector().connect(true);
                return;
            case 7:
                CommonDialog.autoDismiss((CommonDialog) this.target);
                return;
            case 8:
                // The banner's delayed paging task (its lambda): the banner schedules it again.
                ((SuperBanner) this.target).executeDelayedTask();
                return;
            case 9:
                ((Function0) this.target).invoke();
                return;
            case 10:
                runOperationQueue((OperationQueue) this.target);
                return;
            case 11:
                runProtocolQueue((FcProtocolQueue) this.target);
                return;
            case 12: {
                DeviceClient client = (DeviceClient) this.target;
                client.connection = null;
                client.callback = null;
                return;
            }
            case 13: {
                DispatchTarget dispatchTarget = (DispatchTarget) this.target;
                ScheduledTask timeoutTask = dispatchTarget.timeoutTask;
                // A missing timeout task is skipped. An existing one is cancelled only if it is
                // neither done nor already cancelled, so a second run does not cancel it twice.
                // cancel(false) does not interrupt a timeout that is already running, and pending
                // is cleared in every case.
                if (timeoutTask != null) {
                    TaskState state = (TaskState) timeoutTask.state;
                    if (!state.done && !state.cancelled) {
                        state.cancelled = true;
                        ((ScheduledFuture) timeoutTask.future).cancel(false);
                    }
                }
                dispatchTarget.pending = null;
                return;
            }
            case 14: {
                // Re-dispatches the wrapped request: it is wrapped in a new DispatchRunnable with
                // id 0 and handed to the request's source, which must be a DispatchTarget.
                DispatchRequest request = ((DispatchWrapper) this.target).request;
                DispatchSource source = request.source;
                DispatchRunnable runnable = new DispatchRunnable(request, 0);
                ((DispatchTarget) source).dispatch(runnable);
                return;
            }
            default:
                // Reached for every id not listed above; the target must be a
                // FeatureSupportChecker, whose context shows the short toast.
                Toast.makeText(((FeatureSupportChecker) this.target).context, "This feature is not supported", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Runs operations strictly one after another until running is cleared. take blocks until the
     * priority queue yields its head, and the entry runs with a fresh QueueSemaphore and the
     * queue's connection. awaitRelease then blocks until that operation releases the semaphore,
     * and only after that is the next entry taken.
     */
    private static void runOperationQueue(OperationQueue operationQueue) {
        while (operationQueue.running) {
            try {
                QueuedOperation entry = (QueuedOperation) ((PriorityBlockingQueue) operationQueue.queue.items).take();
                BleOperation operation = entry.operation;
                // Start and end times give the logged duration in milliseconds; for example, a
                // start of 1000 and an end of 1250 log 250. If the wait is interrupted, the
                // finished log is skipped.
                long startTime = System.currentTimeMillis();
                DfuLogger logger = LoggerHolder.logger;
                logger.tag("Fc#Operation");
                Logger.logOperationStarted(operation.getClass().getSimpleName(), System.identityHashCode(operation));
                logger.tag("Fc#Operation");
                Logger.logOperationRunning(operation.getClass().getSimpleName(), System.identityHashCode(operation));
                QueueSemaphore semaphore = new QueueSemaphore();
                entry.run(semaphore, operationQueue.connection);
                semaphore.awaitRelease();
                long endTime = System.currentTimeMillis();
                logger.tag("Fc#Operation");
                Logger.logOperationFinished(operation.getClass().getSimpleName(), System.identityHashCode(operation),
                        endTime - startTime);
            } catch (InterruptedException e) {
                // An interrupt ends the loop only if running was cleared, and the flag is read
                // under the queue's monitor; otherwise the interrupt is logged and the loop takes
                // the next entry.
                boolean stopped;
                synchronized (operationQueue) {
                    stopped = !operationQueue.running;
                }
                if (stopped) {
                    break;
                }
                LoggerHolder.logger.tag("Fc#OperationQueue");
                Logger.logInterrupted();
            }
        }
        // the queue was stopped: fail every operation still waiting
        synchronized (operationQueue) {
            // The queue is drained under the same monitor that guards the running check. Each
            // waiting entry with an emitter receives the queue's disconnectionException, and
            // entries without an emitter are just dropped.
            while (!((PriorityBlockingQueue) operationQueue.queue.items).isEmpty()) {
                QueuedOperation entry = (QueuedOperation) ((PriorityBlockingQueue) operationQueue.queue.items).poll();
                if (entry != null) {
                    ObservableEmitter<Object> emitter = entry.emitter;
                    if (emitter != null) {
                        BleException error = operationQueue.disconnectionException;
                        emitter.onError(error);
                    }
                }
            }
        }
        LoggerHolder.logger.tag("Fc#OperationQueue");
        Logger.logQueueStopped(operationQueue.name);
    }

    /**
     * Reads chunks while running is set. Each chunk is either an acknowledgement for a packet this
     * side sent or a piece of an incoming packet, which the assembler collects until it is
     * complete.
     */
    private static void runProtocolQueue(FcProtocolQueue protocolQueue) {
        while (protocolQueue.running) {
            boolean receiving;
            try {
                // The receiving flag is read under the lock; it decides whether the next read may
                // wait forever or at most ten seconds.
                protocolQueue.lock.lock();
                receiving = protocolQueue.assembler.receiving;
            } finally {
                protocolQueue.lock.unlock();
            }
            byte[] chunk = null;
            try {
                if (!receiving) {
                    chunk = protocolQueue.incoming.take();
                } else {
                    // While a packet is being assembled, the next chunk must arrive within 10000
                    // ms.
                    chunk = protocolQueue.incoming.poll(10000L, TimeUnit.MILLISECONDS);
                    if (chunk == null) {
                        // nothing arrived in time while a packet was being assembled
                        LoggerHolder.logger.tag("Fc#ProtocolQueue");
                        Logger.logWarning();
                        try {
                            protocolQueue.lock.lock();
                            // The partial packet is abandoned: receiving is cleared, an ack
                            // carrying true and the assembler's sequence is sent, and the loop
                            // starts over.
                            protocolQueue.assembler.receiving = false;
                        } finally {
                            protocolQueue.lock.unlock();
                        }
                        protocolQueue.sendAck(true, protocolQueue.assembler.sequence);
                        continue;
                    }
                }
            } catch (InterruptedException e) {
                // After an interrupt, chunk stays null, so nothing is processed and the loop
                // rechecks running.
                LoggerHolder.logger.tag("Fc#ProtocolQueue");
                Logger.logInterrupted();
            }
            // Null and empty chunks are skipped. The handling below runs under the lock, which
            // signalAll on ackCondition requires. The finally block releases the lock after any
            // exception, and that exception is only logged before the next chunk is read.
            if (chunk != null && chunk.length != 0) {
                protocolQueue.lock.lock();
                try {
                    AckPacket ack = PacketParser.parseAck(chunk);
                    if (ack != null) {
                        if (protocolQueue.awaitingAck) {
                            // Waiters on ackCondition are woken only when an ack is awaited and
                            // its sequence equals expectedSequence, and ackFailed is set to the
                            // opposite of the ack's success. Mismatched or unexpected acks are
                            // only logged and wake nobody.
                            if (protocolQueue.expectedSequence.get() == ack.sequence) {
                                protocolQueue.ackFailed = !ack.success;
                                protocolQueue.ackCondition.signalAll();
                            } else {
                                LoggerHolder.logger.tag("Fc#ProtocolQueue");
                                Logger.logSequenceMismatch(protocolQueue.expectedSequence.get(), ack.sequence);
                            }
                        } else {
                            LoggerHolder.logger.tag("Fc#ProtocolQueue");
                            Logger.logWarning();
                        }
                    } else {
                        // append returns the assembly state. A 1 means a packet is complete, and a
                        // 2 is answered with an ack carrying true, as on a timeout. Any other
                        // value waits for more chunks.
                        int state = protocolQueue.assembler.append(chunk);
                        if (state == 1) {
                            byte[] data = protocolQueue.assembler.getData();
                            // The completion ack carrying false is sent before parsing, so it goes
                            // out even if the data is empty or does not parse into a batch.
                            protocolQueue.sendAck(false, protocolQueue.assembler.sequence);
                            if (data != null && data.length != 0) {
                                PacketBatch batch = PacketBatch.parse(data);
                                if (batch != null) {
                                    // Each entry becomes its own ParsedPacket carrying the batch's
                                    // command, so a batch of three entries emits three packets to
                                    // packetSubject.
                                    for (PacketEntry entry : batch.entries) {
                                        protocolQueue.packetSubject.onNext(new ParsedPacket(batch.command, entry.key, entry.value));
                                    }
                                }
                            }
                        } else if (state == 2) {
                            protocolQueue.sendAck(true, protocolQueue.assembler.sequence);
                        }
                    }
                } catch (Exception e) {
                    LoggerHolder.logger.tag("Fc#ProtocolQueue");
                    Logger.logError();
                } finally {
                    protocolQueue.lock.unlock();
                }
            }
        }
        LoggerHolder.logger.tag("Fc#ProtocolQueue");
        Logger.logQueueStopped(protocolQueue.name);
    }
}

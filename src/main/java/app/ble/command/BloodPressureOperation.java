/*
 * Drives a blood-pressure measurement over BLE. It sends start or stop commands chosen by
 * detection model, then parses each device reply into a BpData for the listener. A persisted
 * detecting flag decides whether replies are parsed at all: dispatchResponse reads it and handler
 * writes it. Once the flag is false, the next reply only shuts down the timer. When a reply
 * carries no pressure yet, handler starts a single-thread scheduler that repeats a task with the
 * same BpData and listener every 1100 ms.
 */
package app.ble.command;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBPDetectDataListener;
import com.evmero.protocol.model.datas.BpData;
import com.evmero.protocol.model.enums.EBPDetectModel;
import com.evmero.protocol.model.enums.EBPDetectStatus;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BloodPressureOperation extends BaseProtocolHandler {

    /**
     * Created anew in handler for each reply that is not a progress packet and null before that,
     * which is why stopScheduler checks for null.
     */
    public ScheduledExecutorService scheduler;
    public IBPDetectDataListener dataListener;

    @Override
    public final void sendBpStart(BluetoothClient client, String mac, BleWriteResponse response, EBPDetectModel model) {
        super.sendBpStart(client, mac, response, model);
        byte[] command;
        // Only DETECT_MODEL_PRIVATE selects the private command; every other model uses the
        // default one, and a null model throws NullPointerException from the switch.
        switch (model) {
            case DETECT_MODEL_PRIVATE:
                command = rs.BloodGlucoseCommands.bpStartPrivateCommand;
                break;
            default:
                command = rs.BloodGlucoseCommands.bpStartCommand;
                break;
        }
        super.send(command, client, mac, response);
    }

    @Override
    public final void dispatchResponse(byte[] response, IListener listener) {
        // The listener is replaced on every reply, so handler reports to whichever listener was
        // dispatched last; a listener of another type throws ClassCastException here.
        this.dataListener = (IBPDetectDataListener) listener;
        if (VpSpGetUtil.getVpSpVariInstance(context).isDetectingBp()) {
            handler(response);
        } else {
            stopScheduler();
        }
    }

    public static Context getContext(BloodPressureOperation operation) {
        return operation.context;
    }

    @Override
    public final void sendBpStop(BluetoothClient client, String mac, BleWriteResponse response, EBPDetectModel model) {
        super.sendBpStop(client, mac, response, model);
        byte[] command;
        switch (model) {
            case DETECT_MODEL_PRIVATE:
                command = rs.BloodGlucoseCommands.bpStopPrivateCommand;
                break;
            default:
                command = rs.BloodGlucoseCommands.bpStopCommand;
                break;
        }
        super.send(command, client, mac, response);
    }

    /**
     * shutdown lets a run already in progress finish but stops further repeats.
     */
    public final void stopScheduler() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
    }

    @Override
    public final void handler(byte[] response) {
        BpData bpData = new BpData();
        // Replies shorter than six bytes leave bpData unfilled; status codes 1, 2, 4 and 5 mean
        // busy, and any other code means normal.
        if (response.length >= 6) {
            int[] data = VpBleByteUtil.byte2HexToIntArr(response);
            int systolic = data[1];
            int diastolic = data[2];
            int progress = data[3];
            int status = data[4];
            if (response.length > 6) {
                bpData.setHaveProgress(data[5] == 1);
            }
            bpData.setHighPressure(systolic);
            bpData.setLowPressure(diastolic);
            bpData.setProgress(progress);
            bpData.setStatus(status == 1 || status == 2 || status == 4 || status == 5 ?
                    EBPDetectStatus.STATE_BP_BUSY : EBPDetectStatus.STATE_BP_NORMAL);
        }

        // A reply longer than six bytes with byte 5 equal to 1 is a progress update: progress 40
        // keeps the flag true, and progress 100 clears it. Any other reply replaces the scheduler.
        if (response.length > 6 && response[5] == 1) {
            dataListener.onDataChange(bpData);
            if (bpData.getProgress() >= 100) {
                VpSpSaveUtil.getVpSpVariInstance(context).saveDetectBp(false);
            } else {
                VpSpSaveUtil.getVpSpVariInstance(context).saveDetectBp(true);
            }
        } else {
            stopScheduler();
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // Both pressures zero means no result yet, so the repeating task takes over and the
            // flag stays true. Otherwise the reply is final: it is reported with progress forced
            // to 100 and the new scheduler is shut down unused.
            if (bpData.getHighPressure() == 0 && bpData.getLowPressure() == 0) {
                // no pressure values yet: report on a fixed timer
                scheduler.scheduleAtFixedRate(new com.blankj.utilcode.util.q_2(this, bpData, dataListener), 0, 1100, TimeUnit.MILLISECONDS);
                VpSpSaveUtil.getVpSpVariInstance(context).saveDetectBp(true);
            } else {
                VpSpSaveUtil.getVpSpVariInstance(context).saveDetectBp(false);
                bpData.setProgress(100);
                dataListener.onDataChange(bpData);
                stopScheduler();
            }
        }

        // Runs after either branch, so a busy status always clears the flag and the next
        // dispatchResponse only stops the scheduler.
        if (bpData.getStatus() == EBPDetectStatus.STATE_BP_BUSY) {
            VpSpSaveUtil.getVpSpVariInstance(context).saveDetectBp(false);
        }
    }
}

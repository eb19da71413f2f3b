package com.blankj.utilcode.util;

import app.ble.command.BloodPressureOperation;

import com.evmero.protocol.listener.data.IBPDetectDataListener;
import com.evmero.protocol.model.datas.BpData;
import com.evmero.protocol.shareprence.VpSpSaveUtil;

/**
 * The blood-pressure progress timer of app.ble.command.BloodPressureOperation: while the watch has
 * sent no pressure values yet, each tick (every 1.1 s) moves the measurement's progress on by one
 * and reports it; at 100 the timer stops and the saved "measuring" flag is cleared.
 */
public final class q_2 implements Runnable {
    public final BloodPressureOperation operation;
    public final BpData bpData;
    public final IBPDetectDataListener listener;

    public q_2(BloodPressureOperation operation, BpData bpData, IBPDetectDataListener listener) {
        this.operation = operation;
        this.bpData = bpData;
        this.listener = listener;
    }

    @Override
    public void run() {
        int progress = Math.min(100, bpData.getProgress() + 1);
        bpData.setProgress(progress);
        if (listener != null) {
            listener.onDataChange(bpData);
        }
        if (progress >= 100) {
            operation.stopScheduler();
            VpSpSaveUtil.getVpSpVariInstance(BloodPressureOperation.getContext(operation)).saveDetectBp(false);
        }
    }
}

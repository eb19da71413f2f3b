package com.obvelio.fundo.dfu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * Receiver of the FunDo DFU service's progress and error broadcasts (DfuBaseService
 * BROADCAST_PROGRESS / BROADCAST_ERROR), handing them to the one progress listener {@code a}
 * (TelveMexUtils.registerProgressReceiver). Negative progress values are the run's states, as in
 * Nordic's DFU library: -1 connecting, -2 starting, -3 entering DFU mode, -4 validating,
 * -5 disconnecting, -6 completed, -7 aborted; the FunDo service adds -9, the restart into the new
 * firmware. {@code b} holds the other listeners, by key, that TelveMexUtils.unregisterListener
 * removes.
 */
public final class DfuProgressReceiver extends BroadcastReceiver {
    public DfuProgressListener a;
    public final HashMap<String, Object> b = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        DfuProgressListener listener = this.a;
        if (listener == null || intent == null) {
            return;
        }
        String address = intent.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS);
        if (DfuBaseService.BROADCAST_ERROR.equals(intent.getAction())) {
            int error = intent.getIntExtra(DfuBaseService.EXTRA_DATA, 0);
            listener.onError(address, error, 0, "DFU error " + error);
            return;
        }
        if (!DfuBaseService.BROADCAST_PROGRESS.equals(intent.getAction())) {
            return;
        }
        int progress = intent.getIntExtra(DfuBaseService.EXTRA_DATA, 0);
        int currentPart = intent.getIntExtra(DfuBaseService.EXTRA_PART_CURRENT, 1);
        int partsTotal = intent.getIntExtra(DfuBaseService.EXTRA_PARTS_TOTAL, 1);
        switch (progress) {
            case -1:
                listener.onDeviceConnecting(address);
                break;
            case -2:
                listener.onDfuProcessStarting(address);
                break;
            case -3:
                listener.onEnablingDfuMode(address);
                break;
            case -4:
                listener.onFirmwareValidating(address);
                break;
            case -5:
                listener.onDeviceDisconnecting(address);
                break;
            case -6:
                listener.onDfuCompleted(address);
                break;
            case -7:
                listener.onDfuAborted(address);
                break;
            case -9:
                listener.onRebooting(address, 0L);
                break;
            default:
                if (progress >= 0) {
                    if (progress == 0) {
                        listener.onDfuProcessStarted(address);
                    }
                    listener.onProgressChanged(address, progress, 0f, 0f, currentPart, partsTotal);
                }
                break;
        }
    }
}

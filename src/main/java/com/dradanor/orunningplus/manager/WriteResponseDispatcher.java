/*
 * Adapts evmero write responses to static EvmeroManager handlers and passes the response code
 * through unchanged. The only state is the final id, so repeated responses on one instance always
 * reach the same handler.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.base.IBleWriteResponse;

/**
 * One class serves several write callbacks. commandId selects the EvmeroManager handler, and any
 * id outside 0 to 6 goes to onBloodGlucose.
 */
public final class WriteResponseDispatcher implements IBleWriteResponse {
    /**
     * Fixed at construction: new WriteResponseDispatcher(3) sends every response to
     * onSpo2Progress, while 7 or -1 goes to onBloodGlucose.
     */
    public final int commandId;

    public WriteResponseDispatcher(int i) {
        this.commandId = i;
    }

    @Override
    public final void onResponse(int i) {
        switch (this.commandId) {
            case 0:
                EvmeroManager.onTempDetect(i);
                return;
            case 1:
                EvmeroManager.onMenstruationSet(i);
                return;
            case 2:
                EvmeroManager.onMenstruationAck(i);
                return;
            case 3:
                EvmeroManager.onSpo2Progress(i);
                return;
            case 4:
                EvmeroManager.onDisconnectBle(i);
                return;
            case 5:
                EvmeroManager.onFindDevice(i);
                return;
            case 6:
                EvmeroManager.onEmptyCallback(i);
                return;
            default:
                EvmeroManager.onBloodGlucose(i);
                return;
        }
    }
}

package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ISpo2hDataListener;
import com.evmero.protocol.model.datas.Spo2hData;

/**
 * Sends SpO2 callbacks on to EvmeroManager; kind 0 means live data, and any other kind means the
 * measurement has ended.
 */
public final class Spo2hDataForwarder implements ISpo2hDataListener {
    public final int kind;

    public Spo2hDataForwarder(int i) {
        this.kind = i;
    }

    @Override
    public final void onSpO2HADataChange(Spo2hData spo2hData) {
        switch (this.kind) {
            case 0:
                EvmeroManager.onSpo2Data(spo2hData);
                return;
            default:
                EvmeroManager.onSpo2End(spo2hData);
                return;
        }
    }
}

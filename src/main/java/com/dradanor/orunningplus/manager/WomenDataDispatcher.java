/*
 * Routes WomenData from the evmero protocol to a static EvmeroManager handler picked by the id
 * fixed at construction: 0 goes to onMenstruationSettings and any other value to onPregnancyState.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IWomenDataListener;
import com.evmero.protocol.model.datas.WomenData;

public final class WomenDataDispatcher implements IWomenDataListener {
    public final int commandId;

    public WomenDataDispatcher(int i) {
        this.commandId = i;
    }

    @Override
    public final void onWomenDataChange(WomenData womenData) {
        switch (this.commandId) {
            case 0:
                EvmeroManager.onMenstruationSettings(womenData);
                return;
            default:
                EvmeroManager.onPregnancyState(womenData);
                return;
        }
    }
}

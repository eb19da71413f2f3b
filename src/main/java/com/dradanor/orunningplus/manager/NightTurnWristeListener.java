/*
 * Listens for night wrist-raise data changes and only logs each received value.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.listener.data.INightTurnWristeDataListener;
import com.evmero.protocol.model.datas.NightTurnWristeData;

public final class NightTurnWristeListener implements INightTurnWristeDataListener {
    @Override // com.evmero.protocol.listener.data.INightTurnWristeDataListener
    public void onNightTurnWristeDataChange(NightTurnWristeData nightTurnWristeData) {
        // The data object is logged through its toString; nothing is stored or forwarded.
        LogConfig.logDebug("抬手亮屏:" + nightTurnWristeData);
    }
}

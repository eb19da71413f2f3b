/*
 * Receives custom-setting change callbacks from the protocol library and only logs the
 * CustomSettingData it is given; it changes no state and forwards nothing.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.listener.data.ICustomSettingDataListener;
import com.evmero.protocol.model.settings.CustomSettingData;

public final class CustomSettingListener implements ICustomSettingDataListener {
    @Override // com.evmero.protocol.listener.data.ICustomSettingDataListener
    public final void OnSettingDataChange(CustomSettingData v) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("发送个性化信息：" + v);
    }
}

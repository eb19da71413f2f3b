/*
 * Logs the operation status the evmero protocol reports after personal information is sent to the
 * device; it posts no events and keeps no state.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.model.enums.EOprateStauts;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

public final class PersonInfoListener implements IPersonInfoDataListener {
    @Override
    public final void OnPersoninfoDataChange(EOprateStauts eOprateStauts) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("发送个性化信息：" + eOprateStauts);
    }
}

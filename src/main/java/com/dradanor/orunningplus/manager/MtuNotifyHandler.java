/*
 * Once the notification response arrives, whatever its code, it logs the event and asks
 * VPOperateManager to set the MTU to 247; incoming notify data is ignored.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.VPOperateManager;

import java.util.UUID;

public final class MtuNotifyHandler implements BleNotifyResponse {
    @Override
    public final void onNotify(UUID uuid, UUID uuid2, byte[] bArr) {
    }

    @Override
    public final void onResponse(int i) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("输出已开启通知=");
        VPOperateManager.getInstance().changeMTU(247, new androidx.constraintlayout.core.state.MultiModeCallback(11));
    }
}

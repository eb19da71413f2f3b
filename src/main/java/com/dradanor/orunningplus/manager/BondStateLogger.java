/*
 * Logs each pairing stage that BleBCManager reports. An error goes through CommonUtils together
 * with its exception, failure, success and bonding go to the debug log, and the waiting stage is
 * ignored.
 */
package com.dradanor.orunningplus.manager;

import com.zhapp.ble.BleBCManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import app.util2.CommonUtils;

public final class BondStateLogger implements BleBCManager.BondListener {
    @Override
    public final void onBondError(Exception e) {
        CommonUtils.logError("配对异常：", e);
    }

    @Override
    public final void onBondFailed() {
        MainEventHandler.logDebugObject("配对失败/取消");
    }

    @Override
    public final void onBondSucceeded() {
        MainEventHandler.logDebugObject("配对成功");
    }

    @Override
    public final void onBonding() {
        MainEventHandler.logDebugObject("配对中");
    }

    @Override
    public final void onWaiting() {
        // Nothing to do here
    }
}

/*
 * Receives find-device status callbacks and only writes a log line under one tag for each; it
 * keeps no state, so the calls may come in any order.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IFindDevicelistener;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

public final class FindDeviceCallback implements IFindDevicelistener {

    @Override
    public final void findedDevice() {
        String isNeedBg = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebug("查找设备", "设备已经被找到");
    }

    @Override
    public final void findingDevice() {
        String isNeedBg = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebug("查找设备", "设备正在震动亮屏，处于查找状态中");
    }

    @Override
    public final void unFindDevice() {
        String isNeedBg = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebug("查找设备", "查找超时");
    }

    /**
     * Logged like the others; the caller receives no result.
     */
    @Override
    public final void unSupportFindDeviceByPhone() {
        String isNeedBg = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebug("查找设备", "不支持通过手机找");
    }
}

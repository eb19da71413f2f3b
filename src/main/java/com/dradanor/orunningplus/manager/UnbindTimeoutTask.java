/*
 * Handles an unbind command that timed out on a FundoBluetoothManager. It clears the stored pair
 * flag and the world clocks first. It then calls the owner to bind the address from a helper,
 * connect the contact device and remove the pair device, in that order.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.utils.Task;

public final class UnbindTimeoutTask implements Task {
    public final FundoBluetoothManager owner;

    public UnbindTimeoutTask(FundoBluetoothManager manager) {
        this.owner = manager;
    }

    /**
     * Forwards its three arguments unchanged to the owner's dispatchDeviceMessage.
     */
    public final void dispatch(byte b, byte b2, Object obj) {
        this.owner.dispatchDeviceMessage(b, b2, obj);
    }

    @Override
    public final void run() {
        FundoBluetoothManager fundoBluetoothManager = this.owner;
        MainEventHandler.logErrorObject("startDisconnectTimerTask: 解除绑定指令超时");
        MainEventHandler.logDebugObject("解绑调试： 解绑指令超时自动断开连接");
        PrefsStore.putValue(false, "oplayer_device_pair");
        String currentAddress = androidx.viewpager.widget.a_2.f();
        MainEventHandler.getRealmHelper();
        UserDeviceRepository.Companion.clearWorldClocks();
        fundoBluetoothManager.bindDeviceByAddress(currentAddress);
        FundoBluetoothManager.connectContactDevice();
        fundoBluetoothManager.removePairDevice();
    }
}

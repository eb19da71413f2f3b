/*
 * Turns OTA state and progress callbacks into EventBus MessageEvents. The event names are chosen
 * from the FundoBluetoothManager's commandIndex, which is read again on every callback.
 */
package com.dradanor.orunningplus.manager;

import androidx.viewpager.widget.DeviceAddressHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import app.bluetooth3.OtaListener;

public final class FlashProgressListener implements OtaListener {
    /**
     * commandIndex is read live, so if it changes during a transfer, the events that follow switch
     * to the other name family.
     */
    public final FundoBluetoothManager flasher;

    public FlashProgressListener(FundoBluetoothManager flasher) {
        this.flasher = flasher;
    }

    @Override
    public final void onUpgradeState(int state) {
        DeviceAddressHelper.logState("表盘推送状态 =》", state);
        // Only state 0 posts an end event. Every other state is only logged.
        if (state == 0) {
            MainEventHandler.logDebugObject("推动表盘结束！！！");
            // command index 0 is an AGPS transfer, anything else a dial transfer
            if (flasher.commandIndex == 0) {
                EventBus.getDefault().post(new MessageEvent("AGPS_SEND_END", (Object) true));
            } else {
                EventBus.getDefault().post(new MessageEvent("DIAL_SEND_END", (Object) true));
            }
        }
    }

    @Override
    public final void onProgress(double progress) {
        MainEventHandler.logDebugObject("新升级升级进度：" + progress + " flashType=" + flasher.commandIndex);
        if (flasher.commandIndex == 0) {
            // Progress is scaled by 100 and truncated by the cast. For example, 0.456 is posted as
            // 45.
            EventBus.getDefault().post(new MessageEvent("AGPS_SEND_PROGRESS", (int) (progress * 100)));
        } else {
            EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", (int) (progress * 100)));
        }
    }
}

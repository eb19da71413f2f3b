/*
 * Handles ZH SDK callbacks on behalf of a ZHManager. A successful bind or user-id check calls
 * manager.onConnectSuccess. Dial data is saved as a timestamped zip under the app files path and
 * passed to LordanixWatchfaceService with the stored device address. An unbind disconnects,
 * removes the system bond and reports CONNECTION_FAILED. Failed binds and checks post an event or
 * log; they do not throw.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.DeviceAddressHelper;
import com.blankj.utilcode.util.PathUtils;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.polidea.rxandroidble3.RxBleDevice;
import com.lordanix.watchfacelibraryzh.LordanixWatchfaceService;
import com.zhapp.ble.BleBCManager;
import com.zhapp.ble.ControlBleTools;
import com.zhapp.ble.bean.BindDeviceBean;
import com.zhapp.ble.callback.BindDeviceStateCallBack;
import com.zhapp.ble.callback.DialDataCallBack;
import com.zhapp.ble.callback.UnbindDeviceCallBack;
import com.zhapp.ble.callback.VerifyUserIdCallBack;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import files.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;

public final class ZhBindCallbackHandler implements VerifyUserIdCallBack, BindDeviceStateCallBack, UnbindDeviceCallBack, DialDataCallBack {
    public final ZHManager manager;

    public ZhBindCallbackHandler(ZHManager zHManager) {
        this.manager = zHManager;
    }

    @Override
    public final void onDeviceInfo(BindDeviceBean bindDeviceBean) {
        MainEventHandler.logDebugObject("ZHManager Bind Status is " + bindDeviceBean);
        // Only deviceVerify true counts as bound. In that case the stored MAC preference is
        // overwritten, the bind result is sent and the manager is told to go on. Otherwise a
        // BLUETOOTH_MESSAGE carrying CONNECTION_FAILED is posted.
        if (bindDeviceBean.deviceVerify) {
            MainEventHandler.logDebugObject("ZHManager Bind Status is success");
            PrefsStore.putString("DEVICE_MAC", "000000000000");
            ControlBleTools.getInstance().sendAppBindResult("123456", null);
            manager.onConnectSuccess();
            return;
        }
        MainEventHandler.logDebugObject("ZHManager Bind Status is fail");
        EventBus.getDefault().post(new MessageEvent("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"));
    }

    @Override
    public final void onDialData(byte[] data) {
        String filesPath = PathUtils.getExternalAppFilesPath();
        String separator = File.separator;
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder pathBuilder = new StringBuilder();
        // The timestamp makes each saved archive name distinct, for example
        // ".../dial/lordanixPhoto1700000000000.zip".
        pathBuilder.append(filesPath + "/dial" + separator + "lordanixPhoto");
        pathBuilder.append(currentTimeMillis);
        pathBuilder.append(".zip");
        String zipPath = pathBuilder.toString();
        // Null or empty data is passed as a null stream, and the service intent is still started
        // afterwards with the same path.
        FileUtils.saveStream((data == null || data.length <= 0) ? null : new ByteArrayInputStream(data), zipPath);
        DeviceAddressHelper.logMessage("ZHManager 表盘文件保存的路径：", zipPath);
        // The device info must be non-null, because its address is read a few lines below.
        DeviceInfoModel deviceInfo = MainEventHandler.getDeviceRepository().getDeviceInfo();
        Context context = AppContextHolder.getAppContext();
        String address = deviceInfo.getDeviceAddress();
        // hand the saved dial archive to the Lordanix watchface service for the connected device
        Intent intent = new Intent(context, LordanixWatchfaceService.class);
        intent.setAction("com.lordanix.watchfacelibrary.action.WATCHFACE.MKII");
        intent.putExtra("com.lordanix.watchfacelibrary.extra.TYPE", 0);
        intent.putExtra("com.lordanix.watchfacelibrary.extra.PATH", zipPath);
        intent.putExtra("com.lordanix.watchfacelibrary.extra.ADDRESS", address);
        intent.putExtra("com.lordanix.watchfacelibrary.extra.ADD_ALIGN", 1);
        context.startService(intent);
    }

    @Override
    public final void onVerifyState(int state) {
        // Any non-zero state counts as a mismatch and is only logged. The manager is not notified
        // in that case.
        if (state != 0) {
            MainEventHandler.logErrorObject("ZHManager device bind info is mismatch !");
        } else {
            MainEventHandler.logDebugObject("ZHManager device bind info is match !");
            manager.onConnectSuccess();
        }
    }

    @Override
    public final void unbindDeviceSuccess() {
        MainEventHandler.logDebugObject("ZHManager -> 解绑成功");
        // The disconnect happens first. The bond is removed only when a bleDevice is known and its
        // MAC is non-empty.
        ControlBleTools.getInstance().disconnect();
        RxBleDevice device = manager.bleDevice;
        if (device != null) {
            String macAddress = device.getMacAddress();
            if (macAddress.length() > 0) {
                BleBCManager.getInstance().removeBond(device.getMacAddress());
            }
        }
        // This is sent on every unbind, whether or not a bond was removed.
        BleDeviceManager.getInstance().sendMessage("CONNECTION_FAILED");
    }
}

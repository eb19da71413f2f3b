/*
 * Starts a Bluetooth LE scan when accepted, unless one is already running. accept tests the
 * manager's scanSubscription: if it is set, accept only empties deviceList; otherwise it empties
 * the list, builds a scan with no filter criteria, and stores the new subscription back on the
 * manager, so the next call sees a scan as running. Results go to a SwitchedConsumer on the main
 * thread, and a ScanActionRunnable runs when the scan stream ends.
 */
package com.dradanor.orunningplus.manager;

import androidx.viewpager.widget.DeviceAddressHelper;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.ProtocolRunnable;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;
import functions.Consumer2;
import app.handlers.SwitchedConsumer;
import io.reactivex.rxjava3.core.Observable;
import mainthread.MainThreadSchedulers;
import schedulers.SchedulerHolder;

import java.util.ArrayList;

public final class BleScanStarter implements Consumer2 {

    public final BleDeviceManager scanner;

    public BleScanStarter(BleDeviceManager bleDeviceManager) {
        this.scanner = bleDeviceManager;
    }

    @Override
    public final void accept(Object it) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("scanAllDevice: doOnSubscribe  scanDevice");
        ScanFilter scanFilterBuild = new ScanFilter.Builder().build();
        BleDeviceManager bleDeviceManager = this.scanner;
        bleDeviceManager.getClass();
        DeviceAddressHelper.logBoolean("scanDevice  ", bleDeviceManager.scanSubscription != null);
        ArrayList arrayList = bleDeviceManager.deviceList;
        if (bleDeviceManager.scanSubscription != null) {
            // A scan is already running: only reset the devices found so far
            DeviceAddressHelper.logInt("正在搜索中  ", arrayList.size());
            if (arrayList == null || arrayList.isEmpty()) {
                return;
            }
            arrayList.clear();
            return;
        }
        // A new scan starts with an empty list, so every device it finds is reported again.
        arrayList.clear();
        // Mode 2 is low-latency scanning, and callback type 1 reports every matching
        // advertisement, so one device can arrive many times.
        ScanSettings scanSettingsBuild = new ScanSettings.Builder().setScanMode(2).setCallbackType(1).build();
        RxBleClient rxBleClient = OSportApplication.Companion.getRxBleClient();
        Observable<ScanResult> scanBleDevices = rxBleClient.scanBleDevices(scanSettingsBuild, scanFilterBuild);
        // The scan is subscribed on a background scheduler, but results, errors and completion are
        // delivered on the main thread.
        Observable<ScanResult> observeOn = scanBleDevices.subscribeOn(SchedulerHolder.background).observeOn(MainThreadSchedulers.mainThread());
        ScanActionRunnable scanActionRunnable = new ScanActionRunnable(bleDeviceManager, 4);
        // doFinally runs after completion, error or disposal, and the Disposable stored here is
        // what the running-scan check at the start of accept tests.
        bleDeviceManager.scanSubscription = observeOn.doFinally(scanActionRunnable)
                .subscribe(new SwitchedConsumer(bleDeviceManager, 5), OtaCallback.BLE_SCAN_ERROR, new ProtocolRunnable(7));
    }
}

/*
 * Holds the cleanup step for a BleDeviceManager scan or connect chain, picked by the action index
 * given at construction. Indexes 0 and 2 stop the scan. Index 3 stops it and passes SCAN_STOP and
 * the default EventBus to a helper. Index 4 disposes the scan subscription, and indexes 1, 5 and
 * any other value also dispose the connect timer. Every branch works only on fields of the manager
 * passed in.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import io.reactivex.rxjava3.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class ScanActionRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int action;
    public final BleDeviceManager scanner;

    public ScanActionRunnable(BleDeviceManager bleDeviceManager, int i) {
        this.action = i;
        this.scanner = bleDeviceManager;
    }

    @Override
    public final void run() {
        // The index alone decides the behaviour, so callers must pass the value that matches the
        // chain step they attach to; an unknown index falls into the default, which acts like
        // index 5.
        switch (this.action) {
            case 0:
                // Indexes 0 and 2 run the same steps and write the same log text, so their log
                // lines cannot be told apart.
                Intrinsics.checkNotNullParameter(this.scanner, "this$0");
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("connectPairedDevice: doOnComplete scanTimerDisposable thread : " + Thread.currentThread().getName());
                this.scanner.stopScan();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.scanner, "this$0");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("reScanDevice: doFinally scanDisposable thread : " + Thread.currentThread().getName());
                // The subscription field is nulled only after disposeScanIfDone has run. The
                // connect timer is disposed when one is set, and an unset timer is skipped.
                this.scanner.disposeScanIfDone();
                this.scanner.scanSubscription = null;
                Disposable timeoutSubscription = this.scanner.connectTimer;
                if (timeoutSubscription != null) {
                    timeoutSubscription.dispose();
                    break;
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.scanner, "this$0");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("connectPairedDevice: doOnComplete scanTimerDisposable thread : " + Thread.currentThread().getName());
                this.scanner.stopScan();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.scanner, "this$0");
                String str4 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("scanAllDevice: doOnComplete  stopScanDevice");
                this.scanner.stopScan();
                androidx.viewpager.widget.a_2.s("SCAN_STOP", EventBus.getDefault());
                break;
            case 4:
                Intrinsics.checkNotNullParameter(this.scanner, "this$0");
                String str5 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("scanDevice doFinally ");
                // Unlike indexes 1 and 5, this cleanup leaves connectTimer untouched.
                this.scanner.disposeScanIfDone();
                this.scanner.scanSubscription = null;
                break;
            case 5:
                Intrinsics.checkNotNullParameter(this.scanner, "this$0");
                String str7 = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.q("connectPairedDevice: doFinally scanDisposable thread : ", Thread.currentThread().getName());
                Lazy logger = BleDeviceManager.managerLock;
                // Index 5 and the default repeat index 1's cleanup and differ from it only in the
                // logging call used.
                this.scanner.disposeScanIfDone();
                this.scanner.scanSubscription = null;
                Disposable timeoutSubscription3 = this.scanner.connectTimer;
                if (timeoutSubscription3 != null) {
                    timeoutSubscription3.dispose();
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(this.scanner, "this$0");
                String str6 = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.q("connectPairedDevice: doFinally scanDisposable thread : ", Thread.currentThread().getName());
                Lazy logger2 = BleDeviceManager.managerLock;
                this.scanner.disposeScanIfDone();
                this.scanner.scanSubscription = null;
                Disposable timeoutSubscription2 = this.scanner.connectTimer;
                if (timeoutSubscription2 != null) {
                    timeoutSubscription2.dispose();
                    break;
                }
                break;
        }
    }
}

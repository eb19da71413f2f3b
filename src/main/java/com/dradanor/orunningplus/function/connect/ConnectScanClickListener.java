/*
 * Click handler for the connect screen's scan buttons, picked by the action code passed in. Codes
 * 0 and 1 run the same rescan: they clear pendingConnect and, unless a scan is already running,
 * empty both device lists, refresh the adapter and call startScan. Any other code launches the
 * QR-code scanner in CustomScannerActivity through the activity's scanLauncher.
 */
package com.dradanor.orunningplus.function.connect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import com.journeyapps.barcodescanner.ScanOptions;

// 扫描 / 搜索
public final class ConnectScanClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; fixed for the listener's lifetime.
     */
    public final int action;
    public final ConnectActivity activity;

    public ConnectScanClickListener(ConnectActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 0 和 1：重新扫描设备；其他：打开二维码扫描
        switch (action) {
            case 0: {
                ConnectActivity self = activity;
                int requestCode = ConnectActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // Cleared on every rescan click, even when the click is otherwise ignored because
                // a scan is running.
                self.pendingConnect = false;
                if (!self.scanning) {
                    // Both lists are emptied before the adapter is notified, so the list shows no
                    // stale devices while the new scan runs.
                    self.shownDevices.clear();
                    self.scannedDevices.clear();
                    RecyclerView.Adapter adapter = self.deviceAdapter;
                    // If the activity has not set its adapter yet, the click throws here instead
                    // of scanning.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDeviceAdapter");
                        throw null;
                    }

                    adapter.notifyDataSetChanged();
                    self.startScan();
                } else {
                    String separator = LogConfig.LINE_SEPARATOR;
                    // While a scan is running, the click only logs; the lists and the current scan
                    // are left untouched.
                    MainEventHandler.logDebugObject("正在扫描中...");
                }

                return;
            }
            case 1: {
                ConnectActivity self = activity;
                int requestCode = ConnectActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.pendingConnect = false;
                if (!self.scanning) {
                    self.shownDevices.clear();
                    self.scannedDevices.clear();
                    RecyclerView.Adapter adapter = self.deviceAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDeviceAdapter");
                        throw null;
                    }

                    adapter.notifyDataSetChanged();
                    self.startScan();
                } else {
                    String separator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("正在扫描中...");
                }

                return;
            }
            default: {
                ConnectActivity self = activity;
                int requestCode = ConnectActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                ScanOptions launchOption = new ScanOptions();
                // Orientation stays unlocked; the scan result comes back through the callback
                // scanLauncher was registered with.
                launchOption.addExtra("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
                launchOption.setCaptureActivity(CustomScannerActivity.class);
                self.scanLauncher.launch(launchOption);
                return;
            }
        }
    }
}

/*
 * Click handler for the limited connect screen, switched on the action code passed in. Codes 1 and
 * 2 rescan: they clear pendingConnect and, unless a scan is running, empty both device lists,
 * refresh the adapter and call rescan(). Code 0 and every other code launch the QR-code scanner in
 * CustomScannerActivity with orientation unlocked.
 */
package com.dradanor.orunningplus.function.connect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import com.journeyapps.barcodescanner.ScanOptions;

public final class LimitConnectScanClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick, fixed when the listener is built.
     */
    public final int action;
    public final LimitConnectActivity activity;

    public LimitConnectScanClickListener(LimitConnectActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 1 和 2：重新扫描设备；其他：打开二维码扫描
        switch (action) {
            // Code 0 runs the same steps as the default branch: it launches the QR-code scanner
            // rather than a device rescan.
            case 0: {
                LimitConnectActivity self = activity;
                int requestCode = LimitConnectActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                ScanOptions launchOption = new ScanOptions();
                launchOption.addExtra("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
                launchOption.setCaptureActivity(CustomScannerActivity.class);
                self.scanLauncher.launch(launchOption);
                return;
            }
            case 1: {
                LimitConnectActivity self = activity;
                int requestCode = LimitConnectActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // Cleared on every rescan click, even when a running scan makes the rest of the
                // click a no-op.
                self.pendingConnect = false;
                if (!self.scanning) {
                    // The lists are reached through getters here; both are emptied before the
                    // adapter is notified, so stale devices vanish before rescan starts.
                    self.getShownDevices().clear();
                    self.getScannedDevices().clear();
                    RecyclerView.Adapter adapter = self.deviceAdapter;
                    // A missing adapter makes the click throw instead of scanning, so it must be
                    // set before these buttons are used.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDeviceAdapter");
                        throw null;
                    }

                    adapter.notifyDataSetChanged();
                    // rescan() is used here where the full connect screen calls startScan().
                    self.rescan();
                } else {
                    String separator = LogConfig.LINE_SEPARATOR;
                    // While a scan is running, the click only logs a debug line and changes
                    // nothing else.
                    MainEventHandler.logDebugObject("正在扫描中...");
                }

                return;
            }
            case 2: {
                LimitConnectActivity self = activity;
                int requestCode = LimitConnectActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.pendingConnect = false;
                if (!self.scanning) {
                    self.getShownDevices().clear();
                    self.getScannedDevices().clear();
                    RecyclerView.Adapter adapter = self.deviceAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDeviceAdapter");
                        throw null;
                    }

                    adapter.notifyDataSetChanged();
                    self.rescan();
                } else {
                    String separator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("正在扫描中...");
                }

                return;
            }
            // Any code other than 0, 1 or 2 opens the QR-code scanner; its result comes back
            // through the callback registered for scanLauncher.
            default: {
                LimitConnectActivity self = activity;
                int requestCode = LimitConnectActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                ScanOptions launchOption = new ScanOptions();
                launchOption.addExtra("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
                launchOption.setCaptureActivity(CustomScannerActivity.class);
                self.scanLauncher.launch(launchOption);
            }
        }
    }
}

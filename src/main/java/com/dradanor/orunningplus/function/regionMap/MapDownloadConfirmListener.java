/*
 * Confirmation listener that starts pushing a map file, given by URL, from RegionMapActivity to
 * the device; Cancel only dismisses. OK resets the progress dialog to 0%, dismisses the
 * confirmation and blocks touch. It then stores a new timer in sendTimer, arms it with 15000 ms
 * and a RegionMapItemListener of type 4, and only after that asks the Bluetooth manager to push
 * the file.
 */
package com.dradanor.orunningplus.function.regionMap;

import com.obvelio.fundo.DeviceManager;
import com.google.android.gms.internal.measurement.a5_2;
import com.dradanor.orunningplus.view.CommonDialog;

import app.ui.click.DownloadProgressDialog;

public final class MapDownloadConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final RegionMapActivity activity;
    public final String mapUrl;

    public MapDownloadConfirmListener(CommonDialog commonDialog,
                                       RegionMapActivity activity,
                                       String mapUrl) {
        this.dialog = commonDialog;
        this.activity = activity;
        this.mapUrl = mapUrl;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {

        DownloadProgressDialog downloadProgressDialog = activity.progressView;
        if (downloadProgressDialog != null) {
            // Only updated when the activity has a progress dialog; a null progressView is
            // skipped.
            downloadProgressDialog.updateProgress(0, "0%");
        }

        dialog.dismiss();
        activity.touchEnabled = false;
        // Any earlier timer held in sendTimer is replaced by this fresh one.
        activity.sendTimer = new a5_2(17, 0);
        a5_2 timer = activity.sendTimer;
        timer.w(15000L, new RegionMapItemListener(activity, 4));
        DeviceManager.getBluetoothManager().pushMapFile(mapUrl);
    }
}

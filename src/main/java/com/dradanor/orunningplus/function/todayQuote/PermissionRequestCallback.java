/*
 * Receives the result of the storage-permission request that PermissionDialogListener makes below
 * Android 13. It copies the outcome into a static flag and launches the image-only picker only
 * when every requested permission was granted. On denial nothing else happens, and the dialog has
 * already been dismissed.
 */
package com.dradanor.orunningplus.function.todayQuote;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import permission.PermissionCallback;

import app.util5.ContinuationResumer;

import java.util.ArrayList;

public final class PermissionRequestCallback implements PermissionCallback {
    public final TodayQuoteBackgroundActivity activity;

    public PermissionRequestCallback(TodayQuoteBackgroundActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onPermissionResult(ArrayList grantedPermissions, ArrayList deniedPermissions, boolean allGranted) {
        androidx.viewpager.widget.a_2.t("allGrantedCAMERA:", allGranted);
        // This static field is overwritten on every result, so it reflects only the latest
        // request.
        ContinuationResumer.featureEnabledM = allGranted;
        if (allGranted) {
            this.activity.pickImageLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }
}

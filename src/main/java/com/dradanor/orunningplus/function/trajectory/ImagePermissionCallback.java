/*
 * Receives the result of the storage-permission request made by the add-point screen's image
 * button. It records in the static ContinuationResumer.permissionGranted whether all permissions
 * were granted, and launches the activity's image-only picker only in that case, so a denial ends
 * the flow silently.
 */
package com.dradanor.orunningplus.function.trajectory;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager.widget.a_2;

import com.dradanor.orunningplus.utils.LogConfig;

import permission.PermissionCallback;
import app.util5.ContinuationResumer;

import java.util.ArrayList;

public final class ImagePermissionCallback implements PermissionCallback {
    public final AutomaticPlanningAddPointActivity activity;

    public ImagePermissionCallback(AutomaticPlanningAddPointActivity automaticPlanningAddPointActivity) {
        this.activity = automaticPlanningAddPointActivity;
    }

    @Override
    public final void onPermissionResult(ArrayList permissions, ArrayList grantResults, boolean allGranted) {
        String separator = LogConfig.LINE_SEPARATOR;
        a_2.t("allGrantedCAMERA:", allGranted);
        // Written on every result, including a denial, so each new result overwrites the previous
        // one.
        ContinuationResumer.permissionGranted = allGranted;
        if (allGranted) {
            this.activity.pickImageLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }
}

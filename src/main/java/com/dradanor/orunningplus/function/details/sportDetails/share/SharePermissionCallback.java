/*
 * Receives the result of a runtime permission request from the share screen. The grant flag is
 * saved into the static ContinuationResumer.featureEnabledM. Only when every requested permission
 * was granted does it open the image-only system photo picker through the activity's pick-media
 * launcher.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager.widget.a_2;

import app.util5.ContinuationResumer;

import com.dradanor.orunningplus.utils.LogConfig;

import java.util.ArrayList;

import com.permissionx.guolindev.callback.RequestCallback;

public final class SharePermissionCallback implements RequestCallback {
    public final SportShareActivity activity;

    public SharePermissionCallback(SportShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGrant, java.util.List<String> permissions, java.util.List<String> deniedPermissions) {
        String separator = LogConfig.LINE_SEPARATOR;
        a_2.t("allGrantedCAMERA:", allGrant);
        // The flag is stored before the check, so a denial also resets it to false.
        ContinuationResumer.featureEnabledM = allGrant;
        if (allGrant) {
            this.activity.getPickMediaLauncher().launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }
}

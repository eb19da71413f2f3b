package com.dradanor.orunningplus.function.main.profile.activity;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import permission.PermissionCallback;

import app.util5.ContinuationResumer;

import java.util.ArrayList;

/**
 * Opens the image picker when all requested permissions are granted.
 */
public final class LimitUserInfoPermissionListener implements PermissionCallback {
    public final LimitUserInfoActivity activity;

    public LimitUserInfoPermissionListener(LimitUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList allGrantedString, ArrayList deniedList, boolean allGrantedCAMERA) {
        androidx.viewpager.widget.a_2.t("allGrantedCAMERA:", allGrantedCAMERA);
        // The grant result is stored in a shared static field before the check, so a denial also
        // resets that field to false.
        ContinuationResumer.featureEnabledM = allGrantedCAMERA;
        if (allGrantedCAMERA) {
            activity.pickMediaLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }
}

/*
 * Receives the result of a permission request for the limited user info page and stores whether
 * every permission was granted in a shared static flag. If so, it launches the page's image-only
 * media picker.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.permissionx.guolindev.callback.RequestCallback;

import app.util5.ContinuationResumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the image picker when all requested permissions are granted.
 */
public final class LimitUserInfoPermissionListener implements RequestCallback {
    public final LimitUserInfoActivity activity;

    public LimitUserInfoPermissionListener(LimitUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGrantedCAMERA, List<String> allGrantedString, List<String> deniedList) {
        androidx.viewpager.widget.a_2.t("allGrantedCAMERA:", allGrantedCAMERA);
        // The flag is overwritten on every result, so a later denial clears an earlier grant.
        ContinuationResumer.featureEnabledM = allGrantedCAMERA;
        if (allGrantedCAMERA) {
            activity.pickMediaLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }
}

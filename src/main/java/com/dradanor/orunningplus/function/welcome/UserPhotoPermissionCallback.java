package com.dradanor.orunningplus.function.welcome;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradanor.orunningplus.utils.LogConfig;

import androidx.viewpager.widget.a_2;

import app.util5.ContinuationResumer;

import permission.PermissionCallback;

import java.util.ArrayList;

public final class UserPhotoPermissionCallback implements PermissionCallback {
    public final UserPhotoFragment fragment;

    public UserPhotoPermissionCallback(UserPhotoFragment userPhotoFragment) {
        this.fragment = userPhotoFragment;
    }

    @Override
    public final void onPermissionResult(ArrayList firstList, ArrayList secondList, boolean allGranted) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        a_2.t("allGrantedCAMERA:", allGranted);
        ContinuationResumer.featureEnabledM = allGranted;
        if (allGranted) {
            this.fragment.pickMediaLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }
}

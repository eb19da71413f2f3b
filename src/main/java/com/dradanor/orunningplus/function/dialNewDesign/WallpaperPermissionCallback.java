/*
 * Reacts to a permission request made for the wallpaper fragment: it records in
 * ContinuationResumer.featureEnabledM whether everything was granted and, only in that case, opens
 * the image-only visual media picker through the fragment's imagePickerLauncher.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import permissions.PermissionCallback;
import app.util5.ContinuationResumer;

import com.dradanor.orunningplus.utils.LogConfig;

import java.util.ArrayList;

public final class WallpaperPermissionCallback implements PermissionCallback {
    public final WallpaperFragment fragment;

    public WallpaperPermissionCallback(WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override
    public void onPermissionResult(ArrayList firstList, ArrayList secondList, boolean allGranted) {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.t("allGrantedCAMERA:", allGranted);
        // This is written on every result, so a later denial resets the flag to false.
        ContinuationResumer.featureEnabledM = allGranted;
        if (allGranted) {
            this.fragment.imagePickerLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
    }
}

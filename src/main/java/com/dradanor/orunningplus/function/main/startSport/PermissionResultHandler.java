/*
 * One callback object whose behaviour is chosen by the index passed in with its activity, so the
 * same class can serve as a PermissionX result, a permission callback, a map callback and a
 * camera-move listener. For permission results, index 0 treats the activity as
 * WatchSettingsActivity and opens the camera screen when access is granted and the device link is
 * up. Any other index treats the activity as UserInfoActivity, records the outcome and opens the
 * image picker. If the activity does not match its index, the cast throws ClassCastException.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import app.util5.ContinuationResumer;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.camera.CameraActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import org.greenrobot.eventbus.EventBus;
import permission.PermissionCallback;
import kotlin.Lazy;
import app.maps.MapCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class PermissionResultHandler implements RequestCallback, MapCallback, PermissionCallback,
        com.google.android.gms.maps.GoogleMap.OnCameraMoveListener {
    /**
     * Fixed at construction, this value picks the branch in onResult and onCameraMove; the
     * activity must be the type that branch casts to.
     */
    public final int index;
    public final BaseActivity activity;

    public PermissionResultHandler(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        switch (this.index) {
            case 0:
                if (allGranted) {
                    WatchSettingsActivity watchSettingsActivity = (WatchSettingsActivity) this.activity;
                    Intent intent = new Intent(watchSettingsActivity, CameraActivity.class);
                    // The boolean extra is keyed exactly as isPhoneOPen, so the receiving screen
                    // must read that same spelling.
                    intent.putExtra("isPhoneOPen", true);
                    Lazy managerLock = BleDeviceManager.managerLock;
                    // The camera screen starts only while the link reports connected; otherwise
                    // BLUETOOTH_NOT_CONNECT and the default EventBus are handed to a_2.s instead.
                    if (MainEventHandler.getWorldClockManager().isConnected2()) {
                        watchSettingsActivity.startActivity(intent);
                        return;
                    } else {
                        androidx.viewpager.widget.a_2.s("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
                        return;
                    }
                }
                return;
            default:
                String separator = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.t("allGrantedCAMERA:", allGranted);
                // The outcome is written to the static ContinuationResumer.featureEnabledM before
                // the check, so a denial also sets it to false.
                ContinuationResumer.featureEnabledM = allGranted;
                if (allGranted) {
                    UserInfoActivity userInfoActivity = (UserInfoActivity) this.activity;
                    // ImageOnly limits the system photo picker to images; the chosen image goes to
                    // whatever callback pickImageLauncher was registered with.
                    PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                    userInfoActivity.pickImageLauncher.launch(request);
                    return;
                }
                return;
        }
    }

    /** The same answer as delivered by app.credential.FirmwareDownloader (the profile photo's storage permission). */
    @Override
    public void onPermissionResult(java.util.ArrayList granted, java.util.ArrayList denied, boolean allGranted) {
        // This callback delivers the two lists first, so the arguments are reordered before
        // onResult is reused.
        onResult(allGranted, granted, denied);
    }

    /**
     * Camera moves of the route screens: 3 is AutomaticPlanningMeasurementActivity, whose centre
     * marker and labels follow the camera while fine location is granted (as the planning screen's
     * own move listener does); 2 (detailed history) and 4 (first search) keep their markers where
     * they are, so a move changes nothing there.
     */
    @Override
    public void onCameraMove() {
        if (this.index == 3) {
            // The permission is checked on each move rather than once, so a grant or revoke while
            // the screen is open takes effect from the next move.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this.activity,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                ((com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity) this.activity).updateCenterMarker();
            }
        }
    }
}

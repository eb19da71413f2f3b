/*
 * Receives the image the user picks for a custom clock face, stores its file path on the activity
 * and shows it in the preview. On one device type it also overlays a draggable time label. The
 * same class fills three roles, and all of them act on the held activity: it is the photo-pick
 * result callback, the listener for the time label's direction (saved as the activity's selected
 * index), and a task whose run ends the activity's keep-open state.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.Task;
import com.dradanor.orunningplus.view.drag.DialDragView;

import files.UriFileHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ClockFaceActivityCallback implements ActivityResultCallback<Uri>, DialDragView.OnTimeTextDirectionListener, Task {
    public final CustomClockFaceActivity activity;

    public ClockFaceActivityCallback(CustomClockFaceActivity customClockFaceActivity) {
        this.activity = customClockFaceActivity;
    }

    @Override
    public final void onActivityResult(Uri obj) {
        Uri uri = obj;
        CustomClockFaceActivity customClockFaceActivity = this.activity;
        // A null URI leaves the activity's path and the preview unchanged.
        if (uri != null) {
            String filePathByUri = UriFileHelper.getFilePathByUri(AppContextHolder.getAppContext(), uri);
            MainEventHandler.logDebug("PhotoPicker", "Selected URI: " + filePathByUri);
            StringBuilder sb = new StringBuilder("文件选择   ");
            sb.append(filePathByUri);
            String sb2 = sb.toString();
            MainEventHandler.logDebugObject(sb2);
            DeviceInfoModel deviceInfo = MainEventHandler.getUserDeviceRepository().getDeviceInfo();
            // For the first two device types a null path keeps any earlier imagePath. All other
            // types always overwrite it, and a null path is stored as the string "null".
            if (Intrinsics.areEqual(deviceInfo.getDeviceType(), "DEVICE_CRP")) {
                if (filePathByUri != null) {
                    Uri.parse(filePathByUri);
                    customClockFaceActivity.imagePath = filePathByUri;
                }
            } else if (Intrinsics.areEqual(deviceInfo.getDeviceType(), "DEVICE_EVMERO")) {
                if (filePathByUri != null) {
                    customClockFaceActivity.imagePath = filePathByUri;
                }
            } else {
                customClockFaceActivity.imagePath = String.valueOf(filePathByUri);
            }
            // The preview loads the same String.valueOf form, so a null path reaches Glide as
            // "null".
            Glide.with(customClockFaceActivity).load(String.valueOf(filePathByUri)).into(customClockFaceActivity.getMBind().ivDialPreview);
            // Only this device type gets the time label. The label starts with the current time as
            // HH:mm, e.g. 09:05, and a fresh callback on the same activity is registered to
            // receive its direction changes.
            if (Intrinsics.areEqual(deviceInfo.getDeviceType(), "DEVICE_OPLAYER")) {
                String formatDate = MainEventHandler.formatDate("HH:mm", new Date());
                customClockFaceActivity.getMBind().dialDragView.setText(formatDate);
                customClockFaceActivity.getMBind().dialDragView.setVisibility(View.VISIBLE);
                customClockFaceActivity.getMBind().dialDragView.setLayout();
                customClockFaceActivity.getMBind().dialDragView.setTimeTextDirectionListener(new ClockFaceActivityCallback(customClockFaceActivity));
            }
        }
    }

    @Override
    public final void onChange(int i) {
        CustomClockFaceActivity customClockFaceActivity = this.activity;
        customClockFaceActivity.selectedIndex = i;
        MainEventHandler.logErrorObject("dialTimeTextDirection = " + i);
    }

    @Override
    public final void run() {
        CustomClockFaceActivity customClockFaceActivity = this.activity;
        // keepOpen is cleared on the calling thread right away, which can happen before the posted
        // UI-thread work has run.
        customClockFaceActivity.runOnUiThread(new com.jieli.jl_rcsp.task.c(customClockFaceActivity, 21));
        customClockFaceActivity.keepOpen = false;
    }
}

/*
 * Dispatches clicks on the offline region map screen according to the action code set at
 * construction. Codes 0 and 1 open RegionMapChooseActivity only while the stored
 * map_remainder_size is positive; otherwise they show a space-lack toast. Code 2 pushes the
 * selected map held in the activity's remoteMaps. It requires exactly one selected map, measures
 * that map's file, and then either asks for confirmation through a dialog wired to
 * MapDownloadConfirmListener or posts RegionMapUiRunnable action 2. Code 3 and every other code
 * pass remoteMaps to the delete dialog.
 */
package com.dradanor.orunningplus.function.regionMap;

import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.RegionMapInfo;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.resources.StringResources;
import app.storage.StorageUtil;

import java.io.File;
import java.util.ArrayList;

public final class RegionMapClickListener implements View.OnClickListener {
    /**
     * 0 and 1 open the chooser, 2 pushes the selected map, and 3 or any other value deletes.
     */
    public final int action;
    public final RegionMapActivity activity;

    public RegionMapClickListener(RegionMapActivity regionMapActivity, int i) {
        this.action = i;
        this.activity = regionMapActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RegionMapActivity regionMapActivity = this.activity;
        switch (action) {
            case 0:
                int chooseIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                // map_remainder_size defaults to 0 when it has never been stored, so a missing
                // value counts as no free space on the device.
                if (PreferenceUtils2.getInt("map_remainder_size", 0) > 0) {
                    regionMapActivity.startTo(RegionMapChooseActivity.class);
                    return;
                }
                int offline_map_device_space_lack = StringResources.offline_map_device_space_lack;
                OSportApplication.Companion.getClass();
                String spaceLackText = AppContextHolder.getAppContext().getResources().getString(offline_map_device_space_lack);
                Intrinsics.checkNotNullExpressionValue(spaceLackText, "getContext().resources.getString(id)");
                regionMapActivity.showToast(spaceLackText);
                return;
            // Action 1 behaves exactly like action 0, with the same space check and the same
            // chooser screen.
            case 1:
                int addIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                if (PreferenceUtils2.getInt("map_remainder_size", 0) > 0) {
                    regionMapActivity.startTo(RegionMapChooseActivity.class);
                    return;
                }
                int spaceLackId = StringResources.offline_map_device_space_lack;
                OSportApplication.Companion.getClass();
                String addSpaceLackText = AppContextHolder.getAppContext().getResources().getString(spaceLackId);
                Intrinsics.checkNotNullExpressionValue(addSpaceLackText, "getContext().resources.getString(id)");
                regionMapActivity.showToast(addSpaceLackText);
                return;
            case 2:
                int pushIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("tvRegionMapLocalPush");
                ArrayList<RegionMapInfo> selectedMaps = regionMapActivity.remoteMaps;
                String filePath = null;
                // A null or empty selection skips to the "please select" toast at the end of this
                // branch.
                if (selectedMaps != null && !selectedMaps.isEmpty()) {
                    ArrayList<RegionMapInfo> checkedMaps = regionMapActivity.remoteMaps;
                    // only a single map can be pushed at a time
                    if (!(checkedMaps != null && checkedMaps.size() == 1)) {
                        // Selecting more than one map produces the same "please select" toast as
                        // selecting none.
                        int picture_please_select = StringResources.picture_please_select;
                        OSportApplication.Companion.getClass();
                        String selectText = AppContextHolder.getAppContext().getResources().getString(picture_please_select);
                        Intrinsics.checkNotNullExpressionValue(selectText, "getContext().resources.getString(id)");
                        regionMapActivity.showToast(selectText);
                        return;
                    }
                    ArrayList<RegionMapInfo> loggedMaps = regionMapActivity.remoteMaps;
                    MainEventHandler.logDebugObject("当前推送的文件" + String.valueOf(loggedMaps != null ? (RegionMapInfo) CollectionsKt.first(loggedMaps) : null));
                    ArrayList<RegionMapInfo> pushMaps = regionMapActivity.remoteMaps;
                    if (pushMaps != null) {
                        // The first element of the one-item list is the map to push, and its file
                        // path drives the size check that follows.
                        RegionMapInfo regionMapInfo = (RegionMapInfo) CollectionsKt.first(pushMaps);
                        if (regionMapInfo != null) {
                            filePath = regionMapInfo.getFilePath();
                        }
                    }
                    // If the selected map has no file path, the click ends with no message.
                    if (filePath != null) {
                        int fileSize = StorageUtil.getFileSize(new File(filePath));
                        androidx.viewpager.widget.a_2.o("absolutePathData=", fileSize);
                        // A positive size is divided by 1024 with integer division, and a size of
                        // 0 or less counts as 0. The result must be strictly below
                        // map_remainder_size. Example: 5,242,880 gives 5120, so a remainder of
                        // 6000 opens the confirm dialog, while a remainder of 5120 or 5000 posts
                        // the space-lack message.
                        if ((fileSize > 0 ? fileSize / 1024 : 0) < PreferenceUtils2.getInt("map_remainder_size", 0)) {
                            int reminder = StringResources.reminder;
                            String title = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, reminder, "getContext().resources.getString(id)");
                            int offline_map_push_device_tip = StringResources.offline_map_push_device_tip;
                            String tipText = AppContextHolder.getAppContext().getResources().getString(offline_map_push_device_tip);
                            Intrinsics.checkNotNullExpressionValue(tipText, "getContext().resources.getString(id)");
                            // The dialog carries the file path into MapDownloadConfirmListener,
                            // which handles the user's answer.
                            CommonDialog dialog = regionMapActivity.getDialog(regionMapActivity, title, tipText);
                            dialog.setOnClickBottomListener(new MapDownloadConfirmListener(dialog, regionMapActivity, filePath));
                            dialog.show();
                            return;
                        }
                        // UI action 2 shows the device space-lack toast on the UI thread.
                        regionMapActivity.runOnUiThread(new RegionMapUiRunnable(regionMapActivity, 2));
                        return;
                    }
                    return;
                }
                // Reached only when remoteMaps is null or empty.
                int pleaseSelectId = StringResources.picture_please_select;
                OSportApplication.Companion.getClass();
                String emptySelectText = AppContextHolder.getAppContext().getResources().getString(pleaseSelectId);
                Intrinsics.checkNotNullExpressionValue(emptySelectText, "getContext().resources.getString(id)");
                regionMapActivity.showToast(emptySelectText);
                return;
            // Actions 3 and default behave identically: remoteMaps goes to showDeleteDialog even
            // when it is empty, and only a null list is skipped.
            case 3:
                int deleteIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                ArrayList<RegionMapInfo> deleteMaps = regionMapActivity.remoteMaps;
                if (deleteMaps != null) {
                    regionMapActivity.showDeleteDialog(deleteMaps);
                    return;
                }
                return;
            default:
                int defaultIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                ArrayList<RegionMapInfo> otherDeleteMaps = regionMapActivity.remoteMaps;
                if (otherDeleteMaps != null) {
                    regionMapActivity.showDeleteDialog(otherDeleteMaps);
                    return;
                }
                return;
        }
    }
}

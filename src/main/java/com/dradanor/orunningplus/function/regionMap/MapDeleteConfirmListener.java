/*
 * Bottom-button listener for the delete-confirmation dialog of RegionMapActivity; Cancel only
 * dismisses the dialog. On OK it walks the map list, and for each selected entry it hands a
 * RegionMapRemover to the Realm database. That remover is keyed by the activity's requestId and
 * the map id. The entry is then removed from the adapter, its map file and preview image are
 * deleted, and its name is collected. After the dialog closes, the collected names go to the
 * device in one Bluetooth command unless showingLocal is set, and the tab titles are refreshed
 * last.
 */
package com.dradanor.orunningplus.function.regionMap;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelio.fundo.DeviceManager;
import com.dradanor.orunningplus.bean.RegionMapInfo;
import com.dradanor.orunningplus.manager.FundoBluetoothManager;
import com.dradanor.orunningplus.manager.RegionMapRemover;
import logging.LogHelper;
import com.dradanor.orunningplus.view.CommonDialog;

import codec.ByteUtils;
import storage.RealmDatabase;
import io.realm.kotlin.internal.d2_2;
import app.bluetooth3.BluetoothCommandBuilder;
import db.RealmManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class MapDeleteConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    /**
     * Scanned on OK; only entries whose isSelect() returns true are acted on.
     */
    public final List<RegionMapInfo> mapList;
    public final RegionMapActivity activity;

    public MapDeleteConfirmListener(CommonDialog commonDialog,
                                    ArrayList<RegionMapInfo> mapList,
                                    RegionMapActivity activity) {
        this.dialog = commonDialog;
        this.mapList = mapList;
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {

        List<String> deleteIds = new ArrayList<String>();
        for (RegionMapInfo regionMapInfo : mapList) {
            if (regionMapInfo.isSelect()) {

                // The RegionMapRemover is handed over for every selected entry, before and
                // regardless of the adapter lookup below.
                RealmDatabase database = RealmManager.db;
                String macAddress = activity.requestId;
                int mapId = regionMapInfo.getId();
                ((d2_2) database).p(new RegionMapRemover(macAddress, mapId));

                BaseQuickAdapter regionAdapter = activity.regionAdapter;
                // Stays -1 when the adapter or its data is null, or when indexOf finds no equal
                // entry.
                int index = -1;
                if (regionAdapter != null) {
                    List<RegionMapInfo> dataList = regionAdapter.getData();
                    if (dataList != null) {
                        index = dataList.indexOf(regionMapInfo);
                    }
                }
                // Only entries found in the adapter lose their row and files and get their name
                // queued. A selected entry missing from the adapter gets only the database removal
                // above, and its name is never sent to the device.
                if (index != -1) {
                    BaseQuickAdapter regionAdapter2 = activity.regionAdapter;
                    if (regionAdapter2 != null) {
                        List<RegionMapInfo> dataList2 = regionAdapter2.getData();
                        if (dataList2 != null) {
                            RegionMapInfo remove = dataList2.remove(index);
                        }
                    }
                    RecyclerView.Adapter regionAdapter3 = activity.regionAdapter;
                    if (regionAdapter3 != null) {
                        // Uses the same index that was just removed, so the RecyclerView updates
                        // only that row.
                        regionAdapter3.notifyItemRemoved(index);
                    }

                    // An entry with a null name is still removed locally but is left out of the
                    // device command.
                    String mapName = regionMapInfo.getMapName();
                    if (mapName != null) {
                        deleteIds.add(mapName);
                    }

                    // 删除具体数据
                    String path1 = regionMapInfo.getFilePath();
                    if (path1 != null) {
                        File file = new File(path1);
                        if (file.exists()) {
                            // The result of deleting the map file is ignored, unlike the preview
                            // image below, whose success or failure is logged.
                            file.delete();
                        }
                    }

                    // 预览图
                    String path2 = regionMapInfo.getPreviewImgPath();
                    if (path2 != null) {
                        File file2 = new File(path2);
                        if (file2.exists()) {
                            boolean deleted = file2.delete();
                            if (!deleted) {
                                LogHelper.logDebug("FileDelete", "无法删除文件: " + path2);
                            } else {
                                LogHelper.logDebug("FileDelete", "删除文件成功: " + path2);
                            }
                        }
                    }


                }
            }
        }
        dialog.dismiss();
        // The device is told only when at least one name was collected and showingLocal is false;
        // otherwise the deletions stay local.
        if (!deleteIds.isEmpty() && !activity.showingLocal) {
            FundoBluetoothManager manager = DeviceManager.getBluetoothManager();
            LogHelper.logDebugObject("mapList" + deleteIds);
            BluetoothCommandBuilder builder = DeviceManager.getCommandFactory();
            byte[] command;
            try {
                // payload: map count, then each name as a little-endian length followed by its UTF-8 bytes
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so the count fits in
                // one byte: 3 names give 0x03, while 256 names would give 0x00.
                stream.write(deleteIds.size());
                for (String name : deleteIds) {
                    byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
                    int length = nameBytes.length;
                    // Example: a 300-byte name (0x012C) writes 0x2C then 0x01. Lengths above 65535
                    // lose their upper bits.
                    stream.write(length & 0xff);
                    stream.write(length >> 8 & 0xff);
                    stream.write(nameBytes);
                }
                LogHelper.logDebugObject("number== " + ByteUtils.toHex(stream.toByteArray()));
                // The payload is wrapped with the same two code bytes that the fallback below uses
                // without a payload.
                command = builder.buildCommand((byte) -90, (byte) 9, stream.toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
                command = builder.build((byte) -90, (byte) 9);
            }
            manager.sendBytes(command);
        }
        // Runs whether or not a command was sent, after the adapter changes above.
        activity.updateTabTitles();
    }
}

/*
 * Handles the callbacks of the watch-face information query. When the query completes, a pending
 * custom watch-face background is sent through EvmeroManager using the path given at construction.
 * When it fails, a "DIAL_SEND_END" event carrying Boolean.FALSE is posted on EventBus. The start
 * and success callbacks only write logs, with success summarising the photo, server and system
 * dial files.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.util.List;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class WatchDialInfoListener implements JLWatchFaceManager.OnWatchDialInfoGetListener {
    public final EvmeroManager manager;
    /**
     * Passed through unchanged to sendWatchFaceBg once the query finishes.
     */
    public final String watchFacePath;

    public WatchDialInfoListener(EvmeroManager evmeroManager, String watchFacePath) {
        this.manager = evmeroManager;
        this.watchFacePath = watchFacePath;
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public void onGettingWatchDialInfo() {
        LogConfig.logDebug("获取表盘信息中... 此时请勿做其他蓝牙操作");
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public void onWatchDialInfoGetComplete() {
        EvmeroManager evmeroManager = this.manager;
        String watchFacePath = this.watchFacePath;
        LogConfig.logDebug("获取表盘信息流程完成");
        // The flag is set before the null check, so it is true after completion even when no
        // custom UI is pending.
        evmeroManager.setJerryFileInitialization(true);
        // The background is sent only when the manager holds UI data; its custom UI type selects
        // the watch UI to send.
        if (evmeroManager.mUIDataCustom != null) {
            UIDataCustom uiDataCustom = evmeroManager.mUIDataCustom;
            EWatchUIType customUIType = uiDataCustom.getCustomUIType();
            evmeroManager.sendWatchFaceBg(evmeroManager.getCustomWatchUI(customUIType), watchFacePath);
        }
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public void onWatchDialInfoGetFailed(BaseError baseError) {
        LogConfig.logDebug("获取表盘信息失败" + baseError);
        // Listeners waiting for a dial transfer receive this as a failed end, since no background
        // is sent in this case.
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public void onWatchDialInfoGetStart() {
        LogConfig.logDebug("开始获取手表表盘信息");
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener
    public void onWatchDialInfoGetSuccess(List systemFatFiles, List serverFatFiles, FatFile fatFile) {
        StringBuilder builder = new StringBuilder("杰理表盘系统更新=============================Start\t\t\t\n[照片表盘] picFatFile = ");
        builder.append(fatFile == null ? "NULL" : fatFile.getPath());
        for (FatFile serverFatFile : (List<FatFile>) serverFatFiles) {
            builder.append("\t\t\t\n[服务器表盘] serverFatFile = ");
            builder.append(serverFatFile == null ? "NULL" : serverFatFile.getPath());
        }
        for (FatFile systemFatFile : (List<FatFile>) systemFatFiles) {
            builder.append("\t\t\t\n[系统表盘] systemFatFile = ");
            builder.append(systemFatFile == null ? "NULL" : systemFatFile.getPath());
        }
        // Placeholder shown when the server list is empty; otherwise the first server file's path
        // is treated as the current one.
        String currentServerFatFile = "【还未设置】";
        if (!serverFatFiles.isEmpty()) {
            currentServerFatFile = ((FatFile) serverFatFiles.get(0)).getPath();
        }
        builder.append("\t\t\t\n[当前的服务器表盘] serverFatFile = " + currentServerFatFile + "\n杰理表盘系统更新=============================End");
        LogConfig.logDebug(builder.toString());
        // After the summary, each system file and then each server file is logged again on its own
        // line through its toString, and the photo file is logged last.
        for (FatFile systemFatFile : (List<FatFile>) systemFatFiles) {
            LogConfig.logDebug("系统表盘--->" + systemFatFile);
        }
        for (FatFile serverFatFile : (List<FatFile>) serverFatFiles) {
            LogConfig.logDebug("服务器表盘--->" + serverFatFile);
        }
        LogConfig.logDebug("照片表盘--->" + fatFile);
    }
}

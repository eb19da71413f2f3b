package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.VPOperateManager;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Installs dialFile on the watch, and only after the watch's dial info has been read.
 */
public final class WatchDialInfoListener implements JLWatchFaceManager.OnWatchDialInfoGetListener {
    public final File dialFile;
    public final EvmeroManager manager;

    public WatchDialInfoListener(EvmeroManager evmeroManager, File file) {
        this.manager = evmeroManager;
        this.dialFile = file;
    }

    @Override
    public final void onGettingWatchDialInfo() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("获取表盘信息中... 此时请勿做其他蓝牙操作");
    }

    @Override
    public final void onWatchDialInfoGetComplete() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("获取表盘信息流程完成");
        EvmeroManager evmeroManager = this.manager;
        // The flag is set right before it is checked, so the upload starts only once dial-info
        // retrieval has completed.
        evmeroManager.setJerryFileInitialization(true);
        if (evmeroManager.isJerryFileInitialization()) {
            MainEventHandler.logDebugObject("【杰理表盘传输】onStart---> ");
            // Upload progress and the final result arrive on a new WatchDialSendListener, which
            // posts them to the event bus.
            VPOperateManager.getInstance().setJLWatchDial(this.dialFile.getAbsolutePath(), new WatchDialSendListener());
        }
    }

    /**
     * Only logs: no upload starts and no DIAL_SEND_END is posted here, so anything waiting on the
     * bus gets no end event on this path.
     */
    @Override
    public final void onWatchDialInfoGetFailed(BaseError baseError) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("获取文件系统列表" + baseError);
    }

    @Override
    public final void onWatchDialInfoGetStart() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("开始获取手表表盘信息");
    }

    /**
     * Log only. picFatFile and list entries may be null and print as "NULL", but both lists must
     * be non-null.
     */
    @Override
    public final void onWatchDialInfoGetSuccess(List systemFatFiles, List serverFatFiles, FatFile picFatFile) {
        StringBuilder builder = new StringBuilder("杰理表盘系统更新=============================Start\t\t\t\n[照片表盘] picFatFile = ");
        builder.append(picFatFile == null ? "NULL" : picFatFile.getPath());
        Iterator serverIterator = serverFatFiles.iterator();
        while (serverIterator.hasNext()) {
            FatFile serverFatFile = (FatFile) serverIterator.next();
            builder.append("\t\t\t\n[服务器表盘] serverFatFile = ");
            builder.append(serverFatFile == null ? "NULL" : serverFatFile.getPath());
        }
        Iterator systemIterator = systemFatFiles.iterator();
        while (systemIterator.hasNext()) {
            FatFile systemFatFile = (FatFile) systemIterator.next();
            builder.append("\t\t\t\n[系统表盘] systemFatFile = ");
            builder.append(systemFatFile == null ? "NULL" : systemFatFile.getPath());
        }
        // The isEmpty guard keeps get(0) from throwing; with no server dials the placeholder text
        // is logged instead.
        builder.append("\t\t\t\n[当前的服务器表盘iTextAlarmDataListener] serverFatFile = " + (serverFatFiles.isEmpty() ? "【还未设置】" : ((FatFile) serverFatFiles.get(0)).getPath()) + "\n杰理表盘系统更新=============================End");
        String str = LogConfig.LINE_SEPARATOR;
        String string = builder.toString();
        MainEventHandler.logDebugObject(string);
        Iterator systemLogIterator = systemFatFiles.iterator();
        while (systemLogIterator.hasNext()) {
            MainEventHandler.logDebugObject("系统表盘--->" + ((FatFile) systemLogIterator.next()));
        }
        Iterator serverLogIterator = serverFatFiles.iterator();
        while (serverLogIterator.hasNext()) {
            MainEventHandler.logDebugObject("服务器表盘--->" + ((FatFile) serverLogIterator.next()));
        }
        MainEventHandler.logDebugObject("照片表盘--->" + picFatFile);
    }
}

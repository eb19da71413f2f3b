package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.evmero.protocol.VPOperateManager;
import com.dradanor.orunningplus.utils.LogConfig;

import java.io.File;
import java.util.List;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Reads the JieLi watch's file system before a dial file is sent: once the dial list is read, the
 * file system counts as initialised and dialFile is sent; if the list can't be read, DIAL_SEND_END
 * is posted with FALSE.
 */
public final class DialWatchListCallback implements JLWatchFaceManager.OnWatchDialInfoGetListener {
    public final EvmeroManager manager;
    public final File dialFile;

    public DialWatchListCallback(EvmeroManager manager, File dialFile) {
        this.manager = manager;
        this.dialFile = dialFile;
    }

    @Override
    public void onWatchDialInfoGetStart() {
        LogConfig.logDebug("开始获取手表表盘信息");
    }

    @Override
    public void onGettingWatchDialInfo() {
        LogConfig.logDebug("获取表盘信息中... 此时请勿做其他蓝牙操作");
    }

    @Override
    public void onWatchDialInfoGetSuccess(List<FatFile> systemFatFiles, List<FatFile> serverFatFiles, FatFile picFatFile) {
        LogConfig.logDebug("表盘信息: system = " + systemFatFiles + " , server = " + serverFatFiles + " , pic = " + picFatFile);
    }

    @Override
    public void onWatchDialInfoGetComplete() {
        LogConfig.logDebug("获取表盘信息流程完成");
        manager.setJerryFileInitialization(true);
        LogConfig.logDebug("【杰理表盘传输】onStart---> ");
        VPOperateManager.getInstance().setJLWatchDial(dialFile.getAbsolutePath(), new WatchDialSendListener());
    }

    @Override
    public void onWatchDialInfoGetFailed(BaseError error) {
        LogConfig.logDebug("获取表盘信息失败" + error);
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }
}

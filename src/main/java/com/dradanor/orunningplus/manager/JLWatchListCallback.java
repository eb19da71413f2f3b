package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.List;

/**
 * Reads the JieLi watch's file system once it is authenticated: when the dial list has been read,
 * the manager's file system counts as initialised, so dials can be sent.
 */
public final class JLWatchListCallback implements JLWatchFaceManager.OnWatchDialInfoGetListener {
    public final EvmeroManager manager;

    public JLWatchListCallback(EvmeroManager manager) {
        this.manager = manager;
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
    }

    @Override
    public void onWatchDialInfoGetFailed(BaseError error) {
        LogConfig.logDebug("获取表盘信息失败" + error);
        manager.setJerryFileInitialization(false);
    }
}

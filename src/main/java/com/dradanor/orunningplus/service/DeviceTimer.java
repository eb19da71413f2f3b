/*
 * A java.util.Timer that keeps trying to reconnect the BLE device while
 * IxbeBexViewHelper.isEnabled() is true and the device is disconnected. startTimer either
 * schedules one DeviceTimerTask, which runs at once and then repeats every intervalMillis, or, if
 * a task already exists, runs a check immediately on the caller's thread. Each check goes through
 * timerExecute, which asks the device manager to reconnect. Once the device is connected or the
 * check is disabled, it cancels and clears the task, so the next startTimer schedules a fresh one.
 */
package com.dradanor.orunningplus.service;

import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

/**
 * [DeviceTimer] 继承自 [Timer]，是管理设备定时的定时器类。
 * 该类根据一定时间间隔创建定时任务，如果设备未连接，则不断尝试进行重连操作。
 *
 * @param bleService     [BleService] 对象，仅做非空校验。
 * @param deviceManager  用于管理设备连接的 [BleDeviceManager] 对象。
 */

public final class DeviceTimer extends Timer {
    public static final int DEFAULT_VALUE = 0;
    public final BleDeviceManager deviceManager;
    public final long intervalMillis;
    public DeviceTimerTask timerTask;

    public DeviceTimer(BleService bleService, BleDeviceManager deviceManager) {
        super();
        Intrinsics.checkNotNullParameter(bleService, "bleService");
        Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
        this.deviceManager = deviceManager;
        // 120000 ms means one check every two minutes.
        this.intervalMillis = 120000;
    }

    /**
     * 启动定时器。
     * 如果定时任务还未创建，则创建一个新的定时任务，并按照设定的时间间隔（intervalMillis）执行。
     * 如果定时任务已经创建，则直接开始执行定时任务。
     */
    public final void startTimer(boolean immediate) {
        kotlin.Lazy lazyInstance = UserDeviceRepository.instanceLazy;
        if (IxbeBexViewHelper.isEnabled()) {
            if (this.timerTask == null) {
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("startTimer: 开启计时器");
                // A cancelled TimerTask cannot be scheduled again, so a new DeviceTimerTask is
                // built each time.
                this.timerTask = new DeviceTimerTask(this, immediate);
                // This is fixed-delay scheduling with no initial delay: the first check runs right
                // away, and each later one starts 120 s after the previous run.
                this.schedule(this.timerTask, 0L, this.intervalMillis);
            } else {
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("startTimer: 计时器已开启");
                // This check runs synchronously on the thread that called startTimer, not on the
                // timer thread.
                this.timerExecute(immediate);
            }
        }
    }

    /**
     * Cancels and clears the scheduled check (as timerExecute does once connected), so the next
     * startTimer schedules a new one; cancel() ends the timer itself.
     */
    public final void cancelTask() {
        if (this.timerTask != null) this.timerTask.cancel();
        this.timerTask = null;
    }

    /**
     * 定时任务执行。
     */
    public final void timerExecute(boolean immediate) {
        kotlin.Lazy lazyInstance = UserDeviceRepository.instanceLazy;
        boolean limitEnabled = IxbeBexViewHelper.isEnabled();
        boolean connected = this.deviceManager.isConnected2();
        if (limitEnabled && !connected) {
            String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("timerExecute: 定时器执行");
            // immediate is passed to reconnect unchanged.
            this.deviceManager.reconnect(immediate);
        } else {
            // Only the task is cancelled, not the Timer. Its thread stays alive, so a later
            // startTimer can schedule a new task on it.
            TimerTask task = this.timerTask;
            if (task != null) {
                task.cancel();
            }

            this.timerTask = null;
        }
    }
}

/*
 * A timer task that, on each run on the Timer's thread, calls its DeviceTimer's timerExecute with
 * the immediate value fixed when it was built.
 */
package com.dradanor.orunningplus.service;

import java.util.TimerTask;

/**
 * 定时器任务。
 *
 * @param timer 创建的定时器对象。
 * @param immediate 传递给定时任务执行的参数。
 *
 */
public final class DeviceTimerTask extends TimerTask {
    public final DeviceTimer timer;
    public final boolean immediate;
    public DeviceTimerTask(DeviceTimer timer, boolean immediate) {
        this.timer = timer;
        this.immediate = immediate;
    }

    @Override
    public final void run() {
        this.timer.timerExecute(this.immediate);
    }
}

/*
 * Runs as an RxJava completion action: run() switches on taskId, and most ids only write a debug
 * message through MainEventHandler. A few ids have side effects: ids 0 and 1 set the upload flag
 * that LogConsumer's error cases clear, ids 2 and 3 post a DIAL_SEND_END event with false on the
 * default EventBus, id 19 marks the world clock manager disconnected, and any id outside 0..26
 * tags the logger and flushes DfuLogger.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;

import app.event.MessageEvent;
import logging.DfuLogger;
import logging.LoggerHolder;
import org.greenrobot.eventbus.EventBus;

// Completion action shared by several callers; taskId selects what is done.
public final class ProtocolRunnable implements io.reactivex.rxjava3.functions.Action {
    /**
     * Fixed at construction; ids 8, 9 and 15 do nothing.
     */
    public final int taskId;

    public ProtocolRunnable(int i) {
        this.taskId = i;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Cases 0 and 1 differ only in whether the flag is written before or after the log
                // line.
                PrefsStore.putValue(true, "uploading_user_property");
                MainEventHandler.logDebugObject("请求完成");
                return;
            case 1:
                MainEventHandler.logDebugObject("请求完成");
                PrefsStore.putValue(true, "uploading_user_property");
                return;
            case 2:
                MainEventHandler.logDebugObject("--- 超时  DIAL_SEND_END  false");
                // Any MessageEvent subscriber on the default bus receives the key "DIAL_SEND_END"
                // with Boolean.FALSE; ids 2 and 3 behave identically.
                EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
                return;
            case 3:
                MainEventHandler.logDebugObject("--- 超时  DIAL_SEND_END  false");
                EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
                return;
            case 4:
                MainEventHandler.logDebugObject("计时完成");
                return;
            case 5:
                MainEventHandler.logDebugObject("计时完成");
                return;
            case 6:
                String str = "reScanDevice: onComplete scanDisposable thread : ";
                // Appends the current thread's name to the rescan completion prefix.
                androidx.viewpager.widget.a_2.q(str, Thread.currentThread().getName());
                return;
            case 7:
                MainEventHandler.logDebugObject("搜索完毕");
                return;
            case 8:
            case 9:
                return;
            case 10:
                MainEventHandler.logDebugObject("和唐月经发送成功config ");
                return;
            case 11:
                MainEventHandler.logDebugObject("闹钟添加完成");
                return;
            case 12:
                MainEventHandler.logDebugObject("断开手表  ");
                return;
            case 13:
                MainEventHandler.logDebugObject("运动目标发送成功 ");
                return;
            case 14:
                MainEventHandler.logDebugObject(" 数据同步完成");
                return;
            case 15:
                return;
            case 16:
                MainEventHandler.logDebugObject("相机开启成功");
                return;
            case 17:
                MainEventHandler.logDebugObject("格式同步 isLB   is24Hour");
                return;
            case 18:
                MainEventHandler.logDebugObject("仿苹果 查找设备  ");
                return;
            case 19:
                MainEventHandler.logDebugObject("重置手环  ");
                // Besides logging, this is the only id that changes connection state, setting the
                // world clock manager's connected flag to false.
                MainEventHandler.getWorldClockManager().setConnected(false);
                return;
            case 20:
                MainEventHandler.logDebugObject("联系人发送成功 ");
                return;
            case 21:
                MainEventHandler.logDebugObject(" 心率自动检测发送成功 ");
                return;
            case 22:
                MainEventHandler.logDebugObject("天气推送正常");
                return;
            case 23:
                MainEventHandler.logDebugObject("喝水提醒发送成功    ");
                return;
            case 24:
                MainEventHandler.logDebugObject("初始化通知设置");
                return;
            case 25:
                MainEventHandler.logDebugObject(" 久坐提醒发送成功 ");
                return;
            case 26:
                MainEventHandler.logDebugObject("getAuthInfo请求完成");
                return;

            default:
                // Every id above 26, and any negative id, lands here; tag() is called with a fixed
                // tag before DfuLogger is flushed.
                LoggerHolder.logger.tag("Fc#ProtocolQueue");
                DfuLogger.flush();
        }
    }
}

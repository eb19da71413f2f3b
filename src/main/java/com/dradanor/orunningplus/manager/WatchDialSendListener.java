/*
 * Turns a dial transfer's callbacks into EventBus events. Each progress value is posted as
 * DIAL_SEND_PROGRESS with the integer. Completion and failure both post DIAL_SEND_END, and a
 * Boolean true or false is the only thing that tells them apart. onStart posts nothing, so
 * subscribers first learn of a transfer through its first progress event.
 */
package com.dradanor.orunningplus.manager;

import org.greenrobot.eventbus.EventBus;
import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import app.event.MessageEvent;

public final class WatchDialSendListener implements JLWatchHolder.OnSetJLWatchDialListener {
    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onProgress(int progress) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("【杰理表盘传输】--->progress = " + progress);
        // The event goes to EventBus's default instance, so every subscriber registered there
        // receives it.
        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", Integer.valueOf(progress)));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onComplete(String watchPath) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("设置成功:".concat(watchPath));
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onFiled(int code, String errorMsg) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("市场表盘传输失败，code = " + code + " , msg = " + errorMsg);
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onStart() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("【杰理表盘传输】onStart--->");
        MainEventHandler.logDebugObject("开始传输市场表盘");
    }
}

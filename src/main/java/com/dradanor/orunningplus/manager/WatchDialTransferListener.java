/*
 * Posts the same EventBus events as WatchDialSendListener for a dial transfer's callbacks, and
 * builds its log lines with StringBuilder. Progress becomes DIAL_SEND_PROGRESS carrying the
 * integer. Success and failure both become DIAL_SEND_END and differ only in a Boolean true or
 * false payload. onStart only logs and posts no event.
 */
package com.dradanor.orunningplus.manager;

import org.greenrobot.eventbus.EventBus;
import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import app.event.MessageEvent;

public final class WatchDialTransferListener implements JLWatchHolder.OnSetJLWatchDialListener {
    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onProgress(int progress) {
        String str = LogConfig.LINE_SEPARATOR;
        StringBuilder sb = new StringBuilder("【杰理表盘传输】--->progress = ");
        sb.append(progress);
        MainEventHandler.logDebugObject(sb.toString());
        // A progress of 40 posts DIAL_SEND_PROGRESS with Integer 40; the value is passed on as
        // received, with no range check.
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
        StringBuilder sb = new StringBuilder("市场表盘传输失败，code = ");
        sb.append(code);
        sb.append(" , msg = ");
        sb.append(errorMsg);
        MainEventHandler.logDebugObject(sb.toString());
        // The code and message reach only the log, so an event subscriber cannot see why the
        // transfer failed.
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onStart() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("【杰理表盘传输】onStart--->");
        MainEventHandler.logDebugObject("开始传输市场表盘");
    }
}

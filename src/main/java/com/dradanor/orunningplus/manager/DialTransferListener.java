/*
 * Receives progress and result callbacks from JLWatchFaceManager while a watch face is pushed, and
 * turns some of them into app-wide EventBus events. The start and the two image-complete steps are
 * only logged with the calling thread. Progress is posted as DIAL_SEND_PROGRESS with the integer
 * value. Both the end of a transfer and an error post DIAL_SEND_END, with true for success and
 * false for failure.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class DialTransferListener implements JLWatchFaceManager.JLTransferPicDialListener {
    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onBigBGPFileTransferComplete() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("【杰理表盘传输】--->大图传输完成 : Thread = " + Thread.currentThread());
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onJLTransferPicDialStart() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("【杰理表盘传输】onJLTransferPicDialStart--->" + Thread.currentThread());
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onScaleBGPFileTransferComplete() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("【杰理表盘传输】--->缩略图传输完成 : Thread = " + Thread.currentThread());
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onTransferComplete() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("【杰理表盘传输】--->表盘传输完成 : Thread = " + Thread.currentThread());
        // Success and failure share the DIAL_SEND_END key, so a subscriber must read the boolean
        // value to tell them apart.
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) true));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onTransferError(int code, String errorMsg) {
        // A null message is rejected with an exception before the failure event is posted. In that
        // case no DIAL_SEND_END false goes out.
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        String str = LogConfig.LINE_SEPARATOR;
        Thread thread = Thread.currentThread();
        MainEventHandler.logDebugObject(androidx.constraintlayout.core.a_2.u("【杰理表盘传输】--->表盘传输失败 code = ",
                code, ", errorMsg = ", errorMsg, " : Thread = ").append(thread).toString());
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) false));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener
    public final void onTransferPicDialProgress(int progress) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("【杰理表盘传输】--->progress = " + progress + " : Thread = " + Thread.currentThread());
        // Progress is boxed as an Integer. The event is posted on whatever thread delivered the
        // callback, the same thread recorded in the log line.
        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", Integer.valueOf(progress)));
    }
}

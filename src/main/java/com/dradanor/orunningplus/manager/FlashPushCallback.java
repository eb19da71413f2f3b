/*
 * Reports a flash data push over the EventBus. onPrePush records the start time and the total
 * size; onProgress posts throttled percentage updates; onSuccess or onError posts an end event
 * carrying true or false. The constructor fixes sendType at 3, so the DIAL_ events are the ones
 * posted. onSuccess logs the duration, byte count and average rate from what onPrePush stored, so
 * onPrePush must run first.
 */
package com.dradanor.orunningplus.manager;

import android.os.SystemClock;

import com.valbelia.bluetooth.callback.PushFlashDataCallback;
import com.valbelia.bluetooth.conn.PushFlashDataController;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import app.event.MessageEvent;

public final class FlashPushCallback implements PushFlashDataCallback {
    public final int sendType;
    /**
     * Set from the first count given to onPrePush; it is used only in the summary log.
     */
    public long totalBytes;
    public final FunDoManager manager;
    /**
     * Starts at 0, so the first progress call passes the one-second check.
     */
    public long lastProgressTime;
    public long startTime;

    public FlashPushCallback(FunDoManager funDoManager) {
        this.manager = funDoManager;
        this.sendType = 3;
    }

    @Override
    public final void onCancelled(PushFlashDataController pushFlashDataController) {
        Intrinsics.checkNotNullParameter(pushFlashDataController, "controller");
        this.manager.getClass();
    }

    @Override
    public final void onError(PushFlashDataController pushFlashDataController, Throwable th) {
        Intrinsics.checkNotNullParameter(pushFlashDataController, "controller");
        Intrinsics.checkNotNullParameter(th, "throwable");
        if (this.sendType == 3) {
            EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
            String str = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("--- fundo  DIAL_SEND_END  false");
        } else {
            EventBus.getDefault().post(new MessageEvent((Object) "FLASH_SEND_END", (Object) Boolean.FALSE));
        }
        this.manager.getClass();
        String str2 = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.q("FLASH\u53d1\u9001: \u5931\u8d25 ", th.getMessage());
    }

    @Override
    public final void onPrePush(PushFlashDataController pushFlashDataController, long j, long j2) {
        Intrinsics.checkNotNullParameter(pushFlashDataController, "pushFlashDataController");
        this.startTime = SystemClock.elapsedRealtime();
        this.totalBytes = j;
    }

    @Override
    public final void onProgress(PushFlashDataController pushFlashDataController, int i, int i2, long j, long j2) {
        Intrinsics.checkNotNullParameter(pushFlashDataController, "controller");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Any call within 1000 ms of the last passing one is dropped. A call that passes resets
        // the timer even when it posts nothing because the current count is 0.
        if (elapsedRealtime - this.lastProgressTime < 1000) {
            return;
        }
        if (i2 != 0) {
            // Percent is current over total times 100. For 50 of 200 packets that is 25.0, posted
            // for a dial as the integer 125 because 100 is added, or as 25.0 for a flash push.
            float f = ((float) i2 / i) * 100;
            String str = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("progress  " + f + "  packCurrent " + i2 + " packTotal  " + i + " ");
            if (this.sendType == 3) {
                EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", Integer.valueOf(((int) f) + 100)));
            } else {
                EventBus.getDefault().post(new MessageEvent("FLASH_SEND_PROGRESS", Float.valueOf(f)));
            }
        }
        this.lastProgressTime = elapsedRealtime;
    }

    @Override
    public final void onSuccess(PushFlashDataController pushFlashDataController) {
        Intrinsics.checkNotNullParameter(pushFlashDataController, "controller");
        this.manager.getClass();
        // Seconds since onPrePush; 200000 bytes over 4.0 s logs an average rate of 50000 bytes per
        // second.
        float elapsedRealtime = (SystemClock.elapsedRealtime() - this.startTime) / 1000.0f;
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("FLASH\u53d1\u9001: \u5b8c\u6210");
        if (this.sendType == 3) {
            EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
        } else {
            EventBus.getDefault().post(new MessageEvent((Object) "FLASH_SEND_END", (Object) Boolean.TRUE));
        }
        String format = String.format("\u6548\u679c: \u7528\u65f6 %.02f \u79d2\uff0c\u4f20\u8f93\u4e86 %d \u5b57\u8282\uff0c\u5e73\u5747\u901f\u7387: %.02f", Arrays.copyOf(new Object[]{Float.valueOf(elapsedRealtime), Long.valueOf(this.totalBytes), Float.valueOf(((float) this.totalBytes) / elapsedRealtime)}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        MainEventHandler.logDebugObject(format);
    }
}

/*
 * Serves as the RxJava consumer for many streams: accept() casts the incoming value according to
 * caseId and routes it to one of three handlers (onTick for emitted counts, logSubscribe for the
 * subscription handle, onError for failures), while cases 0 and 2 only null-check a response body
 * and drop it. Each named constant is one shared instance bound to one caseId, so a stream picks
 * its behavior by the constant it subscribes with. Upload error cases 1 and 3 clear the
 * "uploading_user_property" flag in PrefsStore, which ProtocolRunnable cases 0 and 1 set to true
 * on completion.
 */
package com.dradanor.orunningplus.base;

import logging.LogHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

// Consumer shared by several subscriptions; caseId selects whether the value is a
// response body, a tick, a subscription or an error, and how it is logged.
public final class LogConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Cases 0 and 2 null-check the ResponseBody and otherwise discard it; a null body makes the
     * check throw.
     */
    public static final LogConsumer IGNORE_RESPONSE = new LogConsumer(0);

    /**
     * Case 1, like case 3, writes false under "uploading_user_property" on failure; the two differ
     * only in the order of logging, writing and printing.
     */
    public static final LogConsumer UPLOAD_ERROR = new LogConsumer(1);

    public static final LogConsumer IGNORE_RESPONSE_2 = new LogConsumer(2);
    public static final LogConsumer UPLOAD_ERROR_2 = new LogConsumer(3);

    /**
     * Case 4 is a tick consumer: accept() unboxes any Number to long before onTick, which ignores
     * the value and only logs that a tick arrived.
     */
    public static final LogConsumer PHOTO_TICK = new LogConsumer(4);

    public static final LogConsumer PHOTO_ERROR = new LogConsumer(5);

    public static final LogConsumer WALLPAPER_ERROR = new LogConsumer(6);

    public static final LogConsumer DATA_PROCESS_ERROR = new LogConsumer(7);

    public static final LogConsumer KEY_TEST_ERROR = new LogConsumer(8);

    /**
     * Cases 9 and 11 accept ticks and do nothing with them.
     */
    public static final LogConsumer SILENT_TICK = new LogConsumer(9);

    public static final LogConsumer PRINT_ERROR = new LogConsumer(10);

    public static final LogConsumer SILENT_TICK_2 = new LogConsumer(11);

    public static final LogConsumer PRINT_ERROR_2 = new LogConsumer(12);

    public static final LogConsumer COUNTDOWN_TICK = new LogConsumer(13);

    public static final LogConsumer COUNTDOWN_ERROR = new LogConsumer(14);

    public static final LogConsumer TIMER_TICK = new LogConsumer(15);

    public static final LogConsumer TIMER_ERROR = new LogConsumer(16);

    public static final LogConsumer COUNTDOWN_TICK_2 = new LogConsumer(17);

    public static final LogConsumer COUNTDOWN_ERROR_2 = new LogConsumer(18);

    public static final LogConsumer TIMER_TICK_2 = new LogConsumer(19);

    public static final LogConsumer TIMER_ERROR_2 = new LogConsumer(20);

    public static final LogConsumer RX_ERROR = new LogConsumer(21);

    public static final LogConsumer SEARCH_ERROR = new LogConsumer(22);

    /**
     * Cases 23 and 27 expect a Disposable, and both log the same prefix with the current thread
     * name, so their log lines look identical.
     */
    public static final LogConsumer SUBSCRIBE_LOG = new LogConsumer(23);

    public static final LogConsumer PRINT_ERROR_3 = new LogConsumer(24);

    public static final LogConsumer SEARCH_TICK = new LogConsumer(25);
    public static final LogConsumer SEARCH_ERROR_2 = new LogConsumer(26);
    public static final LogConsumer SUBSCRIBE_LOG_2 = new LogConsumer(27);

    public static final LogConsumer PRINT_ERROR_4 = new LogConsumer(28);

    /**
     * Case 29 has no explicit branch anywhere: accept() and onTick() reach it through their
     * default paths, so it is treated as a tick.
     */
    public static final LogConsumer SEARCH_TICK_2 = new LogConsumer(29);

    /** The scan flows' loggers: the first scan for the paired device, and a resumed scan. */
    public static final LogConsumer startScanSubscribeLogger = SUBSCRIBE_LOG;
    /**
     * These are aliases rather than new instances, so each scan logger is the same object as the
     * constant it names.
     */
    public static final LogConsumer startScanErrorLogger = SEARCH_ERROR;
    public static final LogConsumer resumeScanSubscribeLogger = SUBSCRIBE_LOG_2;
    public static final LogConsumer resumeScanErrorLogger = SEARCH_ERROR_2;

    /**
     * Fixed per instance; an id outside 0..29 falls to the default branch of accept(), which casts
     * the value to Number, so the value must then be a number.
     */
    public final int caseId;

    public LogConsumer(int i) {
        this.caseId = i;
    }

    /**
     * The tick count is ignored, and the caseId alone picks the message; cases 13 and 17 log the
     * same message, as do 15 and 19.
     */
    public final void onTick(long tick) {
        switch (this.caseId) {
            case 4:
                MainEventHandler.logDebugObject("拍照正常");
                return;
            case 9:
            case 11:
                return;
            case 13:
                MainEventHandler.logDebugObject("倒计时正常");
                return;
            case 15:
                MainEventHandler.logDebugObject("计时正常");
                return;
            case 17:
                MainEventHandler.logDebugObject("倒计时正常");
                return;
            case 19:
                MainEventHandler.logDebugObject("计时正常");
                return;
            case 25:
                MainEventHandler.logDebugObject("搜索正常");
                return;
            default:
                MainEventHandler.logDebugObject("搜索正常");
        }
    }

    @Override
    public void accept(Object ti) {
        switch (this.caseId) {
            case 0: {
                ResponseBody responseBody = (ResponseBody) ti;
                Intrinsics.checkNotNullParameter(responseBody, "it");
                return;
            }
            case 2: {
                ResponseBody responseBody = (ResponseBody) ti;
                Intrinsics.checkNotNullParameter(responseBody, "it");
                return;
            }
            case 4:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 25:
                // Number covers Long and Integer emissions alike; an interval emitting 0L, 1L, 2L
                // produces three identical log lines.
                onTick(((Number) ti).longValue());
                return;
            case 23:
            case 27:
                logSubscribe((io.reactivex.rxjava3.disposables.Disposable) ti);
                return;
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 21:
            case 22:
            case 24:
            case 26:
            case 28:
                onError((Throwable) ti);
                return;
            default:
                onTick(((Number) ti).longValue());
        }
    }

    /**
     * Only the name of the thread the subscribe callback ran on is logged; the Disposable is
     * null-checked and not stored, so it cannot be disposed through this consumer.
     */
    public final void logSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        switch (this.caseId) {
            case 23: {
                Intrinsics.checkNotNullParameter(disposable, "it");
                String str = "connectPairedDevice: doOnSubscribe scanDisposable thread : ";
                androidx.viewpager.widget.a_2.q(str, Thread.currentThread().getName());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(disposable, "it");
                String str2 = "connectPairedDevice: doOnSubscribe scanDisposable thread : ";
                androidx.viewpager.widget.a_2.q(str2, Thread.currentThread().getName());
                return;
            }
        }
    }

    public final void onError(Throwable throwable) {
        switch (this.caseId) {
            case 1:
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Resets the flag that ProtocolRunnable cases 0 and 1 set to true when the request
                // completes, so a failed request leaves it false.
                PrefsStore.putValue(false, "uploading_user_property");
                throwable.printStackTrace();
                MainEventHandler.logErrorObject("请求失败！！！");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(throwable, "it");
                MainEventHandler.logErrorObject("请求失败！！！");
                PrefsStore.putValue(false, "uploading_user_property");
                throwable.printStackTrace();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                MainEventHandler.logDebugObject(" 拍照错误");
                throwable.printStackTrace();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Case 6 is the only one routed through LogHelper, which receives the throwable
                // itself instead of having its stack printed here.
                LogHelper.logError("请求壁纸失败 ", throwable);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Concatenation uses the throwable's toString(), the class name plus message, and
                // no stack trace is printed.
                MainEventHandler.logErrorObject("数据处理出错 " + throwable);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(throwable, "it");
                MainEventHandler.logDebugObject("key 测试失败");
                throwable.printStackTrace();
                return;
            case 10:
                Intrinsics.checkNotNullParameter(throwable, "it");
                throwable.printStackTrace();
                return;
            case 12:
                Intrinsics.checkNotNullParameter(throwable, "it");
                throwable.printStackTrace();
                return;
            case 14:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                MainEventHandler.logDebugObject(" 倒计时错误");
                throwable.printStackTrace();
                return;
            case 16:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                MainEventHandler.logDebugObject(" 计时错误");
                throwable.printStackTrace();
                return;
            case 18:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                MainEventHandler.logDebugObject(" 倒计时错误");
                throwable.printStackTrace();
                return;
            case 20:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                MainEventHandler.logDebugObject(" 计时错误");
                throwable.printStackTrace();
                return;
            case 21:
                Intrinsics.checkNotNullParameter(throwable, "e");
                MainEventHandler.logErrorObject("RxJava error: " + throwable);
                throwable.printStackTrace();
                return;
            case 22:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                MainEventHandler.logDebugObject("搜索错误");
                throwable.printStackTrace();
                return;
            case 24:
                Intrinsics.checkNotNullParameter(throwable, "it");
                throwable.printStackTrace();
                return;
            case 26:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                MainEventHandler.logDebugObject("搜索错误");
                throwable.printStackTrace();
                return;
            // Reached only by ids that accept() never sends here, such as a direct call with id 0
            // or 29.
            default:
                Intrinsics.checkNotNullParameter(throwable, "it");
                throwable.printStackTrace();
        }
    }
}

/*
 * RxJava Action whose only effect when run is one fixed debug log line through MainEventHandler.
 */
package com.dradanor.orunningplus.manager;

import io.reactivex.rxjava3.functions.Action;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

public final class NotificationSendRunnable implements Action {
    @Override
    public final void run() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("通知发送  3");
    }
}

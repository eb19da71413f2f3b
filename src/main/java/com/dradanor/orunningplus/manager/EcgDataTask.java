/*
 * Runs one of two list jobs, chosen by the type given at construction. Type 0 stores the list as
 * history step data. Any other type logs the list and then posts it on the EventBus as an int
 * array under ECG_INFO_DATA.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.event.MessageEvent;

public final class EcgDataTask implements Runnable {
    public final int type;
    public final List listData;

    public EcgDataTask(List list, int i) {
        this.type = i;
        this.listData = list;
    }

    @Override
    public final void run() {
        int i = this.type;
        List list = this.listData;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$listHistory");
                RemindRepository.saveHistoryStepData(list);
                return;
            default:
                Lazy logger2 = SportSession.lazyDelegate;
                String str = LogConfig.LINE_SEPARATOR;
                // A null list throws here; an empty list is still logged but posts nothing.
                Intrinsics.checkNotNull(list);
                MainEventHandler.logError2("qob", "AI " + list.size() + "ecgData + " + list);
                Collection collection = (Collection) list;
                if (collection.isEmpty()) {
                    return;
                }
                // Each element is unboxed to an int, so the list must hold Integer values.
                EventBus.getDefault().post(new MessageEvent("ECG_INFO_DATA", kotlin.collections.CollectionsKt.toIntArray(collection)));
        }
    }
}

/*
 * RxJava action run when a scan period ends: if the shared searched flag is still false by then,
 * it posts the scan timeout event, otherwise it only logs.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogConfig
import app.event.MessageEvent
import io.reactivex.rxjava3.functions.Action
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class ScanTimeoutRunnable(
    private val searched: Ref.BooleanRef,
    private val type: Int
) : Action {
    override fun run() {
        LogConfig.d("connectPairedDevice: 搜索完毕searched = ${searched.element}")
        if (!searched.element) {
            EventBus.getDefault().post(MessageEvent("scan_overstep_time"))
        }
    }
}

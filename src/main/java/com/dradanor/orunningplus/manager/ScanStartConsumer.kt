/*
 * Starts the first BLE scan when the scan timer is subscribed. It logs the thread, builds
 * low-latency settings that report every match with an empty filter, and stores the subscription
 * in owner.scanSubscription, replacing any earlier one. Unlike the resume variant, it subscribes
 * on the main thread. It also uses the start-scan loggers, ScanResultConsumer mode 0, and
 * ProtocolRunnable(8) on completion. ScanActionRunnable(owner, 5) runs on completion, error or
 * disposal.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.LogConsumer
import com.dradanor.orunningplus.base.ProtocolRunnable
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.polidea.rxandroidble3.scan.ScanFilter
import com.polidea.rxandroidble3.scan.ScanSettings
import kotlin.jvm.internal.Ref
import schedulers.SchedulerHolder

class ScanStartConsumer(
    val owner: BleDeviceManager,
    val address: String,
    val result: Ref.BooleanRef
) : functions.Consumer2<Any?> {
    // On subscribe, starts an unfiltered low-latency scan and keeps its subscription in the owner
    override fun accept(t: Any?) {
        MainEventHandler.logDebugObject("connectPairedDevice: doOnSubscribe scanTimerDisposable thread : ${Thread.currentThread().name}")

        val settings: ScanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build()
        val filter: ScanFilter = ScanFilter.Builder().build()

        // The !! throws if OSportApplication.rxBleClient is null, so the BLE client must be set up
        // before this consumer runs.
        owner.scanSubscription = OSportApplication.rxBleClient!!.scanBleDevices(settings,filter)
            .observeOn(SchedulerHolder.observeScheduler)
            .subscribeOn(mainthread.MainThreadSchedulers.mainThread())
            .doOnSubscribe(LogConsumer.startScanSubscribeLogger)
            .doFinally(ScanActionRunnable(owner, 5))
            .subscribe(ScanResultConsumer(address, result, owner, 0), LogConsumer.startScanErrorLogger, ProtocolRunnable(8))
    }
}

/*
 * Runs when the scan timer is subscribed: it logs the current thread, then starts a BLE scan that
 * reports every advertisement and stores that scan's subscription in owner.scanSubscription,
 * replacing any earlier one. Scanning is subscribed on SchedulerHolder.subscribeScheduler and
 * results are observed on SchedulerHolder.observeScheduler. Each result goes to ScanResultConsumer
 * with mode 1, errors go to the resume-scan logger, and completion runs ProtocolRunnable(9).
 * ScanActionRunnable(owner, 6) runs after the scan ends in any way, including completion, error or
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

class ScanResumeConsumer(
    val owner: BleDeviceManager,
    val address: String,
    val result: Ref.BooleanRef
) : functions.Consumer2<Any?> {
    // On subscribe, starts an unfiltered low-latency scan and keeps its subscription in the owner
    override fun accept(t: Any?) {
        MainEventHandler.logDebugObject("connectPairedDevice: doOnSubscribe scanTimerDisposable thread : ${Thread.currentThread().name}")

        val settings: ScanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build()
        val filter: ScanFilter = ScanFilter.Builder().build()

        // The !! requires OSportApplication.rxBleClient to be set before this runs; if it is null,
        // accept throws before any scan starts.
        owner.scanSubscription = OSportApplication.rxBleClient!!.scanBleDevices(settings,filter)
            .observeOn(SchedulerHolder.observeScheduler)
            .subscribeOn(SchedulerHolder.subscribeScheduler)
            .doOnSubscribe(LogConsumer.resumeScanSubscribeLogger)
            .doFinally(ScanActionRunnable(owner, 6))
            .subscribe(ScanResultConsumer(address, result, owner, 1), LogConsumer.resumeScanErrorLogger, ProtocolRunnable(9))
    }
}

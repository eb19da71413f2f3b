/*
 * Packs four unrelated tasks into one Runnable, chosen by kind, with target, index, arg1 and arg2
 * carrying each task's arguments. The fields are set once in a constructor and only read in run,
 * so every cast in run depends on the constructor caller passing matching types; a mismatch throws
 * ClassCastException when the task runs, not when it is built. Kind 1 attempts an upload: it
 * checks connectivity, reschedules when offline, and runs a completion callback. Kinds 2 and 3
 * forward the fields to static calls. Every other kind fills a fragment's sleep summary from a
 * minute total.
 */
package com.obvelio.android.ble

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.jieli.bluetooth_connect.data.HistoryRecordDbHelper
import com.jieli.jl_bt_ota.impl.RcspAuth
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.TodayDurationUpdater
import com.dradanor.orunningplus.utils.ZenmefenUtils
import x3.DefaultWorkScheduler
import x3.Uploader
import app.click.SqliteEventStore
import s3.t_2 as TransportContext

internal class TaskRunnable : Runnable {
    /**
     * Values 1, 2 and 3 have their own branches. Any other value, including the 4 set by the first
     * constructor, takes the fragment branch.
     */
    val kind: Int
    val target: Any
    /**
     * The meaning depends on kind. In kind 1 it is passed to upload, and plus one to schedule when
     * rescheduling. In the fragment branch it is the total in minutes. In kinds 2 and 3 it is
     * forwarded unchanged.
     */
    val index: Int
    /**
     * Kind 1 expects non-null values here, because its casts are non-nullable. The other branches
     * accept null.
     */
    val arg1: Any?
    val arg2: Any?

    constructor(fragment: IcTodaySpecificFragment, index: Int, arg1: Int?, arg2: Int?) {
        // No branch matches 4 explicitly, so this task reaches the else branch.
        this.kind = 4
        this.target = fragment
        this.index = index
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * The parameter order (target, arg1, index, arg2, kind) differs from the field order, so
     * callers must pass positional arguments in this order.
     */
    constructor(target: Any, arg1: Any?, index: Int, arg2: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg1 = arg1
        this.index = index
        this.arg2 = arg2
    }

    override fun run() {
        when (kind) {
            1 -> {
                // The inner run block only scopes the locals of this branch.
                run {
                    // target must be an Uploader, arg1 a TransportContext and arg2 the Runnable to
                    // call when done.
                    val db = target as Uploader
                    val request = arg1 as TransportContext
                    val callback = arg2 as Runnable
                    val backend = db.workScheduler
                    // guard must be a SqliteEventStore at runtime, because both uses below cast it
                    // to one.
                    var databaseHelper = db.guard

                    // The critical section runs before the network check. A
                    // SynchronizationException anywhere in this try skips the upload and goes
                    // straight to rescheduling with index + 1.
                    try {
                        val eventStore = db.eventStore
                        (databaseHelper as SqliteEventStore).runCriticalSection(
                            androidx.core.view.inputmethod.a_2(eventStore, 8)
                        )

                        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                        // activeNetworkInfo is null when no network is active.
                        val connectivityManager = db.context.getSystemService("connectivity") as ConnectivityManager
                        var networkInfo = connectivityManager.activeNetworkInfo

                        // When offline, no upload is attempted. The request is rescheduled with
                        // the next index instead.
                        if (networkInfo == null || !networkInfo.isConnected) {
                            // No network connection.
                            val store = databaseHelper as SqliteEventStore
                            val database = store.getDatabase()
                            store.retryIfLocked(
                                androidx.core.view.inputmethod.a_2(database, 13),
                                androidx.constraintlayout.core.state.MultiModeCallback(16)
                            )

                            // setTransactionSuccessful is reached only if schedule returns. If
                            // schedule throws, endTransaction still runs without the success mark,
                            // so the SQLite transaction is rolled back.
                            try {
                                (backend as DefaultWorkScheduler).schedule(request, index + 1, false)
                                database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                            }
                        } else {
                            // When connected, the upload uses the current index, not index + 1.
                            db.upload(request, index)
                        }
                    } catch (e: SynchronizationException) {

                        (backend as DefaultWorkScheduler).schedule(request, index + 1, false)

                    } finally {
                        // The callback runs exactly once per run on every path. That includes
                        // exceptions other than SynchronizationException, which still propagate
                        // after it runs.
                        callback.run()
                    }
                }
            }

            // The fields are forwarded with target as the first argument. The nullable casts let a
            // null device or string through.
            2 -> HistoryRecordDbHelper.a(
                target as HistoryRecordDbHelper,
                arg1 as BluetoothDevice?,
                index,
                arg2 as String?
            )

            // This branch uses the same argument layout as kind 2, but forwards it to RcspAuth.d.
            3 -> RcspAuth.d(
                target as RcspAuth,
                arg1 as BluetoothDevice?,
                index,
                arg2 as String?
            )

            else -> {
                // This branch is reached for kind 4 and for any kind other than 1, 2 or 3.
                val fragment = target as IcTodaySpecificFragment
                // A null hour or min skips its updater at the end of this branch.
                val hour = arg1 as Int?
                val min = arg2 as Int?
                fragment.getMBind().specificSleepText.text = (index / 60).toString()
                // index is split into hours and minutes. For example, 450 shows 7 on the line
                // above and 30 here.
                fragment.getMBind().specificSleepMinText.text = (index % 60).toString()

                // The data is loaded before sleepChartList is handed to the chart below.
                fragment.loadSleepData(fragment.selectedDate)

                fragment.getMBind().linChartLayout.dataList = fragment.sleepChartList
                // The chart receives the default display's width in pixels, read through the
                // application context.
                fragment.getMBind().linChartLayout.screenWidth =
                    (AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                        .let { DisplayMetrics().also { dp -> it.defaultDisplay.getMetrics(dp) } }.widthPixels

                fragment.getMBind().linChartLayout.setMode(0)
                // Existing chart views are removed before addChartViews, so each run rebuilds the
                // chart instead of stacking new views on old ones.
                fragment.getMBind().linChartLayout.removeAllViews()
                fragment.getMBind().linChartLayout.addChartViews()

                // A total of zero shows sleepImage, hides lastSleepTimeText and grays the date
                // text. Any other total does the reverse and may also recolor the texts.
                if (index == 0) {
                    fragment.getMBind().sleepImage.visibility = View.VISIBLE
                    fragment.getMBind().lastSleepTimeText.visibility = View.GONE

                    fragment.applyGrayDateTextColor()

                } else {
                    fragment.getMBind().sleepImage.visibility = View.GONE
                    fragment.getMBind().lastSleepTimeText.visibility = View.VISIBLE

                    // Recoloring happens only when getNavBackColor1 is non-empty. Each listed text
                    // view then gets the color parsed from getglobalTextColor1, not from the
                    // navigation color tested here.
                    if (fragment.getNavBackColor1() != "") {
                        fragment.getMBind().specificSleepText.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(
                                fragment.getglobalTextColor1()
                            )
                        )
                        fragment.getMBind().specificSleepMinText.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(
                                fragment.getglobalTextColor1()
                            )
                        )
                        fragment.getMBind().specificSleepDeepText.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(
                                fragment.getglobalTextColor1()
                            )
                        )
                        fragment.getMBind().specificSleepMinDeepText.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(
                                fragment.getglobalTextColor1()
                            )
                        )
                        fragment.getMBind().specificSleepLightText.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(
                                fragment.getglobalTextColor1()
                            )
                        )
                        fragment.getMBind().specificSleepMinLightText.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(
                                fragment.getglobalTextColor1()
                            )
                        )
                        fragment.getMBind().totalText.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(
                                fragment.getglobalTextColor1()
                            )
                        )
                        fragment.getMBind().totalDeepText.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(
                                fragment.getglobalTextColor1()
                            )
                        )
                        fragment.getMBind().totalLightText.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(
                                fragment.getglobalTextColor1()
                            )
                        )
                        fragment.getMBind().sleepRateText.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(
                                fragment.getglobalTextColor1()
                            )
                        )
                    }
                }

                // The updaters are posted to the UI thread with flag 0 for hour and 1 for min. If
                // the fragment has no activity, nothing is posted.
                hour?.let { fragment.activity?.runOnUiThread(TodayDurationUpdater(fragment, it, 0)) }
                min?.let { fragment.activity?.runOnUiThread(TodayDurationUpdater(fragment, it, 1)) }
            }
        }
    }
}

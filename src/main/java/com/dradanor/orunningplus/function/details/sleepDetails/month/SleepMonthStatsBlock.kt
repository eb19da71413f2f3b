/*
 * Builds the monthly sleep summary for the fragment's selected month. Given a Realm write scope,
 * it loads that account's sleep records for the month, tallies their pre-sleep state codes and
 * mood codes, and turns each tally into a percentage of the month's day count. The query result is
 * published through the shared modelList reference. Pre-sleep tallies become MonthSleepItem
 * entries appended to the fragment's sleepStateItems, plus an unrecorded entry for leftover days.
 * Mood shares, or the empty-month chart, are pushed to the fragment in a coroutine on the main
 * dispatcher, and invoke returns that coroutine's Job so the caller can wait on or cancel the UI
 * update.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month

import androidx.lifecycle.lifecycleScope
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.DateUtilsHolder
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.ext.query
import app.handler.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resources.StringResources
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Implemented as a Function1, so an instance can be passed as a block that takes a MutableRealm
 * and returns a Job. The Ref holders let the caller read what invoke wrote after it returns.
 */
class SleepMonthStatsBlock(
    private val weekStart: Ref.ObjectRef<Date>,
    private val mMonthFragment: SleepDetailMonthFragment,
    private val modelList: Ref.ObjectRef<List<SleepStateModel>>,
) : Function1<RealmWriteScope, Job> {
    /**
     * Reads and writes fragment state (unrecordedCount, sleepStateItems) on the calling thread,
     * while the legend and chart calls wait for the main dispatcher. selectedDate and accountId
     * must be set before this runs.
     */
    override fun invoke(it: RealmWriteScope): Job {
        // Both bounds and the day count below come from the same selectedDate, so the query range
        // and the percentage divisor refer to one month.
        val startMillis = DateUtils.startOfMonth(mMonthFragment.selectedDate)
        val endOfMonth = DateUtils.endOfMonth(mMonthFragment.selectedDate)
        // The range is the whole month of selectedDate, the month whose days divide the
        // percentages below, and both ends are inclusive. Rows are matched on the mac field
        // against the fragment's accountId.
        val sleepModelList = it.query<SleepStateModel>(
            "time >= $0 AND time <= $1 AND mac == $2",
            startMillis,
            endOfMonth,
            mMonthFragment.accountId
        )
            .find()
        // modelList is overwritten, not merged, so after each call it holds only this month's
        // rows. toMutableList hands over a new list instead of the query's result collection.
        modelList.element = sleepModelList.toMutableList()
        // days is the divisor for every percentage below. In the empty branch it is also passed to
        // the chart axis.
        var days = DateUtilsHolder.mainEventHandler.getDaysInMonthOf(mMonthFragment.selectedDate)
        // Assigned in exactly one branch of the if below, so every path returns a Job.
        val allSleepSum: Job
        // The branch depends on the query result alone: any row, even one whose time is 0, takes
        // the counting path.
        if (modelList.element.isNotEmpty()) {
            // One holder per mood code from 0 to 4. The launch block below reads their final
            // values when it runs on the main dispatcher.
            var badSleepNum = Ref.IntRef()
            var bestSleepNum = Ref.IntRef()
            var mode = Ref.IntRef()
            var moderate = Ref.IntRef()
            var moderately = Ref.IntRef()
            days = DateUtilsHolder.mainEventHandler.getDaysInMonthOf(mMonthFragment.selectedDate)
            // Reset before counting so a value from an earlier month cannot carry into the
            // subtraction below. If days is 0 it stays 0.
            mMonthFragment.unrecordedCount = 0
            // One plain counter per pre-sleep state code from 0 to 17. The code each counter takes
            // is fixed by the when below, not by its name: for example, code 13 feeds quietTime
            // and code 14 feeds noiseNum.
            var subNum = 0
            var unSubNum = 0
            var testSleepNum = 0
            var aplomb = 0
            var sleepMedTypeSub = 0
            var throngUp = 0
            var rankBook = 0
            var sleepStrikingThis = 0
            var procedure = 0
            var strainingBeforeSleeping = 0
            var betoken = 0
            var fulfill = 0
            var activityCollection = 0
            var noiseNum = 0
            var quietTime = 0
            var enjoyableBath = 0
            var roomAreNeatTidy = 0
            var others = 0
            for (sleepStateModel in modelList.element) {
                // Rows with a time of 0 or less are skipped entirely, so they count toward neither
                // states nor mood, and the days they might fill end up in the unrecorded share.
                if (sleepStateModel.time > 0) {
                    // One record may carry several codes and each one is counted, so the totals
                    // count occurrences, not records. Codes outside 0 to 17 match no branch and
                    // are ignored.
                    val preSleepState = sleepStateModel.preSleepState
                    // count each pre-sleep state by its code
                    preSleepState.forEach {
                        when (it.toInt()) {
                            0 -> {
                                subNum += 1
                            }
                            1 -> {
                                testSleepNum += 1
                            }
                            2 -> {
                                unSubNum += 1
                            }
                            3 -> {
                                aplomb += 1
                            }
                            4 -> {
                                sleepMedTypeSub += 1
                            }
                            5 -> {
                                throngUp += 1
                            }
                            6 -> {
                                rankBook += 1
                            }
                            7 -> {
                                sleepStrikingThis += 1
                            }
                            8 -> {
                                procedure += 1
                            }
                            9 -> {
                                strainingBeforeSleeping += 1
                            }
                            10 -> {
                                betoken += 1
                            }
                            11 -> {
                                fulfill += 1
                            }
                            12 -> {
                                activityCollection += 1
                            }
                            13 -> {
                                quietTime += 1
                            }
                            14 -> {
                                noiseNum += 1
                            }
                            15 -> {
                                enjoyableBath += 1
                            }
                            16 -> {
                                roomAreNeatTidy += 1
                            }
                            17 -> {
                                others += 1
                            }
                        }
                    }

                    // A mood of -1 counts nothing. Codes 0 to 4 go to badSleepNum, moderately,
                    // mode, moderate and bestSleepNum in that order, and any other value matches
                    // no branch.
                    if (sleepStateModel.mood.toInt() != -1) {
                        when (sleepStateModel.mood.toInt()) {
                            0 -> {
                                badSleepNum.element++
                            }
                            1 -> {
                                moderately.element++
                            }
                            2 -> {
                                mode.element++
                            }
                            3 -> {
                                moderate.element++
                            }
                            4 -> {
                                bestSleepNum.element++
                            }
                        }
                    }
                }
            }
            // With days at 0, no items are added and unrecordedCount keeps the 0 set above.
            if (days > 0) {
                // A state gets an item only if it occurred at least once. The percentage truncates
                // and the raw count is kept beside it: 7 occurrences over 30 days gives 23.33,
                // stored as 23.
                if (subNum > 0) {
                    // Items are appended. Nothing in invoke clears sleepStateItems, so anything it
                    // held before the call stays ahead of these entries.
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_read),
                            (((subNum.toFloat() / days) * 100).toInt()), subNum
                        )
                    )
                }
                // The same pattern repeats for codes 1 through 17, but in the order of the blocks:
                // code 14 is added before code 13. Each block uses its own string resource.
                if (testSleepNum > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_music),
                            (((testSleepNum.toFloat() / days) * 100).toInt()), testSleepNum
                        )
                    )
                }
                if (unSubNum > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_workout),
                            (((unSubNum.toFloat() / days) * 100).toInt()), unSubNum
                        )
                    )
                }
                if (aplomb > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_coffee),
                            (((aplomb.toFloat() / days) * 100).toInt()), aplomb
                        )
                    )
                }
                if (sleepMedTypeSub > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_alcohol),
                            (((sleepMedTypeSub.toFloat() / days) * 100).toInt()), sleepMedTypeSub
                        )
                    )
                }
                if (throngUp > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_latewater),
                            (((throngUp.toFloat() / days) * 100).toInt()), throngUp
                        )
                    )
                }
                if (rankBook > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_eatlate),
                            (((rankBook.toFloat() / days) * 100).toInt()), rankBook
                        )
                    )
                }
                if (sleepStrikingThis > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_lateScreerplay),
                            (((sleepStrikingThis.toFloat() / days) * 100).toInt()), sleepStrikingThis
                        )
                    )
                }
                if (procedure > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_games),
                            (((procedure.toFloat() / days) * 100).toInt()), procedure
                        )
                    )
                }
                if (strainingBeforeSleeping > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_anxiety),
                            (((strainingBeforeSleeping.toFloat() / days) * 100).toInt()), strainingBeforeSleeping
                        )
                    )
                }
                if (betoken > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_stress),
                            (((betoken.toFloat() / days) * 100).toInt()), betoken
                        )
                    )
                }
                if (fulfill > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_sick),
                            (((fulfill.toFloat() / days) * 100).toInt()), fulfill
                        )
                    )
                }
                if (activityCollection > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_tiredness),
                            (((activityCollection.toFloat() / days) * 100).toInt()), activityCollection
                        )
                    )
                }
                if (noiseNum > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_noise),
                            (((noiseNum.toFloat() / days) * 100).toInt()), noiseNum
                        )
                    )
                }
                if (quietTime > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_work),
                            (((quietTime.toFloat() / days) * 100).toInt()), quietTime
                        )
                    )
                }
                if (enjoyableBath > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_bath),
                            (((enjoyableBath.toFloat() / days) * 100).toInt()), enjoyableBath
                        )
                    )
                }
                if (roomAreNeatTidy > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_tidyroom),
                            (((roomAreNeatTidy.toFloat() / days) * 100).toInt()), roomAreNeatTidy
                        )
                    )
                }
                if (others > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.presleep_state_other),
                            (((others.toFloat() / days) * 100).toInt()), others
                        )
                    )
                }
                // days left after subtracting every recorded pre-sleep state
                mMonthFragment.unrecordedCount = days - subNum - testSleepNum - unSubNum - aplomb - sleepMedTypeSub - throngUp - rankBook - sleepStrikingThis - procedure - strainingBeforeSleeping - betoken -
                        fulfill - activityCollection - noiseNum - quietTime - enjoyableBath - roomAreNeatTidy - others
                // The leftover is positive only while state occurrences total fewer than the days.
                // For example, 30 days with 10 records of 2 codes each leaves 10, stored as 33
                // after truncating 33.33. A zero or negative leftover adds no item.
                if (mMonthFragment.unrecordedCount > 0) {
                    mMonthFragment.sleepStateItems.add(
                        MonthSleepItem(
                            OSportApplication.getContext().resources.getString(StringResources.sleep_state_unrecorded),
                            (((mMonthFragment.unrecordedCount.toFloat() / days) * 100).toInt()), mMonthFragment.unrecordedCount
                        )
                    )
                }
            }
            // The legend is set on the main dispatcher inside the fragment's lifecycleScope, so it
            // is cancelled with that lifecycle. Unlike the item percentages, %.0f rounds: 8 of 30
            // days prints 27%, where the truncating formula above gives 26.
            allSleepSum = mMonthFragment.lifecycleScope.launch(Dispatchers.Main) {
                // Mood codes map to parameters in order: 0 to status, 1 to common, 2 to bad, 3 to
                // nosleep and 4 to ideal. Each share is that code's count over the days in the
                // month, so the five can total under 100% when some records have no mood.
                mMonthFragment.setlegend(
                    status = String.format(
                        "%.0f%%",
                        ((badSleepNum.element / days.toFloat()) * 100f)
                    ),
                    common = String.format("%.0f%%", ((moderately.element / days.toFloat()) * 100f)),
                    bad = String.format("%.0f%%", ((mode.element / days.toFloat()) * 100f)),
                    nosleep = String.format(
                        "%.0f%%",
                        ((moderate.element / days.toFloat()) * 100f)
                    ),
                    ideal = String.format("%.0f%%", ((bestSleepNum.element / days.toFloat()) * 100f))
                )
            }
        } else {
            // With no rows, no items are added and unrecordedCount is left as it was. Only the
            // chart and legend are reset.
            allSleepSum = mMonthFragment.lifecycleScope.launch(Dispatchers.Main) {
                // Only this branch calls setBarChartOne; the non-empty branch updates just the
                // legend.
                mMonthFragment.setBarChartOne(BarDataList(mutableListOf()), XAxisList(0f, 1f, days.toFloat(), days))
                // Every share shows "--" instead of a percentage for a month with no records.
                mMonthFragment.setlegend(status = "--", common = "--", bad = "--", nosleep = "--", ideal = "--")
            }
        }
        // Returns as soon as the coroutine is launched, so the legend or chart update may still be
        // pending on the main thread.
        return allSleepSum
    }


}

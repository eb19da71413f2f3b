/*
 * Loads one address's sport records from Realm for a date period and turns them into totals for a
 * presenter's view, optionally for one sport type only. Each query runs on the IO dispatcher. It
 * is wrapped in SportFlowDispatcher with a collector code and read once with first(), so callers
 * get a snapshot rather than a live stream. loadSportSummary sums time, distance and calories and
 * counts distinct days. It then posts both the summary strings and the raw list to the view on the
 * main thread.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.logDebugObject
import app.handler.DateUtils
import db.RealmManager
import app.shared.DeviceDefaults
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.realm.kotlin.query.Sort as SortOrder
import sport.SportFormatter
import java.util.Date
import java.util.HashSet

/**
 * The bounds come from DateUtils: year picks the year's start and end, otherwise the period's. The
 * model == type clause keeps one sport type, and every clause is joined with AND.
 */
private suspend fun querySportListByType(type: Int, address: String, date: Date, year: Boolean): List<SportModel> =
    withContext(Dispatchers.IO) {
        if (year) {
            // Collector code 0 selects SportListCollector; first() suspends until the query flow
            // emits once and then stops collecting.
            SportFlowDispatcher(
                (
                    RealmManager.db.query<SportModel>(
                        "(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3 AND model == $4",
                        address, "", DateUtils.getYearStart(date), DateUtils.getYearEnd(date), type
                    ).f(SortOrder.DESCENDING).asFlow()
                ), 0
            ).first()
        } else {
            SportFlowDispatcher(
                (
                    RealmManager.db.query<SportModel>(
                        "(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3 AND model == $4",
                        address, "", DateUtils.getPeriodStart(date), DateUtils.getPeriodEnd(date), type
                    ).f(SortOrder.DESCENDING).asFlow()
                ), 1
            ).first()
        }
    }

/**
 * Runs the same query as querySportListByType without the model clause, read through collector
 * codes 2 and 3.
 */
private suspend fun querySportList(address: String, date: Date, year: Boolean): List<SportModel> =
    withContext(Dispatchers.IO) {
        if (year) {
            SportFlowDispatcher(
                (
                    RealmManager.db.query<SportModel>(
                        "(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3",
                        address, "", DateUtils.getYearStart(date), DateUtils.getYearEnd(date)
                    ).f(SortOrder.DESCENDING).asFlow()
                ), 2
            ).first()
        } else {
            SportFlowDispatcher(
                (
                    RealmManager.db.query<SportModel>(
                        "(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3",
                        address, "", DateUtils.getPeriodStart(date), DateUtils.getPeriodEnd(date)
                    ).f(SortOrder.DESCENDING).asFlow()
                ), 3
            ).first()
        }
    }

suspend fun CoroutineScope.loadSportSummary(presenter: IxbeBexPresenter, type: Int, address: String, date: Date) {
    val getSportModel = DeviceDefaults.sharedDeviceInfo
    // Any nonzero type adds the model clause.
    val list = if (type == 0) {
        querySportList(address, date, false)
    } else {
        querySportListByType(type, address, date, false)
    }

    logDebugObject("查询运动  ${list.size} ")
    // Totals start at zero, so an empty list gives zeros for every figure.
    var sportTime = 0L
    var sportDay = 0
    var sportCalories = 0f
    var totalDistance = 0f
    val set = HashSet<Int>()

    list.forEach { sport ->
        logDebugObject("查询运动 sport = $sport ")
        sportTime += (sport.sportTime)
        totalDistance += (sport.distance)
        sportCalories += (sport.calories)
        // time is multiplied by 1000 for Date's milliseconds; the set keeps one entry per
        // day-of-month, so sports on the 3rd, 3rd and 5th give sportDay 2.
        set.add(DateUtilsHolder.getDayOfMonth(Date(sport.time * 1000)))
    }
    sportDay = set.size

    val quantityString1: String =
        OSportApplication.appContextHolder.resources.getString(R.string.sport_total)

    // Joins the localized sport_total string, the formatted distance and its unit with single
    // spaces.
    val distanceStr: String = "$quantityString1 ${
        SportFormatter.formatDistance(
            totalDistance
        )
    } ${SportFormatter.distanceUnit()}"


    // The view calls run on the main thread in a child coroutine of the receiver scope;
    // loadSportSummary returns without waiting for them, and a null view skips both calls.
    launch(Dispatchers.Main) {
        // sportTime / 60 is integer division, so 150 becomes "2"; calories use the pattern "0.00".
        presenter.view?.showSportSummary((sportTime / 60).toString(), distanceStr, list.size.toString(), sportDay.toString(), ZenmefenUtils.formatFloatValue(sportCalories, "0.00"))
        presenter.view?.showSportList(list)
    }
}

/** The presenter's call form of loadSportSummary; type 0 loads every sport type of the period. */
class LoadSportSummaryCoroutine(
    private val type: Int,
    private val presenter: IxbeBexPresenter,
    private val address: String,
    private val date: Date
) {
    suspend fun invokeSuspend(coroutineScope: CoroutineScope) =
        coroutineScope.loadSportSummary(presenter, type, address, date)
}

/** The period's sports of this address and of records without one, newest first. */
class QuerySportsByDateCoroutine(private val address: String, private val date: Date) {
    suspend fun invokeSuspend(coroutineScope: CoroutineScope): List<SportModel> =
        querySportList(address, date, false)
}

/** As QuerySportsByDateCoroutine, of one sport type only. */
class QuerySportsByTypeAndDateCoroutine(private val type: Int, private val address: String, private val date: Date) {
    suspend fun invokeSuspend(coroutineScope: CoroutineScope): List<SportModel> =
        querySportListByType(type, address, date, false)
}

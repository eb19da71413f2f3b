/*
 * Picks one of two suspend loaders by sport type, then folds the returned records into totals of
 * time, distance and calories plus a count of distinct days. It builds a distance label and hands
 * everything to UpdateSportViewSuspend. loadSportRecords must be called from a coroutine, and the
 * caller supplies the scope that owns the view update.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import sport.SportFormatter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.StringResources

/**
 * 在 IO 线程查询运动记录，汇总后切到主线程更新界面
 */
internal class SportLoadContinuation(
    private val presenter: SportPresenter,
    private val type: Int,
    private val address: String,
    private val date: Date
) {

    suspend fun loadSportRecords(scope: CoroutineScope) {
        val allSport: List<SportModel> = withContext(Dispatchers.IO) {
            // Type 0 applies no type filter, so records are loaded by address and date only; any
            // other value is passed on as the type filter.
            if (type == 0) {
                LoadSportsInRangeSuspend(address, date).run()
            } else {
                LoadSportsByTypeSuspend(address, date, type).run()
            }
        }
        MainEventHandler.logDebugObject("查询运动  ${allSport.size} ")
        var time = 0L
        var days = 0
        var cal = 0f
        var dis = 0f
        val allDate = HashSet<Int>()
        allSport.forEach {
            MainEventHandler.logDebugObject("查询运动 sport = $it ")
            time += it.sportTime
            dis += it.distance
            cal += it.calories
            // Record time is multiplied by 1000 before building a Date, so it is read as seconds.
            // Records that map to the same getDayOfMonth value collapse into one set entry and
            // count as one day.
            allDate.add(MainEventHandler.getDayOfMonth(Date(it.time * 1000)))
        }
        days = allDate.size

        val totalStr = "${
            OSportApplication.getContext().resources.getString(StringResources.sport_total)
        } ${
            SportFormatter.formatDistance(
                dis
            )
        } ${SportFormatter.distanceUnit()}"

        // launch returns at once, so loadSportRecords finishes before the view update runs. An
        // empty result still triggers the update, with time, distance and calories at 0 and days
        // 0.
        scope.launch(Dispatchers.Main) {
            UpdateSportViewSuspend(presenter, time, totalStr, allSport, days, cal).run()
        }
    }
}

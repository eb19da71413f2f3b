/*
 * Loads the sports of one type around a date on the IO dispatcher, then totals their time,
 * distance and calories and counts the distinct days they fall on. It hands the results to
 * ShowSportSummaryCoroutine2 on the main dispatcher. That step is launched in the scope the caller
 * passes in, so cancelling that scope cancels it too.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import sport.SportFormatter
import java.util.Date
import java.util.HashSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadSportSummaryCoroutine2(
    private val type: Int,
    private val presenter: IxbeBexPresenter,
    private val address: String,
    private val date: Date
){
    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        val list : List<SportModel>
        // Type 0 means no type filter, so only the date query runs; any other value filters by
        // type and date.
        if (type == 0) {
            list = withContext(Dispatchers.IO) {
                QuerySportsByDateCoroutine(
                    address,
                    date
                ).invokeSuspend(this)
            }
        } else {
            list = withContext(Dispatchers.IO) {
                QuerySportsByTypeAndDateCoroutine(
                    type,
                    address,
                    date
                ).invokeSuspend(this)
            }
        }

        LogConfig.log("查询运动  ${list.size} ")
        // The totals stay in Ref holders and are handed to the display step as they are; only the
        // distance is turned into a string here.
        val sportTime = Ref.LongRef()
        var distance = 0f
        val sportDay = Ref.IntRef()
        val sportCalories = Ref.FloatRef()
        val dayList = HashSet<Int>()
        list.forEach {
            LogConfig.log("查询运动 sport = $it ")
            sportTime.element += it.sportTime
            distance += it.distance
            sportCalories.element += it.calories
            // The multiplication by 1000 treats time as seconds for Date. The set keeps one entry
            // per getDay value, so three sports on two days give sportDay 2.
            dayList.add(
                DateUtilsHolder.getDay(Date(it.time * 1000)).toInt()
            )
        }
        sportDay.element = dayList.size
        val distanceStr = OSportApplication.getContext().resources.getString(R.string.sport_total) + " " + SportFormatter.formatDistance(
            distance
        ) + " " + SportFormatter.getDistanceUnit()
        //主线程
        coroutineScope.launch(Dispatchers.Main) {
            // Runs on the main dispatcher because it calls the view.
            ShowSportSummaryCoroutine2(
                presenter,
                sportTime,
                distanceStr,
                list,
                sportDay,
                sportCalories
            ).invokeSuspend()
        }
    }
}

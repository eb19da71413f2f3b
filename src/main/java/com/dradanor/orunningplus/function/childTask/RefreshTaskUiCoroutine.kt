/*
 * Reloads the day's tasks on the IO dispatcher, then back on the caller's dispatcher copies them
 * into the adapter and recomputes the fragment's counters for two progress views. The cache fields
 * serve as counters: yearCache is total coins, monthCache coins of opened tasks, dayCache the task
 * count and hourCache the opened task count.
 */
package com.dradanor.orunningplus.function.childTask

import android.view.View
import com.dradanor.orunningplus.utils.LogConfig
import kotlinx.coroutines.Dispatchers
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus

internal class RefreshTaskUiCoroutine(private val fragment: TaskFragment,
                                      private val date: Date,
                                      private val calendar: Calendar){


    suspend operator fun invoke(){
        //根据childId查询任务
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            LoadChildTasksCoroutine(fragment, date,
                calendar)()
        }
        val nowTime = Date()
        // checked is true when date is now or earlier: a past day gives true, a later day false.
        fragment.taskAdapter.checked = nowTime >= date
        val e1 = fragment.taskNames
        val h = fragment.taskAdapter.historyList

        h.clear()
        h.addAll(e1)
        fragment.taskAdapter.setNewData(fragment.taskList)
        // The four caches are zeroed on each refresh because the loop below only adds to them.
        fragment.yearCache = 0
        fragment.monthCache = 0
        fragment.dayCache = 0
        fragment.hourCache = 0
        for (taskBean in fragment.taskList) {
            for (taskHistoryBean in fragment.taskNames) {
                // A task counts once per open history row with its id: two such rows for a 10-coin
                // task add 20 to monthCache and 2 to hourCache.
                if (taskHistoryBean.isOpen && taskHistoryBean.taskId == taskBean.id) {
                    fragment.monthCache += taskBean.coinNumber
                    fragment.hourCache++
                    run { androidx.viewpager.widget.a_2.t("输出s.isOpen==", taskHistoryBean.isOpen) }
                }
            }
            fragment.yearCache += taskBean.coinNumber
            fragment.dayCache++
        }

        // Emptiness is judged by the coin total, so tasks that are all worth 0 coins still show
        // the empty view.
        if (fragment.yearCache == 0) {
            fragment.mBind.emptyView.visibility = View.VISIBLE
            fragment.mBind.taskContent.visibility = View.GONE
        } else {
            fragment.mBind.emptyView.visibility = View.GONE
            fragment.mBind.taskContent.visibility = View.VISIBLE
        }

        fragment.mBind.taskProgress.setCenterStr(fragment.hourCache.toString() + "/" + fragment.dayCache)
        fragment.mBind.coinProgress.setCenterStr(fragment.monthCache.toString() + "/" + fragment.yearCache)
        // Completing 2 of 4 tasks gives 0.5; with no tasks both divisions are 0f/0f, which gives
        // NaN.
        fragment.mBind.taskProgress.setPercent(fragment.hourCache.toFloat() / fragment.dayCache.toFloat())
        fragment.mBind.coinProgress.setPercent(fragment.monthCache.toFloat() / fragment.yearCache.toFloat())

        androidx.viewpager.widget.a_2.s("children_task_reward_clrcle", EventBus.getDefault())
    }
}

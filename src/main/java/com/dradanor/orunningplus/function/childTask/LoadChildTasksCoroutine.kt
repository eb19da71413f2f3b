/*
 * Loads one day's child tasks from realm, refills the fragment's shared task and history lists,
 * and sends the day's tasks as byte packets through sendBytes. Range-query results are narrowed by
 * their weekday flag into fragment.taskList, while a second query bounded by the day's start and
 * end gives the tasks that are sent. After one zero header packet, each task packet repeats the
 * day's task count and coin total, then adds that task's index, coins, open state, reminder and
 * name. Both fragment lists are replaced under their own locks, and the call returns the result of
 * refilling taskNames.
 */
package com.dradanor.orunningplus.function.childTask

import com.dradanor.orunningplus.utils.logDebugObject
import com.obvelio.fundo.q_2
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.manager.ChildDateQuery
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.vicpin.krealmextensions.query
import java.util.Calendar
import java.util.Date

/**
 * 协程加载加数据库内容
 */
internal class LoadChildTasksCoroutine(
    private val fragment: TaskFragment,
    private val date: Date,
    private val calendar: Calendar
) {
    /**
     * Contains no suspension point itself; RefreshTaskUiCoroutine runs it inside
     * withContext(Dispatchers.IO), so the queries and sends run on that dispatcher.
     */
    suspend operator fun invoke(): Boolean {
        // Defaults to 0 when no child_id is stored; the same key is read again below as userId for
        // the day query.
        val childId = PreferenceUtils2.getInt("child_id", 0)
        val list = ChildTaskBean().query(
            ChildTaskRangeQuery(
                childId,
                calendar
            )
        )
        run { com.crrepa.ble.lordanix.dfu.a_2.u("查询任务：", list) }
        // The day's tasks are picked first and then replace the list at once: the loads of
        // initView and onResume run at the same time, and adding one by one let both fill it.
        val kept = list.filter { l ->
            val weekDateFlag = l.weekDateFlag ?: ""
            // Date.day is the weekday, 0 for Sunday to 6 for Saturday, and indexes the flag
            // string: with "0111110" a Monday reads index 1, "1", and keeps the task, while a
            // Sunday reads "0" and drops it; a null or empty flag drops the task.
            weekDateFlag.isNotEmpty() && weekDateFlag[date.day].toString() == "1"
        }
        synchronized(fragment.taskList) {
            fragment.taskList.clear()
            fragment.taskList.addAll(kept)
        }

        // 当天的任务子表
        val list2 = ChildTaskHistoryBean().query(ChildTaskDateQuery(date))


        //获取设备
        val fundoDevice = FundoBluetoothManager.lazyConfigC.let {
            // The let block ignores lazyConfigC and yields q_2.y(), the object every packet below
            // is sent through.
            q_2.y()
        }


        val userId = PreferenceUtils2.getInt("child_id", 0)
        var childTaskHistoryBean = ChildTaskHistoryBean().query(WorldClockRealmActions.taskHistoryQuery)

        // calendarFrom and calendarTo bound the day from 00:00 to 23:59; only hour and minute are
        // set, so seconds and milliseconds keep the values of the moment of the call.
        val calendarFrom = Calendar.getInstance()
        calendarFrom.set(Calendar.YEAR, DateUtilsHolder.getYear(date))
        calendarFrom.set(Calendar.MONTH, DateUtilsHolder.getMonthOfYear(date))
        calendarFrom.set(Calendar.DAY_OF_MONTH, DateUtilsHolder.getDayOfMonth(date))
        calendarFrom.set(Calendar.HOUR_OF_DAY, 0)
        calendarFrom.set(Calendar.MINUTE, 0)

        val calendarTo = Calendar.getInstance()
        calendarTo.set(Calendar.YEAR, DateUtilsHolder.getYear(date))
        calendarTo.set(Calendar.MONTH, DateUtilsHolder.getMonthOfYear(date))
        calendarTo.set(Calendar.DAY_OF_MONTH, DateUtilsHolder.getDayOfMonth(date))
        calendarTo.set(Calendar.HOUR_OF_DAY, 23)
        calendarTo.set(Calendar.MINUTE, 59)
        //        查询当前日期的所有任务
        val nowtaskList = ChildTaskBean().query(ChildDateQuery(userId, kotlin.jvm.internal.Ref.ObjectRef<Calendar>().apply { element = calendarFrom }, kotlin.jvm.internal.Ref.ObjectRef<Calendar>().apply { element = calendarTo }))


        LogConfig.logDebugObject("输出=====+￥$nowtaskList")


        // The header packet, built from zeros and the name task, goes out once before the per-task
        // packets and only when the day has tasks.
        if (nowtaskList.isNotEmpty()) {
            //            任务同步到手表
            val taskTabBytes = q_2.u().buildEventPacket(0, 0, 0, 0, 0, 0, 0, 0, "task")
            LogConfig.logDebugObject("输出====" + uf.ByteUtils.toHex(taskTabBytes) + "++￥$nowtaskList")
            fundoDevice.sendBytes(taskTabBytes)
        }

        //        任务总数
        var accountNumber = 0
        //        任务总金币
        var coinNumber = 0

        // Totals are counted before any task packet is built because every packet repeats them:
        // tasks worth 5 and 10 coins give accountNumber 2 and coinNumber 15.
        for (mutableNowtaskList in nowtaskList) {

            coinNumber += mutableNowtaskList.coinNumber
            accountNumber += 1
        }

        //        记录当前是第几个任务
        var taskIndex = 0
        //        任务提醒 1-开启闹钟 0-关闭闹钟
        var isOpenReminder = 0
        //        提醒时间-时(可用于占位)
        var reminderHour = 0
        //        提醒时间-分(可用于占位)
        var reminderMinute = 0
        //        任务名称
        var taskName = "task"

        //        任务名称长度
        var task_deadline_timestamp = 0


        val taskHistoryBean_RealmResults = ChildTaskHistoryBean().query(WorldClockRealmActions.taskStateQuery)
        // Reminder values start at zero for each task and are set from the task when a history row
        // matches it or when the history list is empty.
        for (mutableNowtaskList in nowtaskList) {
            isOpenReminder = 0
            reminderHour = 0
            reminderMinute = 0
            // Any history row whose taskId equals the task's id sets the reminder from the task
            // itself, not from the row, so several matches give the same values; with no match the
            // values stay 0.
            for (taskHistoryBean in childTaskHistoryBean) {
                if (taskHistoryBean.taskId == mutableNowtaskList.id) {
                    isOpenReminder = if (mutableNowtaskList.isOpenAlarm) 1 else 0
                    reminderHour = DateUtilsHolder.getHourOfDay(mutableNowtaskList.startDate)
                    reminderMinute = DateUtilsHolder.getMinuteOfHour(mutableNowtaskList.startDate)

                    run { logDebugObject("输出======" + taskHistoryBean + "+++" + mutableNowtaskList + "+" + reminderHour + "￥" + reminderMinute + "+" + isOpenReminder) }

                }
                run { logDebugObject("输出=====" + taskHistoryBean + "+++" + mutableNowtaskList + "+" + reminderHour + "￥" + reminderMinute + "+" + isOpenReminder) }
            }

            //任务状态 1-开启 0-关闭
            var isOpenTaskStatus = 0


            // With no history rows at all, every task takes its reminder from its own alarm flag
            // and startDate.
            if (childTaskHistoryBean.isEmpty()) {
                isOpenReminder = if (mutableNowtaskList.isOpenAlarm) 1 else 0
                reminderHour = DateUtilsHolder.getHourOfDay(mutableNowtaskList.startDate)
                reminderMinute = DateUtilsHolder.getMinuteOfHour(mutableNowtaskList.startDate)
            }


            run { logDebugObject("输出childTaskHistoryBean====$childTaskHistoryBean $isOpenReminder $reminderHour $reminderMinute") }

            //                        一个任务的手表状态,要查询所有的任务状态子类表
            for (childTaskBean2 in taskHistoryBean_RealmResults) {
                // The loop does not stop at a match, so the last matching row sets the status; a
                // task with no matching row is sent with status 0.
                if (childTaskBean2.taskId == mutableNowtaskList.id) {
                    //                                    查询出子表当前任务的状态
                    isOpenTaskStatus = if (childTaskBean2.isOpen) 1 else 0
                }
            }

            // taskName falls back to "task" when this task has an empty or null name.
            taskName = "task"
            // Reset per task so a task without a name does not carry the previous task's name
            // length into its log line.
            task_deadline_timestamp = 0
            if (mutableNowtaskList.taskName?.isNotEmpty() == true) {
                //任务名称
                taskName = mutableNowtaskList.taskName!!
                //提醒提醒文字文字长度
                task_deadline_timestamp = mutableNowtaskList.taskName?.length!!
            }

            // taskIndex rises before the packet is built, so the first task is sent as 1 and the
            // last as accountNumber; each packet carries the two totals, then index, task coins,
            // status, reminder flag, hour, minute and name in that order.
            taskIndex++
            val tasktBytes = q_2.u().buildEventPacket(
                accountNumber,
                coinNumber,
                taskIndex,
                mutableNowtaskList.coinNumber,
                isOpenTaskStatus,
                isOpenReminder,
                reminderHour,
                reminderMinute,
                taskName
            )
            run {
                logDebugObject(
                    "任务同步：" + "amount=" + accountNumber
                            + " totalCoin=" + coinNumber
                            + " taskIndex=" + taskIndex
                            + " taskAmount=" + mutableNowtaskList.coinNumber
                            + " taskStatus=" + isOpenTaskStatus
                            + "isOpenReminder=" + (isOpenReminder)
                            + "+reminderHour=" + reminderHour
                            + " reminderMinute=" + reminderMinute
                            + " taskLength=" + task_deadline_timestamp
                            + " taskName=" + taskName
                            + "++" + tasktBytes
                            + "++" + uf.ByteUtils.toHex(tasktBytes)
                )
            }
            // One packet per task goes out in nowtaskList order, after the header packet.
            fundoDevice.sendBytes(tasktBytes)
        }


        run { com.crrepa.ble.lordanix.dfu.a_2.u("任务子表：", list2) }
        // The result is that of addAll, which under the Collection contract is false when list2 is
        // empty; RefreshTaskUiCoroutine does not use it.
        return synchronized(fragment.taskNames) {
            fragment.taskNames.clear()
            fragment.taskNames.addAll(list2)
        }
    }
}

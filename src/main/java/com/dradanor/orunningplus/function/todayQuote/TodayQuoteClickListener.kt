/*
 * Handles the buttons of the quote settings screen: index 0 opens the language picker, and any
 * other index applies the saved settings. Applying reads preferences, adds or removes card 14 in
 * the home sort string, schedules or cancels a one-time WorkManager job at the notification time,
 * and posts a refresh event. When the watch option is on, it then sends the watch one quote plus
 * up to seven unused ones and the greeting time over Bluetooth; otherwise it sends time 0:00.
 * Finally it closes the activity.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.view.View
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkTodayQuote
import db.RealmManager
import app.event.MessageEvent
import bus.EventDispatcher
import io.realm.kotlin.internal.d2_2
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal class TodayQuoteClickListener(private val activity: TodayQuoteSettingActivity, private val index: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> activity.run {
                // langOptions holds the display names added by LanguageListCallback.
                showOptionsPicker(getString(com.yalantis.ucrop.R.string.today_quote_select_language), langOptions, null, langIndex,0, null, null, TodayQuoteInfoType.LANG)
            }
            else -> activity.run {
                // Home cards are stored as one colon-separated id string; the default applies when
                // nothing is saved yet.
                val oldSortI = SpUtils.getString("home_function_edit_sort", "14:19:20:12:13:2:80:1:15:4:5:10:18:81:7:16:17:3:8:6:9:11")
                val saveI = SpUtils.getBoolean("today_quote_home_open", false)
                val tagI = packageKey
                // When enabled on the home screen, card 14 must be in the order and the reminder
                // is scheduled.
                if (saveI) {
                    if (!oldSortI.contains(
                            14.toString())) {
                        // Card 14 goes in front of the existing order; here the first argument is
                        // the value and the second is the key.
                        SpUtils.putValue("14:${oldSortI}", "home_function_edit_sort")
                    }
                    if (notificationTime > 0) {
                        // notificationTime counts minutes since midnight, so 450 gives 7 and 30,
                        // that is 07:30.
                        alarmTime = notificationTime / 60
                        alarmMinute = notificationTime % 60
                        // 获取当前时间
                        val calendar = Calendar.getInstance()
                        // 设置需要开始运行的时间
                        calendar[Calendar.HOUR_OF_DAY] = alarmTime
                        calendar[Calendar.MINUTE] = alarmMinute
                        calendar[Calendar.SECOND] = 0
                        // 设置的时间戳与当前的系统时间戳
                        val currentTimeMillis = calendar.time.time
                        val startTime = System.currentTimeMillis()
                        MainEventHandler.logDebugObject("系统时间：$startTime")
                        MainEventHandler.logDebugObject("设置的时间：${calendar.time} $currentTimeMillis")
                        // 计算出当前时间和设置的时间时间戳的差值
                        var initialDelay = currentTimeMillis - startTime
                        MainEventHandler.logDebugObject("时间差值：$initialDelay")
                        // 如果当前时间已经超过了设置的时间，则设置为 1 分钟后开始运行
                        if (initialDelay <= 0) {
                            // A time already passed today is not moved to tomorrow; the job runs
                            // after one minute instead.
                            initialDelay = 1 * 60 * 1000L
                        }

                        // The delay is passed in whole seconds, so the division drops any
                        // sub-second part of initialDelay.
                        val requestI = OneTimeWorkRequest.Builder(TimedTaskWorkTodayQuote::class.java)
                                .setInitialDelay(initialDelay / 1000, TimeUnit.SECONDS)
                                .addTag(tagI)
                                .build()
                        // REPLACE swaps an already queued request under this tag, so a
                        // changed time replaces pending work.
                        WorkManager.getInstance(this).enqueueUniqueWork(tagI, ExistingWorkPolicy.REPLACE, requestI)
                        // Each state change of this request is written to the debug log through
                        // FunctionObserver.
                        WorkManager.getInstance(this)
                                .getWorkInfoByIdLiveData(requestI.id).observe(this, FunctionObserver())
                        val hi = "setInitialDelay=$initialDelay   "
                        IxbeBexViewHelper.logWithTime(hi, calendar.timeInMillis)
                    }
                } else {
                    // When disabled, card 14 is removed whether it sits at the front or in the
                    // middle (with "14:") or at the end (with ":14").
                    SpUtils.putValue(oldSortI
                        .replace("14:", "")
                        .replace(":14", ""),
                        "home_function_edit_sort")
                    // Cancels every job carrying the packageKey tag, including ones queued on
                    // earlier saves.
                    WorkManager.getInstance(this).cancelAllWorkByTag(tagI)
                }
                // The home sort order may have changed (card 14), so the main screen reloads.
                EventDispatcher.getDefault().post(MessageEvent("MAIN_REFRESH_VIEW"))

                val b = SpUtils.getBoolean("today_quote_smart_watch_is_open", false)
                if (b){
                    // "en" stays whenever the saved language has no underscore or the match fails,
                    // as with the default "English".
                    var quoteLang2i = "en"
                    try {
                        //zh_中文
                        val quoteLangi = SpUtils.getString("today_quote_notfication_lang", "English")
                        val findResult = Regex("(.*)_([^_]*)").find(quoteLangi)
                        MainEventHandler.logDebugObject("输出quoteLang$findResult")
                        if (findResult?.groupValues != null) {
                            // Group 1 is the text before the last underscore, so "zh_中文" yields
                            // "zh".
                            quoteLang2i = findResult.groupValues[1]
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    //所有已选数据
                    val result = androidx.viewpager.widget.a_2.k(RealmManager.db as d2_2, TodayQuoteTextModel::class,
                        "quoteLang == \$0 AND isUse == \$1", quoteLang2i, false)
                    val listData = ArrayList<TodayQuoteTextModel?>()
                    // With no unused quote for the language the greeting list is not sent.
                    if (result.firstOrNull() != null) {
                    // The first row's id starts the window; each row is cast to
                    // TodayQuoteTextModel.
                    var start = (result[0] as TodayQuoteTextModel).id
                    //取指定id之后的数据
                    var last = (result[0] as TodayQuoteTextModel).id+7
                    val oldList = ArrayList<TodayQuoteTextModel>()
                    result.forEach {
                        val dd = it as TodayQuoteTextModel
                        if (dd.id >= start){
                            oldList.add(dd)
                        }
                    }
                    val oldList2 = ArrayList<TodayQuoteTextModel>()
                    oldList.forEach {
                        if (last > it.id){
                            oldList2.add(it)
                        }
                    }
                    // The quote with id start-1, which is 19 in that example, goes first; the
                    // nullable cast lets a missing row be added as null.
                    listData.add(com.crrepa.ble.lordanix.dfu.a_2.e(RealmManager.db as d2_2, TodayQuoteTextModel::class,
                        "id == \$0", start-1) as TodayQuoteTextModel?)
                    listData.addAll(oldList2)

                    FundoBluetoothManager.config.updateDailyGreetingList(listData)
                    }
                    // If no time is saved, hour and minute keep the values the activity already
                    // holds.
                    notificationTime = SpUtils.getInt("today_quote_notfication_time", 0)
                    if (notificationTime > 0) {
                        hour = notificationTime / 60
                        minute = notificationTime % 60
                    }
                    FundoBluetoothManager.config.setDailyGreetingTime(hour,minute)
                } else {
                    // With the watch option off, the greeting time is sent as 0:00.
                    FundoBluetoothManager.config.setDailyGreetingTime(0, 0)
                }
                // The screen closes after every save, whichever branch ran.
                finish()
            }
        }
    }
}

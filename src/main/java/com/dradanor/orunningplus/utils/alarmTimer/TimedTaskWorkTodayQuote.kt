/*
 * Posts a daily quote notification and then enqueues this same worker for the same minute of the
 * next day, forming a daily chain. The quote comes from the Realm store. A quote already assigned
 * to today for the chosen language is reused; otherwise one is picked and stamped with today's
 * start-of-day time, so later runs that day show the same quote. The minute of day and the
 * language are read from PrefsStore on every run, so a changed preference takes effect from the
 * next run.
 */
package com.dradanor.orunningplus.utils.alarmTimer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.HeaderValue
import com.dradanor.orunningplus.utils.PrefsStore

import db.RealmManager

import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit

class TimedTaskWorkTodayQuote(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Used at once as the notification channel id, the WorkManager tag and the unique work name.
     */
    val channelId = "com.dradanor.orunningplusTodayQuote"

    override fun doWork(): Result {
        try {
            MainEventHandler.logDebugObject("TimedTaskWorkTodayQuote -> doWork")


            // Posting comes first; a Realm or notification exception thrown there skips the
            // rescheduling, and the catch still returns success, which ends the chain.
            sendTodayQuoteNotification()

            // the stored value is the minute of the day; schedule the next run for tomorrow at that time
            var instance: Calendar = Calendar.getInstance()
            val timeNotficationTime = PrefsStore.getInt("today_quote_notfication_time", 0)
            // Example: a stored 450 gives 07:30 tomorrow. A value of 0, which is also the default,
            // schedules nothing, so a stored midnight would not reschedule.
            if (timeNotficationTime > 0) {
                val hour = timeNotficationTime / 60
                val min = timeNotficationTime % 60
                instance.time = Date()
                instance.add(Calendar.DAY_OF_MONTH, 1)
                instance.set(Calendar.HOUR_OF_DAY, hour)
                instance.set(Calendar.MINUTE, min)
                instance.set(Calendar.SECOND, 0)
                var toTime = instance.time.time
                val system = System.currentTimeMillis()

                MainEventHandler.logDebugObject("系统时间：$system")
                MainEventHandler.logDebugObject("设置的时间：${instance.time} $toTime")

                var timeDif = toTime - system
                MainEventHandler.logDebugObject("时间差值：$timeDif")
                // The target lies on the next day, so the difference is normally positive; the
                // one-second floor only covers a non-positive result.
                if (timeDif <= 0) timeDif = 1000L

                // Cancelling by tag and then enqueueing uniquely with REPLACE both clear earlier
                // pending requests, leaving this one as the only scheduled run.
                WorkManager.getInstance(context).cancelAllWorkByTag(channelId)
                val workRequest = OneTimeWorkRequest.Builder(TimedTaskWorkTodayQuote::class.java)
                    .setInitialDelay(timeDif, TimeUnit.MILLISECONDS)
                    .addTag(channelId)
                    .build()

                WorkManager.getInstance(context)
                    .enqueueUniqueWork(channelId, ExistingWorkPolicy.REPLACE, workRequest)

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Result.success()
    }

    fun sendTodayQuoteNotification() {
        val summaryText = OSportApplication.getContext().resources.getString(R.string.today_quote)
        var quoteLang = ""
        try {
            // the language code is everything before the last underscore
            val storeLang = PrefsStore.getString("today_quote_notfication_lang", "English")
            // Example: "zh_CN" yields "zh" and "pt_BR" yields "pt"; the default "English" has no
            // underscore, so the match fails and "en" is used.
            val matchResult = Regex("(.*)_([^_]*)").find(storeLang)
            MainEventHandler.logDebugObject("输出quoteLang$matchResult")
            if (matchResult != null) {
                quoteLang = matchResult.groupValues.get(1)
            } else {
                quoteLang = "en"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            quoteLang = "en"
        }
        var quote: TodayQuoteTextModel? = null;
        // First choice: a quote already marked used for today's start of day in this language, so
        // repeated runs on one day show the same quote.
        quote = RealmManager.db.query(
            TodayQuoteTextModel::class,
            "isUse == $0 AND quoteLang == $1 AND sameDayTime == $2",
            true,
            quoteLang,
            HeaderValue.getStartOfDayMillis(Date())
        ).first().find()
        if (quote == null) {
            // Second choice: the first quote not yet used. It is stamped with today's start of day
            // so that the first query finds it on later runs today.
            val mTodayQuoteTextFirstBean = RealmManager.db.query(
                TodayQuoteTextModel::class,
                "isUse == $0 AND quoteLang == $1",
                false,
                quoteLang
            ).first().find()
            var mTodayQuoteTextBean: TodayQuoteTextModel? = null
            if (mTodayQuoteTextFirstBean != null) {
                RealmManager.db.writeBlocking {
                    // Objects queried outside the write block are frozen, so findLatest fetches
                    // the live copy that can be changed inside the transaction; if it returns
                    // null, nothing is written.
                    findLatest(mTodayQuoteTextFirstBean)?.also {
                        it.isUse = true
                        it.sameDayTime = HeaderValue.getStartOfDayMillis(Date()) }
                    // The quote is looked up again by the values just written, inside the same
                    // transaction.
                    mTodayQuoteTextBean = query(
                        TodayQuoteTextModel::class,
                        "isUse == $0 AND sameDayTime == $1 AND quoteLang == $2",
                        true,
                        HeaderValue.getStartOfDayMillis(Date()),
                        quoteLang
                    ).find().firstOrNull()
                }
                quote = mTodayQuoteTextBean
            } else {
                // Third choice, once every quote of the language is used: a random one from all of
                // them, which may repeat earlier days' quotes, since used flags are never cleared
                // here. If the language has no quotes at all, quote stays null.
                val allQuot = RealmManager.db.query(
                    TodayQuoteTextModel::class,
                    "quoteLang == $0",
                    quoteLang
                ).find()
                if (allQuot.isNotEmpty()) {
                    val randomQuote = allQuot.get(Random().nextInt(allQuot.size))
                    RealmManager.db.writeBlocking {
                        findLatest(randomQuote)?.also {
                            it.isUse = true

                        it.sameDayTime = HeaderValue.getStartOfDayMillis(Date()) }
                        mTodayQuoteTextBean = query(
                            TodayQuoteTextModel::class,
                            "isUse == $0 AND sameDayTime == $1 AND quoteLang == $2",
                            true,
                            HeaderValue.getStartOfDayMillis(Date()),
                            quoteLang
                        ).find().firstOrNull()
                    }
                    quote = mTodayQuoteTextBean
                }

            }
        }
        var table = ""
        var bigText = ""


        // Without a quote the notification is still posted, with an empty title and body.
        if (quote != null) {
            bigText = quote?.catchphrase ?: ""
            table = quote?.author ?: ""
        }

        MainEventHandler.logDebugObject("TimedTaskWorkTodayQuote -> sendNotification!!! ")

        val mNotificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        mNotificationManager.let {
            val todayQuote = OSportApplication.getContext().resources.getString(R.string.app_name)
            val mChannel = NotificationChannel(channelId, todayQuote, NotificationManager.IMPORTANCE_HIGH)
            mChannel.enableLights(true);
            mChannel.enableVibration(true);

            // The channel is created only once; the system keeps a channel's light and vibration
            // behaviour after creation, so these settings matter only on the first run.
            if (it.getNotificationChannel(channelId) == null) {
                it.createNotificationChannel(mChannel)
            }
        }
        //跳转Activity处理
        var intent = Intent(OSportApplication.getContext(), WelcomeActivity::class.java)
        var pi: PendingIntent? = null
        pi = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        //通知详情界面处理
        val style = NotificationCompat.BigTextStyle().setSummaryText(summaryText).bigText(bigText)
            .setBigContentTitle(table)

        // The author becomes the expanded title and the quote text the expanded body, under the
        // today-quote summary line; tapping opens WelcomeActivity.
        val builder = NotificationCompat.Builder(context, channelId)
            .setStyle(style)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.start_img_icon)
            .setAutoCancel(true)
            .setContentIntent(pi)
        // With a fixed id, each new quote replaces the previous one if it is still shown.
        mNotificationManager.notify(
            10104,
            builder.build()
        )

    }


}

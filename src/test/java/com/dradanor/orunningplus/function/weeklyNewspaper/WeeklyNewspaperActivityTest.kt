package com.dradanor.orunningplus.function.weeklyNewspaper

import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The weekly health report (opened from its notification card): it totals last week's step
 * records of the paired watch and leaves out this week's (weeks set to start on Monday), under last
 * week's dates, Monday to Sunday.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WeeklyNewspaperActivityTest {

    @After
    fun defaultWeeks() {
        PrefsStore.putValue(1, "time_format_week")
    }

    @Test
    fun totalsLastWeeksSteps() {
        PrefsStore.putValue(0, "time_format_week")
        val mac = UserDeviceRepository.getDeviceAddress()
        fun daysAgo(d: Int) = Calendar.getInstance().apply { add(Calendar.DATE, -d); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            delete(query<StepModel>().find())
            copyToRealm(StepModel().apply { this.mac = mac; time = daysAgo(7); steps = 3000; distance = 2.0f; calorie = 100f })
            copyToRealm(StepModel().apply { this.mac = mac; time = daysAgo(7) + 600; steps = 4000; distance = 3.0f; calorie = 150f })
            copyToRealm(StepModel().apply { this.mac = mac; time = daysAgo(0); steps = 9999 })
        }
        val activity = Robolectric.buildActivity(WeeklyNewspaperActivity::class.java).setup().get()

        assertEquals("7000", activity.mBind.tvTotalSteps.text.toString())
        assertEquals("5.00", activity.mBind.tvTotalDistance.text.toString())
        val monday = Calendar.getInstance().apply { add(Calendar.DATE, -((get(Calendar.DAY_OF_WEEK) + 5) % 7) - 7) }
        val sunday = (monday.clone() as Calendar).apply { add(Calendar.DATE, 6) }
        val day = SimpleDateFormat("MM/dd")
        assertEquals("${day.format(monday.time)}-${day.format(sunday.time)}", activity.mBind.tvWeeksTime.text.toString())
    }
}

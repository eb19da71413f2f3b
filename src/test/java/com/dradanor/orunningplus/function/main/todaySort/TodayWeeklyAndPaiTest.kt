package com.dradanor.orunningplus.function.main.todaySort

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.PAIModel
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.emptyDatabase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Today page's date bar shows the weekly report's icon, which opens the report; the PAI page
 * draws its week and marks the last day that has a score.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TodayWeeklyAndPaiTest {

    private val watch = "AA:BB:CC:DD:EE:01"

    @Before
    fun watch() {
        emptyDatabase()
        RealmManager.db.writeBlocking {
            copyToRealm(DeviceInfoModel().apply { bleName = "watch"; bleAddress = watch; isBind = true })
            copyToRealm(PAIModel().apply { mac = watch; pai = 42; time = System.currentTimeMillis() / 1000 - 86400 })
        }
        PrefsStore.putValue(false, "IS_FIRST")
        PrefsStore.putValue(3, "TODAY_TYPE")
    }

    @Test
    fun theDateBarOpensTheWeeklyReport() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val weekly = (main.fragments[0] as TodaySortFragment).mBind.dateSelector.mBind.ivWeekly
        assertEquals(View.VISIBLE, weekly.visibility)
        weekly.performClick()
        assertEquals(WeeklyNewspaperActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun thePaiPageMarksItsLastScoredDay() {
        val page = Robolectric.buildActivity(PAIVitalityIndexActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chart = page.mBind.chartPai
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        assertEquals("42", page.mBind.tvPaiValue.text.toString())
        assertEquals(1, page.mBind.rlHrDetailsTitle2.childCount)
    }
}

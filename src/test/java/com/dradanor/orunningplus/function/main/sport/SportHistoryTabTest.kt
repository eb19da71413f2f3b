package com.dradanor.orunningplus.function.main.sport

import android.os.Looper
import app.event.MessageEvent
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.emptyDatabase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.await
import java.util.Calendar

/**
 * The workout-history tab on a later run: two workouts the watch synced (bound watch's address)
 * and a phone GPS run (no address) of today are listed newest first with their totals; a tapped
 * row opens its details, the statistics icon the statistics screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SportHistoryTabTest {

    private val watch = "AA:BB:CC:DD:EE:01"

    @Before
    fun records() {
        emptyDatabase()
        // An hour into today, so that the records are today's whenever the test runs, just after midnight too.
        val now = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 1); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            copyToRealm(DeviceInfoModel().apply { bleName = "watch"; bleAddress = watch; isBind = true })
            copyToRealm(SportModel().apply { id = 1; mac = watch; model = 2; time = now - 600; sportTime = 1800; distance = 4.2f; calories = 250f })
            copyToRealm(SportModel().apply { id = 2; mac = watch; model = 6; time = now - 400; sportTime = 2400; distance = 12f; calories = 300f })
            copyToRealm(SportModel().apply { id = 3; mac = ""; model = 2; time = now - 200; sportTime = 300; distance = 0.8f; calories = 50f })
            copyToRealm(SportModel().apply { id = 4; mac = "other watch"; model = 2; time = now - 100; sportTime = 60 })
        }
        PrefsStore.putValue(false, "IS_FIRST")
    }

    @After
    fun clearSticky() = EventBus.getDefault().removeAllStickyEvents()

    @Test
    fun listsTheWatchWorkoutsAndTheGpsRunAndOpensThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.mBind.bnvMain.selectedItemId = R.id.tab_history
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.fragments.filterIsInstance<SportFragment>().single()
        await("the day's workouts are listed") { tab.mBind.k.adapter?.itemCount == 3 }

        assertEquals("3", tab.mBind.p.text.toString())
        assertEquals("75", tab.mBind.t.text.toString())
        val list = tab.mBind.k
        list.layoutManager!!.findViewByPosition(0)!!.performClick()
        val sticky = EventBus.getDefault().getStickyEvent(MessageEvent::class.java)
        assertEquals(3, (sticky.message as SportModel).id)
        assertEquals(SportDetailsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        tab.mBind.g.performClick()
        assertEquals(SportStatisticsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}

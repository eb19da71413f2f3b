package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Today list's click router (TodayItemClickListener, item 8) opens the blood-oxygen screen
 * of part J for the day the list shows; the screen starts on that day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TodayBloodOxygenRouteTest {

    @Test
    fun bloodOxygenItemOpensTheBloodOxygenScreenForTheShownDay() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = IcTodaySpecificFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "today").commitNow()

        TodayItemClickListener(fragment, 8).onClick(View(host))

        val started = shadowOf(host).nextStartedActivity
        assertEquals(BloodOxygenActivity::class.java.name, started.component?.className)
        val day = started.getLongExtra("TodayDate", -1L)
        assertEquals(fragment.selectedDate.time, day)

        val screen = Robolectric.buildActivity(BloodOxygenActivity::class.java, started).setup().get()
        assertEquals(day, screen.selectedDate.time)
    }
}

package com.dradanor.orunningplus.function.welcome

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.device.Helpers
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.main.MainActivity
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.function.welcome.connect.ConnectSuccessFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsCaloricesFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The start path through the real activities: on a first run the splash moves on to the privacy
 * page, its button to the permission page, its Next to the profile wizard, whose last page opens
 * the main screen (which clears IS_FIRST); a later run goes from the splash straight to the main
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnboardingPathTest {

    /** Runs the main looper past the splash delay and returns the activity the app started. */
    private fun nextStarted(): Intent {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the app started no activity", next)
        return next
    }

    private fun assertStarted(expected: Class<out Activity>, intent: Intent) =
        assertEquals(expected.name, intent.component?.className)

    @Test
    fun firstRunGoesThroughTheOnboardingToTheMainScreen() {
        PrefsStore.putValue(true, "IS_FIRST")  // PrefsStore keeps its preferences for the whole JVM: another test may have cleared it
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().visible().get()
        var next = nextStarted()
        assertStarted(PrivacyPolicyActivity::class.java, next)
        assertTrue("the splash leaves no screen behind", welcome.isFinishing)

        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, next).setup().get()
        privacy.findViewById<View>(R.id.bt_agree)!!.performClick()
        next = nextStarted()
        assertStarted(PermissionActivity::class.java, next)

        val permission = Robolectric.buildActivity(PermissionActivity::class.java, next).setup().get()
        permission.mBind.btnNext.performClick()
        next = nextStarted()
        assertStarted(InitUserInfoActivity::class.java, next)

        val wizard = Robolectric.buildActivity(InitUserInfoActivity::class.java, next).setup().get()
        wizard.mBind.viewPager.currentItem = wizard.fragments.size - 1
        shadowOf(Looper.getMainLooper()).idle()
        (wizard.fragments.last() as ConnectSuccessFragment).mBind.btnNext.performClick()
        next = nextStarted()
        assertStarted(MainActivity::class.java, next)

        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        assertFalse(PrefsStore.getBoolean("IS_FIRST", true))
    }

    /** The wizard's body page: its rulers start at the defaults and read one tick as 1 cm or 1 kg. */
    @Test
    fun profilePageSavesTheRulersValues() {
        val wizard = Robolectric.buildActivity(InitUserInfoActivity::class.java).setup().visible().get()
        wizard.mBind.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val page = wizard.fragments[2] as ProfileFragment
        val tick = 10 * wizard.resources.displayMetrics.density
        fun drag(ruler: View, ticks: Int) {
            val x = ruler.width / 2f
            ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))
            ruler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x - ticks * tick, 10f, 0))
            ruler.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x - ticks * tick, 10f, 0))
        }
        drag(page.mBind.rulerHeight, 0)
        drag(page.mBind.rulerWeight, 5)
        page.mBind.nextButton.performClick()
        assertEquals(170f, Helpers.currentUserInfo().height)
        assertEquals(65f, Helpers.currentUserInfo().weight)
    }

    /** The wizard's sleep page: 7 h 30 picked on its wheels is stored as the sleep goal by its next button. */
    @Test
    fun sleepPageSavesThePickedGoal() {
        val wizard = Robolectric.buildActivity(InitUserInfoActivity::class.java).setup().visible().get()
        wizard.mBind.viewPager.currentItem = 4
        shadowOf(Looper.getMainLooper()).idle()
        val page = wizard.fragments[4] as GoalsSleepFragment
        page.mBind.wheelHours.onItemSelectedListener.onItemSelected(6)
        page.mBind.wheelMinutes.onItemSelectedListener.onItemSelected(30)
        page.mBind.layoutButtons.btnNext.performClick()
        assertEquals(450, Helpers.currentUserInfo().sleepGoal)
        assertEquals(5, wizard.mBind.viewPager.currentItem)
    }

    /** Adds [page] to the wizard as its last page and shows it. */
    private fun showLast(page: Fragment): InitUserInfoActivity {
        val wizard = Robolectric.buildActivity(InitUserInfoActivity::class.java).setup().visible().get()
        wizard.fragments.add(page)
        wizard.mBind.viewPager.adapter!!.notifyDataSetChanged()
        wizard.mBind.viewPager.currentItem = wizard.fragments.size - 1
        shadowOf(Looper.getMainLooper()).idle()
        return wizard
    }

    /** The birthday page: 29 February 2000, then the year 2001, saves 28 February 2001, the day its wheel shows. */
    @Test
    fun birthdayPageKeepsThePickedDayInsideAShorterMonth() {
        val page = BirthdayFragment()
        showLast(page)
        fun pick(wheel: com.dradanor.orunningplus.view.wheelView.view.MyWheelView, index: Int) {
            wheel.currentItem = index
            wheel.onItemSelectedListener.onItemSelected(index)
        }
        pick(page.mBind.h, 2000 - 1930)
        pick(page.mBind.i, 1)
        pick(page.mBind.g, 28)
        pick(page.mBind.h, 2001 - 1930)
        page.mBind.c.performClick()
        val feb28 = java.util.Calendar.getInstance().apply { clear(); set(2001, java.util.Calendar.FEBRUARY, 28) }
        assertEquals(feb28.timeInMillis / 1000, Helpers.currentUserInfo().birthday)
        assertEquals("28", page.mBind.g.adapter.getItem(page.mBind.g.currentItem))
    }

    /** Runs [block] with heights in feet and inches (CURR_UNIT_HEIGHT outlives a test, so it is set back to cm). */
    private fun inFeetAndInches(block: () -> Unit) {
        PrefsStore.putValue(1, "CURR_UNIT_HEIGHT")
        try { block() } finally { PrefsStore.putValue(0, "CURR_UNIT_HEIGHT") }
    }

    /** The height page in feet and inches: next saves the 7' 0" its wheels start at, in cm. */
    @Test
    fun heightPageInFeetSavesWhatItsWheelsShow() {
        inFeetAndInches {
            val page = HeightFragment()
            showLast(page)
            page.mBind.c.performClick()
            assertEquals(213.36f, Helpers.currentUserInfo().height, 0.01f)
        }
    }

    /** The height page in cm: a height picked on the wheel is saved by next. */
    @Test
    fun heightPageInCmSavesThePickedHeight() {
        val page = HeightFragment()
        showLast(page)
        page.mBind.g.onItemSelectedListener.onItemSelected(50)
        page.mBind.c.performClick()
        assertEquals(170f, Helpers.currentUserInfo().height)
    }

    /** The running stride page in feet and inches: the picked 2' 6" is saved as 76.2 cm. */
    @Test
    fun runningStridePageInFeetSavesThePickedStride() {
        inFeetAndInches {
            val page = RunStrideFragment()
            showLast(page)
            page.mBind.j.onItemSelectedListener.onItemSelected(1)
            page.mBind.l.onItemSelectedListener.onItemSelected(6)
            page.mBind.e.performClick()
            assertEquals(76.2f, Helpers.currentUserInfo().runningStride, 0.01f)
        }
    }

    /** Shows [page] last and picks a goal: next saves it as [goal] and stays ahead, back goes one page back. */
    private fun <F : Fragment> nextSavesAndBackGoesBack(page: F, pick: F.() -> Unit, next: F.() -> View, back: F.() -> View, goal: Float, saved: () -> Float) {
        val wizard = showLast(page)
        page.pick()
        page.next().performClick()
        assertEquals(goal, saved())
        assertEquals(wizard.fragments.size - 1, wizard.mBind.viewPager.currentItem)
        page.back().performClick()
        assertEquals(wizard.fragments.size - 2, wizard.mBind.viewPager.currentItem)
    }

    @Test
    fun caloriesPageNextSavesAndBackGoesBack() = nextSavesAndBackGoesBack(GoalsCaloricesFragment(),
        { mBind.sportGoalPicker.onItemSelectedListener.onItemSelected(4) }, { mBind.footer.btnNext }, { mBind.footer.btnBack }, 500f
    ) { Helpers.currentUserInfo().caloriesGoal }

    @Test
    fun distancePageNextSavesAndBackGoesBack() = nextSavesAndBackGoesBack(GoalsDistanceFragment(),
        { mBind.distancePicker.onItemSelectedListener.onItemSelected(10) }, { mBind.btnNext }, { mBind.btnBack }, 6f
    ) { Helpers.currentUserInfo().distanceGoal }

    /** The distance goal page: switching the unit after picking 5.0 makes the goal the distance the wheel now shows. */
    @Test
    fun distancePageGoalFollowsTheUnitSwitch() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val page = GoalsDistanceFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val wheel = page.mBind.distancePicker
        wheel.onItemSelectedListener.onItemSelected(wheel.currentItem)
        page.mBind.distanceUnitPicker.onItemSelectedListener.onItemSelected(1)
        val shown = wheel.adapter.getItem(wheel.currentItem).toString().toFloat()
        val goal = page.distanceGoal
        page.mBind.distanceUnitPicker.onItemSelectedListener.onItemSelected(0)  // CURR_UNIT outlives the test
        assertEquals(5f / 0.6213712f, shown)
        assertEquals(shown, goal)
    }

    /** A later run goes straight to the main screen, whose privacy-update prompt is accepted by ticking its consent box and OK. */
    @Test
    fun laterRunGoesStraightToTheMainScreen() {
        PrefsStore.putValue(false, "IS_FIRST")
        Robolectric.buildActivity(WelcomeActivity::class.java).setup().visible()
        val next = nextStarted()
        assertStarted(MainActivity::class.java, next)

        PrefsStore.prefs.edit().remove("PP_VERSION").commit()  // no policy version agreed yet
        Robolectric.buildActivity(MainActivity::class.java, next).setup().visible()
        val prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        try {
            val consent = prompt.findViewById<View>(R.id.cb_show)!!
            assertTrue(consent.isShown)
            consent.performClick()
            prompt.findViewById<View>(R.id.positive)!!.performClick()
            assertFalse(prompt.isShowing)
        } finally {
            PrefsStore.prefs.edit().remove("PP_VERSION").commit()
        }
    }
}

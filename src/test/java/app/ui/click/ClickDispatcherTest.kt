package app.ui.click

import android.content.Intent
import android.os.Looper
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.emotionDetails.week.EmotionDetailsWeekFragment
import com.dradanor.orunningplus.function.web.WebViewActivity
import constants.WebConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shared click router: on the emotion details page's week tab, "more" (ClickDispatcher
 * kind 14) opens the web screen on the emotions FAQ address that remote config holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClickDispatcherTest {

    @Test
    fun emotionWeekMoreOpensTheEmotionsFaqPage() {
        val intent = Intent().putExtra("TodayDataType", 16)
        val screen = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.mBind.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val week = screen.supportFragmentManager.fragments.filterIsInstance<EmotionDetailsWeekFragment>().single()

        week.mBind.moreTextView.performClick()

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("http://127.0.0.1:18080/faqemotions_url", started.getStringExtra(WebConstants.intentUriKey))
    }
}

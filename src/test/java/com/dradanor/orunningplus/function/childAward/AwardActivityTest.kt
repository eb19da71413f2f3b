package com.dradanor.orunningplus.function.childAward

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.ChildRewardBean
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.await
import testsupport.whiteTheme

/** The kid's rewards: each saved reward is listed in the grid with its name and coins readable. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AwardActivityTest {

    @Test
    fun aSavedRewardIsListedWithItsNameAndCoins() {
        whiteTheme()
        ChildRewardBean().deleteAll()
        PreferenceUtils2.putValue(3, "child_id")
        ChildRewardBean(id = 1, userId = 3, name = "Ice cream", coinAmount = 30).save()

        // The page is drawn once its list is loaded (the refresh fills the adapter's list in place).
        val screen = Robolectric.buildActivity(AwardActivity::class.java).setup()
        val activity = screen.get()
        await("the rewards") { activity.rewardList.isNotEmpty() }
        // Both refreshes (creation and resume) have run.
        testsupport.idleUntil(500) { false }
        screen.visible()
        shadowOf(Looper.getMainLooper()).idle()
        // The grid laid out at a phone's width (as the page's first frame does once the list is in).
        val grid = activity.mBind.i
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, 720, grid.measuredHeight)

        val cell = grid.getChildAt(0)
        val name = cell.findViewById<TextView>(R.id.tv_reward_name)!!
        val coins = cell.findViewById<TextView>(R.id.item_tv_icon_num)!!
        assertEquals("Ice cream", name.text.toString())
        assertEquals("30", coins.text.toString())
        assertTrue(name.width >= name.paint.measureText("Ice cream") && coins.width > 0)
    }
}

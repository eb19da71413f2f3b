package com.dradanor.orunningplus.function.childAward

import android.content.Intent
import app.resources.StringResources
import com.dradanor.orunningplus.bean.ChildRewardBean
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.whiteTheme

/**
 * A kid's reward, as the reward list opens it for a new one: the name typed in the name editor is
 * shown and saving stores the reward for the current child; saving before a name was chosen is
 * refused with a reminder and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AwardSettingActivityTest {

    @Before
    fun clean() {
        whiteTheme()
        ChildRewardBean().deleteAll()
        PreferenceUtils2.putValue(3, "child_id")
    }

    private fun openNew() = Robolectric.buildActivity(
        AwardSettingActivity::class.java, Intent().putExtra("award", ChildRewardBean())
    ).setup().get()

    @Test
    fun aNamedRewardIsSavedForTheChild() {
        val activity = openNew()
        activity.mBind.k.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AwardNameEditActivity::class.java.name, request.intent.component!!.className)
        shadowOf(activity).receiveResult(request.intent, 1003, Intent().putExtra("awardName", "Ice cream"))
        assertEquals("Ice cream", activity.mBind.n.text.toString())

        activity.mBind.g.performClick()

        val saved = ChildRewardBean().queryAll()
        assertEquals(1, saved.size)
        assertEquals("Ice cream", saved[0].name)
        assertEquals(3L, saved[0].userId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun savingWithoutANameIsRefused() {
        val activity = openNew()
        activity.mBind.g.performClick()

        assertEquals(activity.getString(StringResources.reward_name_alert_tip), ShadowToast.getTextOfLatestToast())
        assertTrue(ChildRewardBean().queryAll().isEmpty())
        assertFalse(activity.isFinishing)
    }
}

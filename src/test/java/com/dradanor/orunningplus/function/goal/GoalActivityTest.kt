package com.dradanor.orunningplus.function.goal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.StringResources
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The daily-goal screen as the health settings open it: a row opens its picker, submit stores the
 * chosen goal on the user record and the row shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GoalActivityTest {

    @Before
    fun storedUser() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(UserInfoModel().apply { stepGoal = 8000; sleepGoal = 480 })
        }
    }

    private fun <T : View> all(v: View, cls: Class<T>, out: MutableList<T> = ArrayList()): MutableList<T> {
        if (cls.isInstance(v)) out.add(cls.cast(v)!!)
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), cls, out)
        return out
    }

    private fun pick(activity: GoalActivity, row: View, index: Int) {
        row.performClick()
        val content = activity.window.decorView
        all(content, MyWheelView::class.java).first { it.visibility == View.VISIBLE }.currentItem = index
        all(content, TextView::class.java).first { it.text == activity.getString(StringResources.ok) }.performClick()
    }

    @Test
    fun pickedStepGoalIsStoredAndShown() {
        val activity = Robolectric.buildActivity(GoalActivity::class.java).setup().get()
        assertTrue(activity.mBind.stepsValue.text.startsWith("8000"))

        pick(activity, activity.mBind.stepsGoalLayout, 4) // 2000, 4000 ... the fifth is 10000

        assertEquals(10000, RealmManager.db.query<UserInfoModel>().find().single().stepGoal)
        assertTrue(activity.mBind.stepsValue.text.startsWith("10000"))
    }

    @Test
    fun pickedSleepGoalIsStoredInMinutes() {
        val activity = Robolectric.buildActivity(GoalActivity::class.java).setup().get()
        pick(activity, activity.mBind.sleepGoalLayout, 8) // 1 ... 12 hours: the ninth is 9

        assertEquals(9 * 60, RealmManager.db.query<UserInfoModel>().find().single().sleepGoal)
        assertTrue(activity.mBind.sleepValue.text.startsWith("9 "))
    }
}

package com.dradanor.orunningplus.function.childTask

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A kid's task, as the task list opens it: a stored task shows its name and coins, and delete
 * removes it (only that one) and tells the list with result 100; a new task has nothing to delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TaskSettingActivityTest {

    @Before
    fun tasks() {
        com.dradanor.orunningplus.utils.ThemeManager.colorModel = com.dradanor.db.model.DataColorModel().apply {
            themeName = "white"; globalTextColor = "#000000"; backGroundColorLists.add("#ffffff")
        }
        ChildTaskBean().deleteAll()
        ChildTaskBean(id = 7, userId = 3, taskName = "Brush teeth", coinNumber = 2).save()
        ChildTaskBean(id = 8, userId = 3, taskName = "Tidy room", coinNumber = 5).save()
    }

    @Test
    fun aStoredTaskIsShownAndDeleted() {
        val task = ChildTaskBean().queryAll().first { it.id == 7L }
        val activity = Robolectric.buildActivity(
            TaskSettingActivity::class.java, Intent().putExtra("task", task)
        ).setup().get()
        assertEquals("Brush teeth", activity.mBind.p.text.toString())
        assertEquals("2", activity.mBind.n.text.toString())

        activity.mBind.b.performClick()

        assertEquals(100, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        assertEquals(listOf(8L), ChildTaskBean().queryAll().map { it.id })
    }

    @Test
    fun aNewTaskHasNoDelete() {
        val activity = Robolectric.buildActivity(
            TaskSettingActivity::class.java, Intent().putExtra("task", ChildTaskBean())
        ).setup().get()
        assertEquals(View.GONE, activity.mBind.b.visibility)
        assertEquals(2, ChildTaskBean().queryAll().size)
    }
}

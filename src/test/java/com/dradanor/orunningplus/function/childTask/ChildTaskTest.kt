package com.dradanor.orunningplus.function.childTask

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.utils.PreferenceUtils2
import testsupport.idleUntil
import testsupport.whiteTheme
import java.time.Duration
import java.util.Calendar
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

/**
 * Kids' tasks: the task page lists the current child's tasks that run today (a task not set for
 * today's weekday, or another child's, is left out) with the coins to earn; a new task's name is
 * picked from the preset names, the picked one marked; a stored task opened
 * from the list shows its name and coins, and delete removes it (only that one) and tells the list
 * with result 100; a new task has nothing to delete. A new task is saved once named (for the
 * current child), not before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChildTaskTest {

    @Before
    fun tasks() {
        whiteTheme()
        ChildTaskBean().deleteAll()
        ChildTaskBean(id = 7, userId = 3, taskName = "Brush teeth", coinNumber = 2).save()
        ChildTaskBean(id = 8, userId = 3, taskName = "Tidy room", coinNumber = 5).save()
    }

    @Test
    fun todaysTasksOfTheChildAreListed() {
        childWithoutTasks()
        val day = Calendar.getInstance()
        val from = day.plusDays(-1)
        val to = day.plusDays(1)
        val notToday = CharArray(7) { '1' }.also { it[day.get(Calendar.DAY_OF_WEEK) - 1] = '0' }.concatToString()
        ChildTaskBean(1, 3, "Brush teeth", 2, startDate = from, endDate = to, weekDateFlag = "1111111").save()
        ChildTaskBean(2, 3, "Piano", 4, startDate = from, endDate = to, weekDateFlag = notToday).save()
        ChildTaskBean(3, 4, "Other child's task", 9, startDate = from, endDate = to, weekDateFlag = "1111111").save()

        val fragment = openTaskPage()

        assertEquals(listOf("Brush teeth"), fragment.taskAdapter.data.map { it.taskName })
        // The row shows the task and its coins.
        val row = laidOut(fragment.getMBind().taskRecycler).getChildAt(0)
        assertEquals("Brush teeth", row.findViewById<TextView>(ViewIds.tv_task_name)!!.text.toString())
        assertEquals("2", row.findViewById<TextView>(ViewIds.tv_coin_number)!!.text.toString())
        // The day's totals: one task, 2 coins to earn, none done yet.
        assertEquals(1, fragment.dayCache)
        assertEquals(2, fragment.yearCache)
        assertEquals(0, fragment.hourCache)
    }

    /** Tasks are saved without an end date; one begun by today is listed, one starting later is not. */
    @Test
    fun aTaskWithoutEndDateIsListed() {
        childWithoutTasks()
        val day = Calendar.getInstance()
        val from = day.plusDays(-1)
        val later = day.plusDays(2)
        ChildTaskBean(1, 3, "Feed the cat", 3, startDate = from).save()
        ChildTaskBean(2, 3, "Swimming", 6, startDate = later).save()

        assertEquals(listOf("Feed the cat"), openTaskPage().taskAdapter.data.map { it.taskName })
    }

    /** The task's name is picked from the preset names the name page lists. */
    @Test
    fun aPresetNameIsPicked() {
        val setting = Robolectric.buildActivity(
            TaskSettingActivity::class.java, Intent().putExtra("task", ChildTaskBean())
        ).setup().get()
        setting.mBind.e.performClick()
        val opened = shadowOf(setting).nextStartedActivity
        val page = Robolectric.buildActivity(TaskNameEditActivity::class.java, opened).setup().get()
        val names = laidOut(page.mBind.d)
        assertEquals(10, names.childCount)
        val second = names.getChildAt(1)
        assertEquals(
            page.getString(app.resources.StringResources.task_name_clean_table),
            second.findViewById<TextView>(ViewIds.tv_item_task_name)!!.text.toString()
        )

        second.performClick()
        page.mBind.c.performClick()

        assertEquals(1008, shadowOf(page).resultCode)
        assertEquals(page.getString(app.resources.StringResources.task_name_clean_table), shadowOf(page).resultIntent.getStringExtra("task_name"))
    }

    /** Only the tapped preset name shows its select icon. */
    @Test
    fun theTappedNameIsMarked() {
        val page = Robolectric.buildActivity(TaskNameEditActivity::class.java).setup().get()
        laidOut(page.mBind.d).getChildAt(1).performClick()
        val names = laidOut(page.mBind.d)

        assertEquals(listOf(1), (0 until names.childCount).filter {
            names.getChildAt(it).findViewById<View>(ViewIds.iv_select)!!.visibility == View.VISIBLE
        })
    }

    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 2000) }

    private fun childWithoutTasks() {
        PreferenceUtils2.putValue(3, "child_id")
        ChildTaskBean().deleteAll()
    }

    private fun Calendar.plusDays(days: Int) = (clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, days) }.time

    private fun openTaskPage(): TaskFragment {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val host = controller.setup().get()
        val fragment = TaskFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The list is filled off the main thread; the page's totals are set back on it, last.
        idleUntil(stepMs = 50) { fragment.dayCache != 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return fragment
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
    fun aNewTaskIsSavedOnceNamed() {
        childWithoutTasks()
        val activity = Robolectric.buildActivity(
            TaskSettingActivity::class.java, Intent().putExtra("task", ChildTaskBean())
        ).setup().get()
        activity.mBind.e.performClick()
        assertFalse(activity.isFinishing)
        assertTrue(ChildTaskBean().queryAll().isEmpty())

        activity.mBind.i.performClick()
        val nameEditor = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TaskNameEditActivity::class.java.name, nameEditor.intent.component!!.className)
        shadowOf(activity).receiveResult(nameEditor.intent, 1008, Intent().putExtra("task_name", "Feed the cat"))
        activity.mBind.e.performClick()

        assertTrue(activity.isFinishing)
        val saved = ChildTaskBean().queryAll().single()
        assertEquals("Feed the cat", saved.taskName)
        assertEquals(3L, saved.userId)
    }

    /** The name picked on the name page replaces the one the task screen shows. */
    @Test
    fun anEditedNameIsShown() {
        val task = ChildTaskBean().queryAll().first { it.id == 7L }
        val activity = Robolectric.buildActivity(
            TaskSettingActivity::class.java, Intent().putExtra("task", task)
        ).setup().get()
        activity.mBind.i.performClick()
        val nameEditor = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(nameEditor.intent, 1008, Intent().putExtra("task_name", "Feed the cat"))

        assertEquals("Feed the cat", activity.mBind.p.text.toString())
    }

    /** A second tap on confirm, before the page has closed, still answers seven day flags. */
    @Test
    fun confirmingTheWeekdaysTwiceAnswersSevenFlags() {
        val page = Robolectric.buildActivity(
            TaskWeekSelectActivity::class.java, Intent().putExtra("weekStr", "0111110")
        ).setup().get()
        page.mBind.b.performClick()
        page.mBind.b.performClick()

        assertEquals(1001, shadowOf(page).resultCode)
        assertEquals("0111110", shadowOf(page).resultIntent.getStringExtra("week"))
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

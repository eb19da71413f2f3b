/*
 * Loads one week of sleep-state records for the fragment's user inside a Realm write scope and
 * turns each record into per-day display data. The query bounds come from weekStart and the
 * calendar's current time, both converted from milliseconds to epoch seconds. The matched records
 * are written back through modelList. For each record with a positive time, the mood code picks
 * one drawable and the pre-sleep codes build a fresh icon list. The record's weekday then picks
 * the states slot to replace and the mood ImageView whose background is set. Results leave through
 * the ObjectRef holders, the states list and the fragment's binding, so callers read them after
 * invoke returns.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week

import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.internal.m3_2
import app.resources.StringResources as StringRes
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * weekStart, modelList and iconResIds are held by reference rather than by value, so the element
 * fields written here are seen by whoever created this instance. states must already hold at least
 * seven items, because slots 0..6 are assigned by index and never appended.
 */
class SleepWeekMoodLoader(
    private val weekStart: Ref.ObjectRef<Date>,
    private val calendar: Calendar,
    private val weekFragment: SleepDetailWeekFragment,
    private val modelList: Ref.ObjectRef<List<SleepStateModel>>,
    private val iconResIds: Ref.ObjectRef<MutableList<Int>>,
    private val states:MutableList<WeekSleepItem>
) : Lambda<Unit>(1), (RealmWriteScope) -> Unit {
    /**
     * The scope is cast to m3_2 before querying, so a scope of any other type makes the cast
     * throw.
     */
    override fun invoke(d: RealmWriteScope) {
        // Both bounds are inclusive and in seconds: a weekStart of 1_700_000_000_000 ms becomes
        // 1_700_000_000, and a record whose time equals either bound is included.
        val model1 =
            (d as m3_2)
                .query(
                    SleepStateModel::class,
                    "time >= $0 AND time <= $1 AND mac == $2",
                    (weekStart.element.time / 1000),
                    calendar.time.time / 1000,
                    weekFragment.userId
                )
                .find()
                .toList()

        "model==$model1 ${(weekStart.element.time / 1000)}  mood=${calendar.time.time / 1000}".logDebugObject()
        // This is assigned before the empty check, so an empty week still replaces the caller's
        // previous records with an empty list.
        modelList.element = model1
        // With no records the loop is skipped, and states and the mood views are left as they
        // were.
        if (model1.isNotEmpty()) {
            // -1 means no mood icon. The value is reset for each record, so a record with mood
            // -1, or a code outside 0..4, gets no mood icon.
            var moodResId = -1
            // Records are handled in query order. When two fall on the same weekday, the later one
            // overwrites the earlier slot. Its mood icon replaces the earlier background only if
            // its own mood maps to a drawable.
            modelList.element.forEach {
                // Records with a time of 0 or less are skipped entirely and leave their weekday
                // slot untouched.
                if (it.time > 0) {
                    moodResId = -1
                    if (it.mood != -1) {
                        when (it.mood) {
                            0 -> {
                                moodResId = DrawableRes.mood_excellent
                            }
                            1 -> {
                                moodResId = DrawableRes.mood_calm
                            }
                            2 -> {
                                moodResId = DrawableRes.mood_droopy
                            }
                            3 -> {
                                moodResId = DrawableRes.mood_sleepy
                            }
                            4 -> {
                                moodResId = DrawableRes.mood_sad
                            }
                        }
                    }
                    // A new list is made for each record, so each WeekSleepItem keeps its own
                    // icons instead of every item sharing one list that later records keep
                    // appending to.
                    iconResIds.element = mutableListOf()
                    // Icons follow the order of preSleepState. A repeated code adds the same icon
                    // twice, and codes outside 0..17 add nothing.
                    it.preSleepState.forEach { state ->
                        when (state) {
                            0 -> {
                                iconResIds.element.add(DrawableRes.presleep_read_selected)
                            }
                            1 -> {
                                iconResIds.element.add(DrawableRes.presleep_music_selected)
                            }
                            2 -> {
                                iconResIds.element.add(DrawableRes.presleep_workout_selected)
                            }
                            3 -> {
                                iconResIds.element.add(DrawableRes.presleep_coffee_selected)
                            }
                            4 -> {
                                iconResIds.element.add(DrawableRes.presleep_alcohol_selected)
                            }
                            5 -> {
                                iconResIds.element.add(DrawableRes.presleep_latewater_selected)
                            }
                            6 -> {
                                iconResIds.element.add(DrawableRes.presleep_eatlate_selected)
                            }
                            7 -> {
                                iconResIds.element.add(DrawableRes.presleep_latescreen_selected)
                            }
                            8 -> {
                                iconResIds.element.add(DrawableRes.presleep_games_selected)
                            }
                            9 -> {
                                iconResIds.element.add(DrawableRes.presleep_anxiety_selected)
                            }
                            10 -> {
                                iconResIds.element.add(DrawableRes.presleep_stress_selected)
                            }
                            11 -> {
                                iconResIds.element.add(DrawableRes.presleep_sick_selected)
                            }
                            12 -> {
                                iconResIds.element.add(DrawableRes.presleep_tiredness_selected)
                            }
                            13 -> {
                                iconResIds.element.add(DrawableRes.presleep_work_selected)
                            }
                            14 -> {
                                iconResIds.element.add(DrawableRes.presleep_noise_selected)
                            }
                            15 -> {
                                iconResIds.element.add(DrawableRes.presleep_bath_selected)
                            }
                            16 -> {
                                iconResIds.element.add(DrawableRes.presleep_tidyroom_selected)
                            }
                            17 -> {
                                iconResIds.element.add(DrawableRes.presleep_other_selected)
                            }
                        }
                    }


                    // Sunday goes to slot 0, Monday to Saturday to slots 1..6
                    val dateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(it.time), ZoneId.systemDefault())
                    // The weekday is taken in the device's default time zone, so a record near
                    // midnight can land on a different day, and therefore a different slot, when
                    // the device zone differs.
                    when (dateTime.dayOfWeek) {
                        DayOfWeek.MONDAY -> {
                            // Each branch builds the label from the matching string resource and
                            // passes iconResIds.element, which is the list just built for this
                            // record.
                            states[1] = WeekSleepItem(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_mon), iconResIds.element)
                            moodResId.takeIf { it != -1 }?.let {
                                // A background is set only on days with a mapped mood. Days
                                // without a record, or without a mood, keep whatever background
                                // the view already had.
                                weekFragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodMon.setBackgroundResource(it)
                            }
                        }
                        DayOfWeek.TUESDAY -> {
                            states[2] = WeekSleepItem(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_tue), iconResIds.element)
                            moodResId.takeIf { it != -1 }?.let {
                                weekFragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodThe.setBackgroundResource(it)
                            }
                        }
                        DayOfWeek.WEDNESDAY -> {
                            states[3] = WeekSleepItem(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_wed), iconResIds.element)
                            moodResId.takeIf { it != -1 }?.let {
                                weekFragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodWed.setBackgroundResource(it)
                            }
                        }
                        DayOfWeek.THURSDAY -> {
                            states[4] = WeekSleepItem(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_thu), iconResIds.element)
                            moodResId.takeIf { it != -1 }?.let {
                                weekFragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodThu.setBackgroundResource(it)
                            }
                        }
                        DayOfWeek.FRIDAY -> {
                            states[5] = WeekSleepItem(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_fri), iconResIds.element)
                            moodResId.takeIf { it != -1 }?.let {
                                weekFragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodFri.setBackgroundResource(it)
                            }
                        }
                        DayOfWeek.SATURDAY -> {
                            states[6] = WeekSleepItem(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_sat), iconResIds.element)
                            moodResId.takeIf { it != -1 }?.let {
                                weekFragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodSat.setBackgroundResource(it)
                            }
                        }
                        DayOfWeek.SUNDAY -> {
                            states[0] = WeekSleepItem(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_sun), iconResIds.element)
                            moodResId.takeIf { it != -1 }?.let { weekFragment.mBind.icdSelectSleepMoodWeek.ivSleepStateMoodSun.setBackgroundResource(it) }
                        }
                    }


                }
            }
        }
    }
}

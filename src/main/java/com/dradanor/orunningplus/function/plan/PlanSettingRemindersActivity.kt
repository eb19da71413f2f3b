/*
 * Builds the plan reminder settings screen from saved preferences and the current theme. initView
 * picks the plan title from the saved weekly-goal choice and colors the bound views from
 * getThemeColor() and getBackGroundColorLists(), falling back to color resources when the theme
 * has no global text color. It then builds zero-padded hour and minute lists for the time picker.
 * It wraps the stored hour and minute in Ref holders and passes them, with the lists, to
 * ReminderTimeClickListener. The reminder switch writes its state only into timeEnabled, and each
 * click listener receives the activity itself.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanRemindersBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.jvm.internal.Ref
import app.debug.PlanRemindersClickListener
import app.debug.ReminderTimeClickListener
import app.resources.StringResources

class PlanSettingRemindersActivity : BaseActivity<ActivityPlanRemindersBinding>() {

    var selectedDay = 0
    var selectedWeek = 0
    /**
     * Rebuilt in initView from hour and minute without zero padding, so hour 8 and minute 0 give
     * "8 <hour unit> 0 <minute unit>", unlike the padded "08" and "00" picker entries.
     */
    var timeText: String = "0:0"
    /**
     * Read from PrefsStore once, when the instance is constructed, with 8 and 0 passed as
     * defaults.
     */
    var hour = PrefsStore.getInt("reminder_time_plan_hour", 8)
    var minute = PrefsStore.getInt("reminder_time_plan_minute", 0)
    /**
     * These hold resource ids until initView replaces them with resolved color ints, either parsed
     * from the theme or looked up through ContextCompat, so read them only after initView.
     */
    var colorPrimaryValue: Int = ColorRes.colorPrimary //colorPrimary
    var whiteDateTextColor: Int = ColorRes.white_date_text_color //white_date_text_color

    @JvmField var timeEnabled = PrefsStore.getBoolean("setting_switch_time_plan", true)
    var planName: String =
        OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content)

    // Whether bit number [bit] of [value] is set
    fun isBitSet(bit: Int, value: Int): Boolean {
        // shr and and are infix functions of equal precedence applied left to right, so this is
        // (value shr bit) and 1; for bit 2 and value 5 (binary 101), 5 shr 2 is 1, so the result
        // is true.
        return (value shr bit and 1) == 1
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_plan_reminders
    }

    override fun initInfo() {}

    override fun initView() {
        // A stored 0, which is also the default, picks content1, 1 picks content2, and any other
        // value picks the competitive plan text.
        when (PrefsStore.getInt("select_weeks_km_goals", 0)){
            1 -> {
                planName = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content2)
            }
            0 -> {
                planName = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content1)
            }
            else -> {
                planName = OSportApplication.getContext().resources.getString(StringResources.plan_competitive_content1)
            }
        }
        // If getThemeColor() itself returns null, the ?. chain yields null and all theme coloring
        // in this block is skipped.
        if (getThemeColor()?.globalTextColor != null) {
            val supported = DeviceManager.getInstance().isSupported()
            // The nav colors are overridden unless the theme is white and the device manager
            // reports support.
            if (getThemeColor()?.themeName != "white" || !supported) {
                // An empty or null nav color falls back to white.
                mBind.g.setBackgroundColor(
                    if (getThemeColor()?.navBackColor?.isEmpty() == true || TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) Color.WHITE else Color.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
                // Any non-empty value goes straight to Color.parseColor, so it must be in a format
                // that method accepts, such as #RRGGBB.
                mBind.h.setTextColor(
                    if (getThemeColor()?.navTextColor?.isEmpty() == true || TextUtils.isEmpty(
                            getThemeColor()?.navTextColor
                        )
                    ) Color.WHITE else Color.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
            }
            mBind.i.setTextColor(ZenmefenUtils.getTextColor(getThemeColor()?.globalTextColor))
            mBind.k.setTextColor(ZenmefenUtils.getTextColor(getThemeColor()?.globalTextColor))
            mBind.l.setTextColor(ZenmefenUtils.getTextColor(getThemeColor()?.globalTextColor))
            mBind.j.setTextColor(ZenmefenUtils.getTextColor(getThemeColor()?.globalTextColor))
            // Exactly two entries give a left-to-right gradient; a null list, or a list of one,
            // three or more entries, uses only the first entry, or null when there is none.
            if (getBackGroundColorLists()?.size == 2) {
                val gradientColors = intArrayOf(
                    ZenmefenUtils.getTextColor(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.getTextColor(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                mBind.c.background = gradientDrawable
            } else {
                mBind.c.setBackgroundColor(ZenmefenUtils.getTextColor(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // A null navImageColor still passes the != "" test and is then resolved to white, so only
        // an exact empty string skips the tint.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.b.setColorFilter(
                if (getThemeColor()?.navImageColor?.isEmpty() == true || TextUtils.isEmpty(
                        getThemeColor()?.navImageColor
                    )
                ) Color.WHITE else Color.parseColor(
                    getThemeColor()?.navImageColor
                )
            )
        }

        if (getThemeColor()?.globalTextColor != null) {
            colorPrimaryValue = if (getThemeColor()?.homeCellBackColor?.isEmpty() == true ||
                TextUtils.isEmpty(getThemeColor()?.homeCellBackColor)
            ) {
                Color.WHITE
            } else {
                Color.parseColor(getThemeColor()?.homeCellBackColor)
            }

            whiteDateTextColor = if (getThemeColor()?.globalTextColor?.isEmpty() == true ||
                TextUtils.isEmpty(getThemeColor()?.globalTextColor)
            ) {
                Color.WHITE
            } else {
                Color.parseColor(getThemeColor()?.globalTextColor)
            }
        } else {
            colorPrimaryValue = ContextCompat.getColor(this, ColorRes.colorPrimary)
            whiteDateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }

        val hoursList = ArrayList<String>()
        val minutesList = ArrayList<String>()
        // One loop fills both lists: minutes gets 60 entries from 00 to 59, and hours gets the
        // first 24, from 00 to 23.
        for (i in 0 until 60) {
            minutesList.add(if (i > 9) "$i" else "0$i")
            if (i < 24) {
                hoursList.add(if (i > 9) "$i" else "0$i")
            }
        }
        // The Int is copied into the holder, so writes to element never change the hour and minute
        // fields.
        val selectedHour = Ref.IntRef()
        selectedHour.element = hour
        val selectedMinute = Ref.IntRef()
        selectedMinute.element = minute
        val unitHour = getString(StringResources.time_unit_h)
        // Only the minute unit is wrapped in an ObjectRef; the hour unit is passed as a plain
        // String value.
        val unitMinute = Ref.ObjectRef<String>()
        unitMinute.element = getString(StringResources.minuteshort)
        timeText = "$hour $unitHour $minute ${unitMinute.element}"
        mBind.j.text = timeText

        mBind.e.setOnClickListener(
            ReminderTimeClickListener(
                this,
                hoursList,
                minutesList,
                selectedHour,
                selectedMinute,
                unitHour,
                unitMinute
            ))

        // Each view gets its own listener instance, with a different integer, 0 or 1.
        mBind.b.setOnClickListener(
            PlanRemindersClickListener(this,
                0
            ))
        mBind.i.setOnClickListener(
            PlanRemindersClickListener(
                this,
                1
            ))

        mBind.f.isChecked = timeEnabled
        mBind.f.setOnCheckedChangeListener { _, isChecked ->
            timeEnabled = isChecked
        }
    }

    override fun initData() {}

    override fun onClick(v: View) {}

    companion object {
        /** The constant the Java listeners read before each case (it stands for 0). */
        const val ACTIVITY_ID = 0
    }
}

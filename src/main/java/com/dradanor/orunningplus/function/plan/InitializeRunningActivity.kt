/*
 * Sets up the first-run screen of a running plan: it shows the goal picked by the caller, themes
 * the views, and wires a calendar, seven highlight toggles, seven weekday cells and a confirm
 * button. initView takes the goal index from the launching intent's TodayDataType extra, shows the
 * matching text and stores it under select_weeks_km_goals, the key PlanSettingChangeDaysActivity
 * reads back. The weekday cells and the confirm button get this activity itself, so their
 * listeners can work on its public day fields. setBit packs such booleans into a bit mask. Every
 * click handler shares one tinted drawable built once in initView.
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
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.debug.DaySelectToggleListener
import app.debug.InitRunningClickListener
import app.resources.StringResources

class InitializeRunningActivity : BaseActivity<ActivityInitializeRunningBinding>() {
    /**
     * Highlight state of cell B: false means no background, true means the shared drawable is
     * shown. flagE to flagJ track z, D, E, C, y and A the same way, in that order, and all start
     * false.
     */
    private var flagD = false

    private var flagE = false

    private var flagF = false

    private var flagG = false

    private var flagH = false

    private var flagI = false

    private var flagJ = false

    /** The weekdays picked, Sunday to Saturday, as app.debug.DaySelectToggleListener (InitRunningClickListener packs them into the stored mask) keeps them. */
    @JvmField var sundaySelected = false
    @JvmField var mondaySelected = false
    @JvmField var tuesdaySelected = false
    @JvmField var wednesdaySelected = false
    @JvmField var thursdaySelected = false
    @JvmField var fridaySelected = false
    @JvmField var saturdaySelected = false

    var dateFormat: String = "yyyy-MM-dd"

    /**
     * Returns flags with one bit forced on or off and every other bit kept: setBit(2, 0b0001,
     * true) gives 0b0101 (5), and setBit(0, 5, false) gives 4. Kotlin's shl uses only the low five
     * bits of the shift, so bit 32 would act like bit 0.
     */
    fun setBit(bit: Int, flags: Int, set: Boolean): Int {
        return if (set) flags or (1 shl bit) else flags and (1 shl bit).inv()
    }

    override fun initView() {
        // Any value other than 0, 1 or 2 leaves the title as laid out and writes no goal, so a
        // goal stored earlier stays. This includes the default 70 used when the extra is missing.
        when (intent.getIntExtra("TodayDataType", 70)) {
            0 -> {
                mBind.b.f.text =
                    OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content1)
                // The goal is saved when the screen is built, not on confirm, so it stays stored
                // even if the user backs out.
                PrefsStore.putValue(0, "select_weeks_km_goals")
            }

            1 -> {
                mBind.b.f.text =
                    OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content2)
                PrefsStore.putValue(1, "select_weeks_km_goals")
            }

            2 -> {
                mBind.b.f.text =
                    OSportApplication.getContext().resources.getString(StringResources.plan_competitive_content1)
                PrefsStore.putValue(2, "select_weeks_km_goals")
            }
        }
        // 添加按钮的点击事件
        mBind.b.b.setOnClickListener {
            // 处理点击事件
            finish()
        }
        // Theme colours are applied only when the theme defines a global text colour. Otherwise
        // every view keeps its layout colours, and only the back-icon tint below can still change.
        if (getThemeColor()?.globalTextColor != null) {
            val enabled = DeviceManager.getInstance().isEnabled()
            // The header is recoloured unless both hold: the theme is named white and the device
            // manager reports enabled.
            if (getThemeColor()?.themeName != "white" || !enabled
            ) {
                mBind.b.f.setTextColor(
                    getThemeColor()?.navTextColor.let {
                        // TextUtils.isEmpty is true for null as well as for an empty string, so a
                        // missing nav colour falls back to white. A non-empty value must be a
                        // string Color.parseColor accepts, or it throws IllegalArgumentException.
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                        else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                    }
                )
                mBind.b.d.setBackgroundColor(
                    getThemeColor()?.navBackColor.let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                        else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                    }
                )
            }
            // The same global text colour goes to nineteen text views, the seven highlight toggles
            // among them. View g gets the cell background colour instead.
            mBind.F.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.w.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.r.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.p.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.q.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.x.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.B.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.z.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.D.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.E.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.C.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.y.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.A.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.v.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor))
            // Exactly two background colours make a left-to-right gradient. Any other count, none
            // or three alike, falls back to a solid fill from the first entry, and getOrNull
            // yields null for an empty list.
            if (backGroundColorLists?.size == 2) {
                val shapeDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)), ZenmefenUtils.parseColorOrDefault(
                            backGroundColorLists?.get(1)
                        )
                    )
                )
                mBind.e.background = shapeDrawable
            } else {
                mBind.e.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // The back icon is tinted only outside the white theme and when navImageColor is not the
        // empty string. A null colour passes this test and reaches the white fallback below.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.b.b.setColorFilter(
                getThemeColor()?.navImageColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                    else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                }
            )
        }
        // Month changes on the calendar are accepted but nothing is done with them.
        mBind.h.setOnCalendarChangeListener(object :
            CalendarView.OnCalendarChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
            }
        })
        mBind.h.setOneCalendarClickListener(object :
            CalendarView.OneCalendarDateClickListener {
            // The minus one converts the calendar's month to the zero-based month java.util.Date
            // expects, so month 3 becomes 2.
            override fun onDayClick(view: View?, data: Calendar) {
                // The listener reads the week calendar's Day, a Date(year, month, day) of the full year.
                app.debug.CalendarDateClickListener(this@InitializeRunningActivity)
                    .dateOnClick(com.dradanor.orunningplus.view.calendarWeekView.Day(java.util.Date(data.year, data.month - 1, data.day)), 0)
            }

            // Month navigation and the condition click do nothing on this screen; only day clicks
            // act.
            override fun onMonthClick(view: View?, isNextMonth: Boolean, isUpperMonth: Boolean) {

            }

            override fun onCalendarConditionClick(view: View?) {

            }
        })
        // One drawable instance, tinted once, serves as the highlighted background of every toggle
        // and weekday cell. The !! makes a missing resource fail here, before any listener is set.
        val drawable = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.reminder_custom_select)!!
        drawable.setTint(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.remind_repeat_selected))
        mBind.B.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The flag says whether the shared drawable is shown now, so the first tap
                // highlights. Clearing sets the background to null, which also drops any
                // background the layout gave the cell.
                if (flagD) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagD = !flagD
            }
        })
        mBind.z.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagE) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagE = !flagE
            }
        })
        mBind.D.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagF) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagF = !flagF
            }
        })
        mBind.E.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagG) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagG = !flagG
            }
        })
        mBind.C.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagH) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagH = !flagH
            }
        })
        mBind.y.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagI) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagI = !flagI
            }
        })
        mBind.A.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagJ) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagJ = !flagJ
            }
        })
        // The day cells, Sunday to Saturday as DaySelectToggleListener numbers them; the confirm
        // stores the days picked (InitRunningClickListener's default case).
        listOf(mBind.sundaySelector, mBind.mondaySelector, mBind.tuesdaySelector, mBind.wednesdaySelector,
            mBind.thursdaySelector, mBind.fridaySelector, mBind.saturdaySelector).forEachIndexed { day, cell ->
            cell.setOnClickListener(DaySelectToggleListener(this, drawable, day))
        }
        // Confirm is handled by InitRunningClickListener, given this activity so it can read the
        // weekday fields at click time rather than at setup.
        mBind.f.setOnClickListener(InitRunningClickListener(this, 1))
    }

    /**
     * Nothing to load: all setup, including saving the goal, happens in initView.
     */
    override fun initData() {
    }

    /**
     * Layout resource for this screen, the one the ActivityInitializeRunningBinding held in mBind
     * describes.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.activity_initialize_running
    }

    /**
     * No extra setup step; initView covers it all.
     */
    override fun initInfo() {
    }

    /**
     * Every view here has its own listener, so the base click callback does nothing.
     */
    override fun onClick(v: View) {
    }

    companion object {
        /**
         * Zero, a mask with all seven day bits clear.
         */
        const val INITIAL_FLAG = 0x00
    }
}

/*
 * Shows a selected day, week, month or year as text labels with previous and next arrows, and lets
 * the user step between periods up to the present. The constructor inflates the binding, loads
 * long weekday and month names, sets shortTimeType by comparing the app package with a fixed name,
 * and hands the styled attributes to initView, which picks a display mode and wires the arrows.
 * Each mode has a setter that stores currDate, usually tells the listener, and writes tvYear and
 * tvMonth. When shortTimeType is true, the day, week and month modes detour through
 * toChangeTimeInit and toChangeTimeModel to short variants that swap in abbreviated names and hide
 * tvMonth. Forward arrow handlers compute the next period and refuse it with a toast when it lies
 * in the future, while backward handlers have no lower limit.
 */
package com.dradanor.orunningplus.view.dateTodayView

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewStyleableIds
import com.dradanor.orunningplus.databinding.ViewDateTodaySwitchBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler as MyLog
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

import prefs.WeekFormatPrefs

import v7.ActivityStyleHolder

import app.resources.StringResources

import java.util.Calendar
import java.util.Date

open class DateSelectTodayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Binding for the inflated layout, which is attached to this FrameLayout in init. Every label,
     * arrow and icon is reached through it.
     */
    val mBind: ViewDateTodaySwitchBinding

    /**
     * Date that the current display is based on. It starts as the construction moment, and every
     * setter and arrow handler reassigns it before or while rendering.
     */
    var currDate: Date
    /**
     * Receives the new date from setDayTime, setWeekTime, setWeekTime2, setMonthTime, setYearTime
     * and the short setters. setDayTime2 and setShortDayTime2 never notify it, and setDate does
     * not either.
     */
    private var listener: onDateChageListener? = null
    /**
     * Extra upper bound for the forward day arrows, truncated to midnight by setDayEndTime. While
     * it is null, only today's date limits those arrows.
     */
    var dayEndDate //今天结束的日子
            : Date? = null
    /**
     * Called by the right-hand icon's click lambda. Because it is lateinit, a tap before
     * setIconListeren has run throws UninitializedPropertyAccessException.
     */
    lateinit var mListen: ClickInterface
    /**
     * Called by the permission icon's click lambda. It must be set through
     * setIconListerenPermission before that icon can be tapped.
     */
    lateinit var mListenPermission: ClickInterfacePermission
    /**
     * Called by the weekly icon's click lambda. It must be set through setIconListerenWeekly
     * before that icon can be tapped.
     */
    lateinit var mListenWeekly: ClickInterfaceWeekly

    /**
     * Weekday names indexed by getDayOfWeek minus 1, so slot 0 is Sunday. The short init methods
     * replace it with abbreviated names, and the replacement lasts for the life of the view.
     */
    var weekArray: Array<String>
    /**
     * Month names indexed by a 1-based month minus 1. Some week branches also index it with the
     * month itself to reach the following month's name.
     */
    var monthArray: Array<String>
    var format: String = "YYYY-MM-DD"
    /**
     * Replaces attribute mode 1 in initView for one package. Only initView reads it, and gojiWeek
     * writes it.
     */
    var timeModel2: Int = 1 //默认周类型为timeModel==1
    /**
     * True only when the package name matches a fixed string. The day, week and month inits and
     * setters then redirect to their short variants.
     */
    var shortTimeType: Boolean = false
    /**
     * Read once when the view is constructed, and used only by themeColor() to tint the labels and
     * arrows.
     */
    val themeColor: DataColorModel? = ThemeManager.instance.getThemeColorModel()

    init {
        // The layout is inflated with attachToRoot true, so its root becomes a child of this
        // FrameLayout before mBind is assigned.
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // 绑定布局 binding
        mBind = ViewDateTodaySwitchBinding.inflate(inflate, this, true)
        // The display starts on the current date and time. Arrow limits are computed relative to
        // this value.
        currDate = Date()
        // The styled attributes stay open until initView has read them. They are recycled right
        // after.
        val typedArray =
            context.obtainStyledAttributes(attrs, ViewStyleableIds.DateSelectView);



        // The order Sunday to Saturday matches the lookup weekArray[dayOfWeek - 1] in the day
        // setters.
        weekArray = arrayOf(
            MapTrackUtils.getString2(StringResources.longsunday),
            MapTrackUtils.getString2(StringResources.longmonday),
            MapTrackUtils.getString2(StringResources.longtuesday),
            MapTrackUtils.getString2(StringResources.longwednesday),
            MapTrackUtils.getString2(StringResources.longthursday),
            MapTrackUtils.getString2(StringResources.longfriday),
            MapTrackUtils.getString2(
                 StringResources.longsaturday
            )
        )

        // January to December, so monthArray[month - 1] gives the name for a 1-based month. For
        // example, month 3 gives index 2.
        monthArray = arrayOf(
            MapTrackUtils.getString2(StringResources.longjanuary),
            MapTrackUtils.getString2(
                 StringResources.longfebruary
            ),
            MapTrackUtils.getString2(StringResources.longmarch),
            MapTrackUtils.getString2(StringResources.longapril),
            MapTrackUtils.getString2(StringResources.longmay),
            MapTrackUtils.getString2(StringResources.longjune),
            MapTrackUtils.getString2(StringResources.longjuly),
            MapTrackUtils.getString2(StringResources.longaugust),
            MapTrackUtils.getString2(StringResources.longseptember),
            MapTrackUtils.getString2(
                 StringResources.longoctober
            ),
            MapTrackUtils.getString2(
                 StringResources.longnovember
            ),
            MapTrackUtils.getString2(StringResources.longdecember)
        )
        // This must be set before initView, because initDayView, initWeekView and initMonthView
        // branch on it when choosing long or short rendering.
        shortTimeType = ActivityStyleHolder.zenmefenUtils
            .getAppPackageName(context) == "com.dradanor.radleylondon"

        // Applies visibility, listeners, mode and theme while typedArray is still valid.
        initView(typedArray)

        // TypedArray must be recycled once it has been read, and it cannot be used after this
        // point.
        typedArray.recycle()

    }


    /**
     * Reads three attributes (mode, icon visibility and weekly icons), shows or hides the icons,
     * wires the three icon listeners, selects a mode and then applies the theme colours. It runs
     * once, inside the constructor.
     */
    private fun initView(typedArray: TypedArray) {
        // The default 0 selects the day view. The value is a var because one package swaps mode 1
        // for timeModel2 just below.
        var timeModel = typedArray.getInt(ViewStyleableIds.DateSelectView_timeModel, 0)
        val isShowIcon = typedArray.getBoolean(ViewStyleableIds.DateSelectView_isShowIcon, false)
        val isWeekly = typedArray.getBoolean(ViewStyleableIds.DateSelectView_isWeekly, false)
        // The icon block is GONE unless the attribute asks for it, so by default it takes no
        // layout space.
        if (isShowIcon) {
            mBind.iconLayout.setVisibility(VISIBLE)
        } else {
            mBind.iconLayout.setVisibility(GONE)
        }

        // The weekly and permission icons share one attribute and are always shown or hidden
        // together.
        if (isWeekly) {
            mBind.ivWeekly.setVisibility(VISIBLE)
            mBind.ivPermission.setVisibility(VISIBLE)
        } else {
            mBind.ivWeekly.setVisibility(GONE)
            mBind.ivPermission.setVisibility(GONE)
        }
        //右图标点击事件
        mBind.iconLayout.setOnClickListener { mListen.onClick(it) }
        //星期选择按钮
        mBind.ivWeekly.setOnClickListener { mListenWeekly.onClick(it) }
        //权限开启提示
        mBind.ivPermission.setOnClickListener { mListenPermission.onClick(it) }

        // For one fixed package name, attribute mode 1 is replaced with timeModel2. At
        // construction that is still its default of 1 unless a subclass has changed it.
        val zenmefenUtils = ActivityStyleHolder
            .zenmefenUtils

        // 日历选择切换
        // 0天 1周 2月 3年 4特殊周类型 5天 6短日期
        if (zenmefenUtils.getAppPackageName(OSportApplication.appContextHolder) == "com.dradanor.gojiactive" && timeModel == 1
        ) timeModel = timeModel2


        // Mode 0 or 5 gives days, 6 short days, 1 weeks, 2 months, 3 years and 4 the special week.
        // Any other value matches no branch, so the arrows get no listeners and the labels keep
        // their layout text.
        when (timeModel) {

            0, 5 -> {
                initDayView()
            }

            6 -> {
                initShortDayView()
            }

            1 -> {
                initWeekView()
            }

            2 -> {
                initMonthView()
            }

            3 -> {
                initYearView()
            }

            4 -> {
                initWeekView2()
            }
        }




        // Theme tinting runs after the labels have been filled. It changes only colours, never
        // text.
        themeColor();
    }

    /**
     * 年展示
     */
    private fun initYearView() {
        // Year mode has no short detour. In the long style tvYear is hidden, and setYearTime also
        // clears it and puts the year in tvMonth.
        if (!shortTimeType) {
            mBind.tvYear.setVisibility(GONE);
        }
        setYearTime(currDate)
        // The back arrow subtracts a year with no limit. The forward arrow adds one and refuses a
        // result after now.
        mBind.imgDatePre.setOnClickListener { initYearViewClick3(it) }
        mBind.imgDateNext.setOnClickListener { initYearViewClick4(it) }
    }

    /**
     * 月展示
     */
    private fun initMonthView() {
        // Short style delegates entirely to initShortMonthView, which installs its own arrows.
        // Returning skips the long month wiring.
        if (shortTimeType) {
            toChangeTimeInit(2)
            return
        }
        // Renders currDate as a month, which also notifies the listener.
        setMonthTime(currDate)
        mBind.imgDatePre.setOnClickListener { initMonthViewClick7(it) }
        mBind.imgDateNext.setOnClickListener { initMonthViewClick8(it) }
    }


    /**
     * Stores the mode that initView substitutes for attribute mode 1 under the matching package.
     * It changes nothing on screen by itself.
     */
    fun gojiWeek(timeModel: Int) {
        timeModel2 = timeModel
    }

    private fun initWeekView() {
        MyLog.logDebugObject("initWeekView1")
        // Short style goes to initShortWeekView. Otherwise the full week range label is drawn by
        // setWeekTime.
        if (shortTimeType) {
            toChangeTimeInit(1)
            return
        }
        // Draws the week containing currDate and notifies the listener.
        setWeekTime(currDate)
        mBind.imgDatePre.setOnClickListener { initWeekViewClick9(it) }
        mBind.imgDateNext.setOnClickListener { initWeekViewClick10(it) }
    }

    /**
     * 特殊的周类型
     */
    private fun initWeekView2() {
        // Special week mode never checks shortTimeType, so it always uses the long names and
        // tvMonth.
        MyLog.logDebugObject("initWeekView2")
        // Draws the range from the getStartOfWeekMondayMidnight day to the getSaturdayOfWeek day
        // around currDate.
        setWeekTime2(currDate)
        // In this mode the "pre" arrow calls getSundayOfPreviousWeek and the "next" arrow calls
        // getMondayOfNextWeek. Only the "next" arrow is checked against now.
        mBind.imgDatePre.setOnClickListener { initWeekView2Click5(it) }
        mBind.imgDateNext.setOnClickListener { initWeekView2Click6(it) }
    }

    /**
     * 日期选择初始化
     */
    open fun initDayView() {
        // Open so a subclass can change the day setup. setTimeModel(0) and mode 0 or 5 in initView
        // both call it.
        MyLog.logDebugObject("initDayView   " + currDate)
        if (shortTimeType) {
            toChangeTimeInit(0)
            return
        }
        // Fills tvYear with the weekday, tvMonth with the formatted date and tvIconDay with the
        // day number, then arms the arrows.
        setDayTime(currDate)
        mBind.imgDatePre.setOnClickListener { initDayViewClick11(it) }
        mBind.imgDateNext.setOnClickListener { initDayViewClick12(it) }
    }

    /**
     * 初始化短日期
     */
    private fun initShortDayView() {
        MyLog.logDebugObject("initDayView   " + currDate)
        // Abbreviated weekday names replace the long ones, in the same Sunday-first order, so the
        // index rule dayOfWeek - 1 still holds.
        weekArray = arrayOf(
            MapTrackUtils.getString2(
                StringResources.reminders_repeat_sun
            ),
            MapTrackUtils.getString2(
               StringResources.reminders_repeat_mon
            ),
            MapTrackUtils.getString2(
               StringResources.reminders_repeat_tue
            ),
            MapTrackUtils.getString2(
               StringResources.reminders_repeat_wed
            ),
            MapTrackUtils.getString2(
                StringResources.reminders_repeat_thu
            ),
            MapTrackUtils.getString2(
                 StringResources.reminders_repeat_fri
            ),
            MapTrackUtils.getString2(
           StringResources.reminders_repeat_sat
            )
        )
        // Abbreviated month names replace the long ones. Any long-style setter called later on
        // this view will also print these.
        monthArray = arrayOf(
            MapTrackUtils.getString2(StringResources.shortjanuary),
            MapTrackUtils.getString2(
                StringResources.shortfebruary
            ),
            MapTrackUtils.getString2(StringResources.shortmarch),
            MapTrackUtils.getString2(StringResources.shortapril),
            MapTrackUtils.getString2(StringResources.shortmay),
            MapTrackUtils.getString2(StringResources.shortjune),
            MapTrackUtils.getString2(StringResources.shortjuly),
            MapTrackUtils.getString2(StringResources.shortaugust),
            MapTrackUtils.getString2(StringResources.shortseptember),
            MapTrackUtils.getString2(
            StringResources.shortoctober
            ),
            MapTrackUtils.getString2(
                StringResources.shortnovember
            ),
            MapTrackUtils.getString2(StringResources.shortdecember)
        )
        // Short styles put their whole label into tvYear, so tvMonth is hidden rather than
        // cleared.
        mBind.tvMonth.setVisibility(GONE);
        // Type 0 renders through setShortDayTime, which also notifies the listener.
        toChangeTimeModel(0, currDate)
        // The short day arrows step one day back without a limit and one day forward up to today
        // or dayEndDate.
        mBind.imgDatePre.setOnClickListener { initShortDayViewClick13(it) }
        mBind.imgDateNext.setOnClickListener { initShortDayViewClick14(it) }
    }

    /**
     * Same name swap as initShortDayView, followed by a month-only label in tvYear.
     */
    private fun initShortMonthView() {
        weekArray = arrayOf(
            MapTrackUtils.getString2(
                StringResources.reminders_repeat_sun
            ),
            MapTrackUtils.getString2(
                StringResources.reminders_repeat_mon
            ),
            MapTrackUtils.getString2(
                StringResources.reminders_repeat_tue
            ),
            MapTrackUtils.getString2(
                StringResources.reminders_repeat_wed
            ),
            MapTrackUtils.getString2(
                StringResources.reminders_repeat_thu
            ),
            MapTrackUtils.getString2(
                StringResources.reminders_repeat_fri
            ),
            MapTrackUtils.getString2(
               StringResources.reminders_repeat_sat
            )
        )
        monthArray = arrayOf(
            MapTrackUtils.getString2(StringResources.shortjanuary),
            MapTrackUtils.getString2(
                StringResources.shortfebruary
            ),
            MapTrackUtils.getString2(StringResources.shortmarch),
            MapTrackUtils.getString2(StringResources.shortapril),
            MapTrackUtils.getString2(StringResources.shortmay),
            MapTrackUtils.getString2(StringResources.shortjune),
            MapTrackUtils.getString2(StringResources.shortjuly),
            MapTrackUtils.getString2(StringResources.shortaugust),
            MapTrackUtils.getString2(StringResources.shortseptember),
            MapTrackUtils.getString2(
                 StringResources.shortoctober
            ),
            MapTrackUtils.getString2(
                 StringResources.shortnovember
            ),
            MapTrackUtils.getString2(StringResources.shortdecember)
        )
        // Hides tvMonth so that only the short month name in tvYear remains visible.
        mBind.tvMonth.setVisibility(GONE);
        toChangeTimeModel(2, currDate)
        mBind.imgDatePre.setOnClickListener { initShortMonthViewClick17(it) }
        // The forward handler refuses a next month that is later than the current month of the
        // current year.
        mBind.imgDateNext.setOnClickListener { initMonthViewClick18(it) }
    }

    /**
     * Same name swap, followed by a short week-range label without a year.
     */
    private fun initShortWeekView() {
        weekArray = arrayOf(
            MapTrackUtils.getString2(
            StringResources.reminders_repeat_sun
            ),
            MapTrackUtils.getString2(
            StringResources.reminders_repeat_mon
            ),
            MapTrackUtils.getString2(
                 StringResources.reminders_repeat_tue
            ),
            MapTrackUtils.getString2(
                 StringResources.reminders_repeat_wed
            ),
            MapTrackUtils.getString2(
                StringResources.reminders_repeat_thu
            ),
            MapTrackUtils.getString2(
            StringResources.reminders_repeat_fri
            ),
            MapTrackUtils.getString2(
          StringResources.reminders_repeat_sat
            )
        )
        monthArray = arrayOf(
            MapTrackUtils.getString2(StringResources.shortjanuary),
            MapTrackUtils.getString2(
                StringResources.shortfebruary
            ),
            MapTrackUtils.getString2(StringResources.shortmarch),
            MapTrackUtils.getString2(StringResources.shortapril),
            MapTrackUtils.getString2(StringResources.shortmay),
            MapTrackUtils.getString2(StringResources.shortjune),
            MapTrackUtils.getString2(StringResources.shortjuly),
            MapTrackUtils.getString2(StringResources.shortaugust),
            MapTrackUtils.getString2(StringResources.shortseptember),
            MapTrackUtils.getString2(
                 StringResources.shortoctober
            ),
            MapTrackUtils.getString2(
                 StringResources.shortnovember
            ),
            MapTrackUtils.getString2(StringResources.shortdecember)
        )
        // Hides tvMonth, because setShortWeekTime writes only to tvYear.
        mBind.tvMonth.setVisibility(GONE);
        // Renders the week containing currDate in the short style and notifies the listener.
        toChangeTimeModel(1, currDate)
        mBind.imgDatePre.setOnClickListener { initShortWeekViewClick15(it) }
        mBind.imgDateNext.setOnClickListener { initShortWeekViewClick16(it) }
    }


    /**
     * Only stores the date and requests a redraw. The labels keep their old text and the listener
     * is not called until a setter runs.
     */
    fun setDate(date: Date) {
        this.currDate = date;
        MyLog.logDebugObject("setDate  " + date)
        // invalidate() schedules a redraw but does not refresh the bound TextViews, whose text is
        // set only by the setters.
        invalidate();
    }

    /**
     * Switches among modes 0 to 3 after construction by re-running the matching init, which
     * rewrites the labels and replaces the arrow listeners. Values 4, 5, 6 and any others do
     * nothing.
     */
    fun setTimeModel(timeModel: Int) {
        when (timeModel) {

            0 -> {
                initDayView()
            }

            1 -> {
                initWeekView()
            }

            2 -> {
                initMonthView()
            }

            3 -> {
                initYearView()
            }
        }
    }

    /**
     * Passing null stops notifications. Every setter checks for null before calling.
     */
    fun setListener(listener: onDateChageListener?) {
        this.listener = listener
    }


    /**
     * These are functional interfaces, so Kotlin callers can pass a lambda directly to the
     * setIconListeren setters.
     */
    fun interface ClickInterface {
        fun onClick(view: View?)
    }

    fun interface ClickInterfacePermission {
        fun onClick(view: View?)
    }

    fun interface ClickInterfaceWeekly {
        fun onClick(view: View?)
    }

    /**
     * Receives the date each time a notifying setter renders. The parameter is declared nullable,
     * but the setters in this class always pass a non-null Date.
     */
    fun interface onDateChageListener {
        fun OnChage(date: Date?)
    }

    // 针对上小下大的样式 日 月 年
    fun setDayTime(currDate: Date) {
        // Long day label. In short style it hands off to setShortDayTime without touching
        // this.currDate first; that method stores the date itself.
        if (shortTimeType) {
            toChangeTimeModel(0, currDate)
            return
        }
        // The stored date changes even when the caller passes a date different from the one the
        // arrows computed. The next arrow press starts from here.
        this.currDate = currDate
        // The listener hears the new date before the labels change, so any reads it makes of the
        // view still see the old text.
        if (listener != null) {
            listener!!.OnChage(currDate)
        }

        // These values are 1-based: month 1 is January, and getDayOfWeek is used as 1 to 7 with 1
        // matching weekArray's Sunday slot.
        val dayOfWeek = MyLog.getDayOfWeek(currDate)
        val day = MyLog.getDayOfMonth(currDate)
        val month = MyLog.getMonthOfYear(currDate)
        val year = MyLog.getYear(currDate)
        // Despite its name, tvYear carries the weekday name in day mode.
        mBind.tvYear.setText(weekArray[dayOfWeek - 1])
        // time_format chooses the order: 0 is year, month, day; 1 is year, day, month; 2 is month,
        // day, year; anything else, including the default 3, is day, month, year. For example, 5
        // March 2024 with value 0 gives " 2024  March  5" (long names, double spaces).
        if (PrefsStore.getInt("time_format", 3) == 0) {
            mBind.tvMonth.setText(
                "${" "}${year}${"  "}${monthArray[month - 1]}${"  "}${day}"
            )
        } else if (PrefsStore.getInt("time_format", 3) == 1) {
            mBind.tvMonth.setText(
                "${" "}${year}${"  "}${day}${"  "}" + monthArray[month - 1]
            )
        } else if (PrefsStore.getInt("time_format", 3) == 2) {
            mBind.tvMonth.setText(
                "${monthArray[month - 1]}${"  "}${day}${"  "}${year}"
            )
        } else {
            mBind.tvMonth.setText(
                "${" "}${day}${"  "}${monthArray[month - 1]}${"  "}${year}"
            )
        }
        // The day number is also mirrored into the icon's text.
        mBind.tvIconDay.setText(day.toString())
    }

    // 针对上小下大的样式 日 月 年
    fun setDayTime2(currDate: Date) {
        // Same formatting as setDayTime, but with no short-style detour and no listener call. This
        // lets a caller redraw a date without firing OnChage.
        this.currDate = currDate

        val dayOfWeek = MyLog.getDayOfWeek(currDate)
        val day = MyLog.getDayOfMonth(currDate)
        val month = MyLog.getMonthOfYear(currDate)
        val year = MyLog.getYear(currDate)
        // The index rule dayOfWeek - 1 relies on the same 1-to-7 range as in setDayTime.
        mBind.tvYear.setText(weekArray[dayOfWeek - 1])
        if (PrefsStore.getInt("time_format", 3) == 0) {
            mBind.tvMonth.setText(
                "${" "}${year}${"  "}${monthArray[month - 1]}${"  "}${day}"
            )
        } else if (PrefsStore.getInt("time_format", 3) == 1) {
            mBind.tvMonth.setText(
                "${" "}${year}${"  "}${day}${"  "}" + monthArray[month - 1]
            )
        } else if (PrefsStore.getInt("time_format", 3) == 2) {
            mBind.tvMonth.setText(
                "${monthArray[month - 1]}${"  "}${day}${"  "}${year}"
            )
        } else {
            mBind.tvMonth.setText(
                "${" "}${day}${"  "}${monthArray[month - 1]}${"  "}${year}"
            )
        }
        mBind.tvIconDay.setText(day.toString())
    }


    /**
     * Must run before the user can tap iconLayout, because its click lambda dereferences mListen.
     */
    fun setIconListeren(listen: ClickInterface) {
        this.mListen = listen
    }

    fun setIconListerenWeekly(listen: ClickInterfaceWeekly) {
        this.mListenWeekly = listen
    }

    fun setIconListerenPermission(listen: ClickInterfacePermission) {
        this.mListenPermission = listen
    }

    /**
     * Overwrites the day number that the day setters put into tvIconDay. The next call to
     * setDayTime replaces it again.
     */
    fun setIconText(day: String) {
       mBind.tvIconDay.setText(day)
    }

    /**
     * Truncates the given moment to midnight by formatting it as yyyy-MM-dd and parsing that back.
     * For example, 2024-03-05 18:30 becomes 2024-03-05 00:00. If parsing yields null, the current
     * moment is used instead.
     */
    fun setDayEndTime(date: Date) {
        var timeStr: Date = date
        val t = MyLog
            .formatDate("yyyy-MM-dd", timeStr)
        // Midnight values make the later compareTo in the day arrow handlers a pure date
        // comparison, since the candidate day is truncated the same way.
        dayEndDate = MyLog.str2Date(t, "yyyy-MM-dd")
        if (dayEndDate == null) {
            dayEndDate = Date()
        }
    }

    /**
     * Long week label. It picks the week bounds from the WeekFormatPrefs value, formats them by
     * time_format, and for one package rebuilds the text with its own month and year rules.
     */
    fun setWeekTime(currDate2: Date) {
        // Short style delegates to setShortWeekTime. this.currDate is then assigned inside that
        // method rather than here.
        if (shortTimeType) {
            toChangeTimeModel(1, currDate2)
            return
        }
        this.currDate = currDate2
        if (listener != null) {
            listener!!.OnChage(currDate2)
        }

        // These defaults are always overwritten by the branch below. They only provide initial
        // values for the vars.
        val weekStart = MyLog.getStartOfWeekMidnight(this.currDate)
        val weekEnd = MyLog.getSundayOfWeek(this.currDate)
        var weekStartDate = weekStart
        var weekEndDate = weekEnd
        // A value of 0 takes the bounds from getStartOfWeekMondayMidnight and getSaturdayOfWeek, 1
        // from getStartOfWeekMidnight and getSundayOfWeek, and any other value from
        // getFirstDayOfWeekMidnight plus getDatePlus6Days.
        if (WeekFormatPrefs.getTimeFormatWeek() == 0) {
            weekStartDate = MyLog.getStartOfWeekMondayMidnight(this.currDate)
            weekEndDate = MyLog.getSaturdayOfWeek(this.currDate)
        } else if (WeekFormatPrefs.getTimeFormatWeek() == 1) {
            weekStartDate = MyLog.getStartOfWeekMidnight(this.currDate)
            weekEndDate = MyLog.getSundayOfWeek(this.currDate)
        } else {
            weekStartDate = MyLog.getFirstDayOfWeekMidnight(this.currDate)
            weekEndDate = MyLog.getDatePlus6Days(weekStartDate)
        }

        // Day and month come from both week ends, so a week that spans two months names both
        // months.
        val day = MyLog.getDayOfMonth(weekStartDate)
        val dayEnd = MyLog.getDayOfMonth(weekEndDate)
        val month = MyLog.getMonthOfYear(weekStartDate)
        val monthEnd = MyLog.getMonthOfYear(weekEndDate)
        // month1 is the month of currDate itself, which may differ from the month of the week's
        // start. Only the package-specific branch uses it.
        val month1 = MyLog.getMonthOfYear(this.currDate)
        // The year is taken from the week's end, so a week from 30 December 2024 to 5 January 2025
        // shows 2025.
        val yearEnd = MyLog.getYear(weekEndDate)
        // In week mode tvYear shows the localised word for week, and the range goes into tvMonth.
        mBind.tvYear.setText(
            MapTrackUtils.getString(
                StringResources.week
            )
        )

        // With the range 30 December 2024 to 5 January 2025, value 3 gives "30 December - 5
        // January 2025", value 2 gives "December 30 - January 5 2025" and value 0 gives "2025
        // December 30 - January 5". Value 3 and the fallback produce the same text.
        val timeFormat = PrefsStore.getInt("time_format", 3)
        if (timeFormat == 0) {
            mBind.tvMonth.setText(
                (yearEnd.toString()
                        + " "
                        + monthArray[month - 1]
                        + " "
                        + day
                        + " - "
                        + monthArray[monthEnd - 1]
                        + " "
                        + dayEnd)
            )
        } else if (timeFormat == 1) {
            mBind.tvMonth.setText(
                (yearEnd.toString()
                        + " "
                        + day
                        + " "
                        + monthArray[month - 1]
                        + " - "
                        + dayEnd
                        + " "
                        + monthArray[monthEnd - 1])
            )
        } else if (timeFormat == 2) {
            mBind.tvMonth.setText(
                (monthArray[month - 1]
                        + " "
                        + day
                        + " - "
                        + monthArray[monthEnd - 1]
                        + " "
                        + dayEnd
                        + " "
                        + yearEnd)
            )
        } else if (timeFormat == 3) {
            // Day-first ordering with the year at the end. The else branch below writes identical
            // text.
            mBind.tvMonth.setText(
                (day.toString() + " " + monthArray[month - 1] + " - " + dayEnd + " " + monthArray[monthEnd - 1] + " " + yearEnd)
            )
        } else {
            mBind.tvMonth.setText(
                (day.toString() + " " + monthArray[month - 1] + " - " + dayEnd + " " + monthArray[monthEnd - 1] + " " + yearEnd)
            )
        }

        // For one fixed package name, the text written above is replaced. In every branch below,
        // each arm of the week-format check writes the same string as the line before it.
        if (ActivityStyleHolder.zenmefenUtils
                .getAppPackageName(OSportApplication.appContextHolder) == "com.dradanor.gojiactive"
        ) {
            // isAuto is 1 when the week's start day plus 6 still fits in currDate's month, and 0
            // when it spills over. monthArray[month1 - isAuto] then gives either month1's own name
            // or the following month's name.
            var isAuto = 0;
            if (day + 6 <= MyLog.getDaysInMonthOf(this.currDate)) {
                isAuto = 1;
            }
            val c = Calendar.getInstance()
            c.time = Date()
            c.set(Calendar.YEAR, yearEnd)
            c.set(Calendar.MONTH, month1)
            c.set(Calendar.DAY_OF_MONTH, day)
            val cMax = Calendar.getInstance()
            cMax.time = Date()
            cMax.set(Calendar.YEAR, yearEnd - 1)
            cMax.set(Calendar.MONTH, 12)
            cMax.set(Calendar.DAY_OF_MONTH, 25)

            MyLog.logDebugObject("输出weekStart=" + weekStartDate + "++" + weekEndDate + "++" + day + "+" + month1 + "+￥" + yearEnd)
            // Months other than January and December use a single pattern. For example, month1 5
            // with a start day of 28 in a 31-day month gives 34 > 31, so isAuto is 0 and the text
            // is "28 May 2024-3 June 2024" (end year repeated).
            if (month1 != 12 && month1 != 1) {
                // The start side always uses month1's own name, even if weekStartDate falls in the
                // previous month.
                mBind.tvMonth.setText(
                    (day.toString() + " " + monthArray[month1 - 1] + " " + yearEnd + "-"
                            + dayEnd + " " + monthArray[month1 - isAuto] + " ") + yearEnd
                )
                if (WeekFormatPrefs.getTimeFormatWeek() == 0) {
                    mBind.tvMonth.setText(
                        (day.toString() + " " + monthArray[month1 - 1] + " " + yearEnd + "-"
                                + dayEnd + " " + monthArray[month1 - isAuto] + " ") + yearEnd
                    )
                } else if (WeekFormatPrefs.getTimeFormatWeek() == 1) {
                    mBind.tvMonth.setText(
                        (day.toString() + " " + monthArray[month1 - 1] + " " + yearEnd + "-"
                                + dayEnd + " " + monthArray[month1 - isAuto] + " ") + yearEnd
                    )
                } else {
                    mBind.tvMonth.setText(
                        (day.toString() + " " + monthArray[month1 - 1] + " " + yearEnd + "-"
                                + dayEnd + " " + monthArray[month1 - isAuto] + " ") + yearEnd
                    )
                }
            } else if (month1 == 1) {
                // c1 and c2 keep the current time of day. DAY_OF_YEAR is set last, and Calendar
                // resolves a date from the most recently set fields, so c2 becomes January dayEnd
                // of yearEnd.
                var c1 = Calendar.getInstance()
                c1.time = Date()
                c1.set(Calendar.YEAR, yearEnd)
                c1.set(Calendar.MONTH, month1)
                c1.set(Calendar.DAY_OF_YEAR, day)

                var c2 = Calendar.getInstance()
                c2.time = Date()
                c2.set(Calendar.YEAR, yearEnd)
                c2.set(Calendar.MONTH, month1)
                // c2 is the end of the week as a January date, and it is compared with currDate to
                // decide whether the week began in the previous December.
                c2.set(Calendar.DAY_OF_YEAR, dayEnd)
                val date1 = c1.time
                val date2 = c2.time
                MyLog.logDebugObject("输出weekStart=" + weekStartDate + "++" + weekEndDate + "++" + day + "+" + month1 + "+￥" + yearEnd + "\$+" + date1 + "++" + date2 + "++" + this.currDate)
                // If currDate lies before that January date, the start is labelled December of the
                // previous year. For example, the week from 30 December to 5 January with currDate
                // 2 January 2025 gives "30 December 2024-5 January 2025".
                if (this.currDate
                        .compareTo(c2.time) < 0
                ) {
                    mBind.tvMonth.setText(
                        (day
                                .toString() + " " + monthArray[11] + " " + (yearEnd - 1) + "-"
                                + dayEnd + " " + monthArray[0] + " "
                                ) + yearEnd
                    )
                    if (WeekFormatPrefs.getTimeFormatWeek() == 0) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[11]
                                            + " " + (yearEnd - 1) + "-" + dayEnd + " "
                                            + monthArray[0] + " "
                                    ) + yearEnd
                        )
                    } else if (WeekFormatPrefs.getTimeFormatWeek() == 1) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[11]
                                            + " " + (yearEnd - 1) + "-" + dayEnd + " "
                                            + monthArray[0] + " "
                                    ) + yearEnd
                        )
                    } else {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[11]
                                            + " " + (yearEnd - 1) + "-" + dayEnd + " "
                                            + monthArray[0] + " "
                                    ) + yearEnd
                        )
                    }
                } else {
                    // Otherwise January is formatted like an ordinary month, using month1 and the
                    // isAuto offset.
                    mBind.tvMonth.setText(
                        (day
                                .toString() + " " + monthArray[month1 - 1] + " " + yearEnd + "-"
                                + dayEnd + " " + monthArray[month1 - isAuto] + " "
                                ) + yearEnd
                    )
                    if (WeekFormatPrefs.getTimeFormatWeek() == 0) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month1 - 1]
                                            + " " + yearEnd + "-" + dayEnd + " "
                                            + monthArray[month1 - isAuto] + " "
                                    ) + yearEnd
                        )
                    } else if (WeekFormatPrefs.getTimeFormatWeek() == 1) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month1 - 1]
                                            + " " + yearEnd + "-" + dayEnd + " "
                                            + monthArray[month1 - isAuto] + " "
                                    ) + yearEnd
                        )
                    } else {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month1 - 1]
                                            + " " + yearEnd + "-" + dayEnd + " "
                                            + monthArray[month1 - isAuto] + " "
                                    ) + yearEnd
                        )
                    }
                }
            } else if (month1 == 1 && cMax.time.compareTo(c.time) < 0) {
                mBind.tvMonth.setText(
                    (day
                            .toString() + " " + monthArray[11] + " " + yearEnd + "-"
                            + dayEnd + " " + monthArray[0] + " "
                            ) + yearEnd
                )
                if (WeekFormatPrefs.getTimeFormatWeek() == 0) {
                    mBind.tvMonth.setText(
                        (
                                day.toString() + " " + monthArray[11] + " "
                                        + yearEnd + "-" + dayEnd + " "
                                        + monthArray[0] + " "
                                ) + yearEnd
                    )
                } else if (WeekFormatPrefs.getTimeFormatWeek() == 1) {
                    mBind.tvMonth.setText(
                        (
                                day.toString() + " " + monthArray[11]
                                        + " " + yearEnd + "-" + dayEnd + " "
                                        + monthArray[0] + " "
                                ) + yearEnd
                    )
                } else {
                    mBind.tvMonth.setText(
                        (
                                day.toString() + " " + monthArray[11] + " "
                                        + yearEnd + "-" + dayEnd + " "
                                        + monthArray[0] + " "
                                ) + yearEnd
                    )
                }
            } else {
                // December branch. c1 and c2 carry today's time of day, and only their relative
                // order is used below.
                var c1 = Calendar.getInstance()
                c1.time = Date()

                c1.set(Calendar.YEAR, yearEnd)
                c1.set(Calendar.MONTH, month1)
                c1.set(Calendar.DAY_OF_MONTH, day)
                var c2 = Calendar.getInstance()
                c2.time = Date()
                c2.set(Calendar.YEAR, yearEnd)
                c2.set(Calendar.MONTH, 12)
                c2.set(Calendar.DAY_OF_MONTH, 25)
                val cald1 = c1.time
                val calD2 = c2.time
                MyLog.logDebugObject("输出calendar.time=" + cald1 + "++" + calD2)

                /**
                 * 判断 大周内是否跨2个月份 如果大于25
                 */
                if (day > 25 && c2.time.compareTo(c1.time) > 0) {
                    // A start day after the 25th is labelled as running into the next year. For
                    // example, day 29 gives 29 + 6 = 35 > 31, so isAuto is 0 and monthArray[0]
                    // produces "29 December 2024-4 January 2025".
                    mBind.tvMonth.setText(
                        (
                                day.toString()
                                        + " " + monthArray[month1 - 1] + " " + yearEnd + "-"
                                        + dayEnd + " " + monthArray[isAuto] + " "
                                ) + (yearEnd + 1)
                    )
                    if (WeekFormatPrefs.getTimeFormatWeek() == 0) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month1 - 1]
                                            + " " + yearEnd + "-" + dayEnd + " "
                                            + monthArray[isAuto] + " "
                                    ) + (yearEnd + 1)
                        )
                    } else if (WeekFormatPrefs.getTimeFormatWeek() == 1) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month1 - 1]
                                            + " " + yearEnd + "-" + dayEnd + " "
                                            + monthArray[isAuto] + " "
                                    ) + (yearEnd + 1)
                        )
                    } else {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month1 - 1]
                                            + " " + yearEnd + "-" + dayEnd + " "
                                            + monthArray[isAuto] + " "
                                    ) + (yearEnd + 1)
                        )
                    }
                } else {
                    // Otherwise the text puts monthArray[10] before the dash and month1's name
                    // after it, both with yearEnd.
                    mBind.tvMonth.setText(
                        (day.toString() + " " + monthArray[10] + " " + yearEnd
                                + "-" + dayEnd + " " + monthArray[month1 - 1] + " ") + yearEnd
                    )
                    if (WeekFormatPrefs.getTimeFormatWeek() == 0) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[10]
                                            + " " + yearEnd + "-" + dayEnd + " "
                                            + monthArray[month1 - 1] + " "
                                    ) + yearEnd
                        )
                    } else if (WeekFormatPrefs.getTimeFormatWeek() == 1) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[10]
                                            + " " + yearEnd + "-" + dayEnd + " "
                                            + monthArray[month1 - 1] + " "
                                    ) + yearEnd
                        )
                    } else {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[10]
                                            + " " + yearEnd + "-" + dayEnd + " "
                                            + monthArray[month1 - 1] + " "
                                    ) + yearEnd
                        )
                    }
                }
            }
        }
    }


    /**
     * Stores the date, notifies the listener, then writes the 4-digit year. The short style puts
     * it in tvYear; the long style blanks tvYear and puts it in tvMonth.
     */
    private fun setYearTime(currDate: Date) {
        this.currDate = currDate
        if (listener != null) {
            listener!!.OnChage(currDate)
        }
        val year = MyLog.getYear(this.currDate)

        // Year mode keeps tvMonth visible only in the long style; in the short style tvYear holds
        // the year.
        if (shortTimeType) {
            mBind.tvYear.setText(
                (year.toString())
            )
        } else {
            mBind.tvYear.setText("")
            mBind.tvMonth.setText(year.toString())
        }
    }

    /**
     * Special week label. Its bounds always come from getStartOfWeekMondayMidnight and
     * getSaturdayOfWeek, whatever the week-format preference, and its month and year come from
     * currDate rather than from the week's ends.
     */
    fun setWeekTime2(currDate2: Date) {
        this.currDate = currDate2
        MyLog.getStartOfWeekMidnight(currDate2)
        MyLog.getSundayOfWeek(this.currDate)
        // Only these two results feed the label: the day numbers of the start and end.
        val weekStart2 = MyLog.getStartOfWeekMondayMidnight(this.currDate)
        val weekEnd2 = MyLog.getSaturdayOfWeek(this.currDate)

        // Unlike setWeekTime, this method stores the date and computes the bounds before
        // notifying, but it still notifies before writing the text.
        if (listener != null) {
            listener!!.OnChage(this.currDate)
        }
        val day = MyLog.getDayOfMonth(weekStart2)
        val dayEnd = MyLog.getDayOfMonth(weekEnd2)
        // month and year describe currDate, so the start side of the range is named after
        // currDate's month even when the Monday is in the previous month.
        val month = MyLog.getMonthOfYear(this.currDate)
        val year = MyLog.getYear(this.currDate)

        mBind.tvYear.setText(
            MapTrackUtils.getString(
                StringResources.week
            )
        )

        MyLog.logDebugObject("输出weekStart==" + weekStart2 + "++" + weekEnd2 + "++" + day + "+￥" + this.currDate)
        // Same rule as in setWeekTime: 1 while day + 6 fits in currDate's month, 0 when the range
        // overflows into the next month.
        var isAuto = 0;
        if (day + 6 <= MyLog.getDaysInMonthOf(this.currDate)) {
            isAuto = 1;
        }
        // Ordinary months share one pattern. For example, day 3 with end day 8 in June of a 30-day
        // month gives 9 ≤ 30, so isAuto is 1 and the text is "3 June 2024-8 June 2024".
        if (month != 12 && month != 1) { //一般月份


            mBind.tvMonth.setText(
                (day
                        .toString() + " " + monthArray[month - 1] + " "
                        + year + "-" + dayEnd + " " + monthArray[month - isAuto] + " "
                        ) + year
            )
            // This reads the time_format_week preference directly with default 1, rather than
            // through WeekFormatPrefs. All three of its branches write the same text.
            if (PrefsStore.getInt("time_format_week", 1) == 0) {
                mBind.tvMonth.setText(
                    (
                            day.toString() + " " + monthArray[month - 1]
                                    + " " + year + "-" + dayEnd + " "
                                    + monthArray[month - isAuto] + " "
                            ) + year
                )
            } else if (PrefsStore.getInt(
                    "time_format_week",
                    1
                ) == 1
            ) {
                mBind.tvMonth.setText(
                    (
                            day.toString() + " " + monthArray[month - 1]
                                    + " " + year + "-" + dayEnd + " "
                                    + monthArray[month - isAuto] + " "
                            ) + year
                )
            } else {
                mBind.tvMonth.setText(
                    (
                            day.toString() + " " + monthArray[month - 1]
                                    + " " + year + "-" + dayEnd + " "
                                    + monthArray[month - isAuto] + " "
                            ) + year
                )
            }
        } else {
            // January uses the same DAY_OF_YEAR comparison as setWeekTime to decide whether the
            // start day belongs to the previous December.
            if (month == 1) {
                var c1 = Calendar.getInstance()
                c1.time = Date()

                c1.set(Calendar.YEAR, year)
                c1.set(Calendar.MONTH, month)
                c1.set(Calendar.DAY_OF_YEAR, day)

                var c2 = Calendar.getInstance()
                c2.time = Date()

                c2.set(Calendar.YEAR, year)
                c2.set(Calendar.MONTH, month)
                c2.set(Calendar.DAY_OF_YEAR, dayEnd)

                val date1 = c1.time
                val date2 = c2.time
                MyLog.logDebugObject("输出weekStart=" + weekStart2 + "++" + weekEnd2 + "++" + day + "+" + month + "+￥" + year + "\$+" + date1 + "++" + date2 + "++" + this.currDate)
                // If currDate is before January dayEnd (at today's time of day), the range runs
                // from December of year - 1 to January of year.
                if (this.currDate.compareTo(c2.time) < 0) {
                    mBind.tvMonth.setText(
                        (day
                                .toString() + " " + monthArray[11] + " " + (year - 1) + "-"
                                + dayEnd + " " + monthArray[0] + " "
                                ) + year
                    )
                    if (PrefsStore.getInt("time_format_week", 1) == 0) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[11] + " "
                                            + (year - 1) + "-" + dayEnd + " "
                                            + monthArray[0] + " "
                                    ) + year
                        )
                    } else if (PrefsStore.getInt("time_format_week", 1) == 1) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[11] + " "
                                            + (year - 1) + "-" + dayEnd + " "
                                            + monthArray[0] + " "
                                    ) + year
                        )
                    } else {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[11] + " "
                                            + (year - 1) + "-" + dayEnd + " "
                                            + monthArray[0] + " "
                                    ) + year
                        )
                    }
                } else {
                    // Otherwise the January week is labelled like an ordinary month, with isAuto
                    // choosing the end month's name.
                    mBind.tvMonth.setText(
                        (
                                day.toString() + " " + monthArray[month - 1]
                                        + " " + year + "-" + dayEnd + " "
                                        + monthArray[month - isAuto] + " "
                                ) + year
                    )
                    if (PrefsStore.getInt("time_format_week", 1) == 0) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month - 1]
                                            + " " + year + "-" + dayEnd + " "
                                            + monthArray[month - isAuto] + " "
                                    ) + year
                        )
                    } else if (PrefsStore.getInt(
                            "time_format_week",
                            1
                        ) == 1
                    ) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month - 1]
                                            + " " + year + "-" + dayEnd + " "
                                            + monthArray[month - isAuto] + " "
                                    ) + year
                        )
                    } else {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month - 1]
                                            + " " + year + "-" + dayEnd + " "
                                            + monthArray[month - isAuto] + " "
                                    ) + year
                        )
                    }
                }
            } else { // 12月
                // December case. c1 and c2 are built from today's time of day with the year
                // replaced, then compared just below.
                var c1 = Calendar.getInstance()
                c1.time = Date()

                c1.set(Calendar.YEAR, year)
                c1.set(Calendar.MONTH, month)
                c1.set(Calendar.DAY_OF_MONTH, day)
                var c2 = Calendar.getInstance()
                c2.time = Date()

                c2.set(Calendar.YEAR, year)
                c2.set(Calendar.MONTH, 12)
                c2.set(Calendar.DAY_OF_MONTH, 25)

                val date1 = c1.time
                val date2 = c2.time
                MyLog.logDebugObject("输出calendar.time=" + date1 + "++" + date2)
                if (day > 25 && c2.time.compareTo(c1.time) > 0) { //大于25号跨年
                    // Start days after the 25th spill into January, so the end side uses
                    // monthArray[isAuto] and year + 1. Day 29 gives isAuto 0, which is January.
                    mBind.tvMonth.setText(
                        (day
                                .toString() + " " + monthArray[month - 1] + " "
                                + year + "-" + dayEnd + " " + monthArray[isAuto] + " "
                                ) + (year + 1)
                    )
                    if (PrefsStore.getInt("time_format_week", 1) == 0) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month - 1]
                                            + " " + year + "-" + dayEnd + " "
                                            + monthArray[isAuto] + " "
                                    ) + (year + 1)
                        )
                    } else if (PrefsStore.getInt(
                            "time_format_week",
                            1
                        ) == 1
                    ) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month - 1]
                                            + " " + year + "-" + dayEnd + " "
                                            + monthArray[isAuto] + " "
                                    ) + (year + 1)
                        )
                    } else {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[month - 1]
                                            + " " + year + "-" + dayEnd + " "
                                            + monthArray[isAuto] + " "
                                    ) + (year + 1)
                        )
                    }
                } else {
                    // The remaining December case writes monthArray[10] before the dash and the
                    // name of month - 1 after it, both with the same year.
                    mBind.tvMonth.setText(
                        (day.toString() + " " + monthArray[10] + " "
                                + (year) + "-" + dayEnd + " " + monthArray[month - 1] + " "
                                ) + year
                    )
                    if (PrefsStore.getInt("time_format_week", 1) == 0) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[10] + " "
                                            + year + "-" + dayEnd + " "
                                            + monthArray[month - 1] + " "
                                    ) + year
                        )
                    } else if (PrefsStore.getInt(
                            "time_format_week",
                            1
                        ) == 1
                    ) {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[10] + " "
                                            + year + "-" + dayEnd + " "
                                            + monthArray[month - 1] + " "
                                    ) + year
                        )
                    } else {
                        mBind.tvMonth.setText(
                            (
                                    day.toString() + " " + monthArray[10] + " "
                                            + year + "-" + dayEnd + " "
                                            + monthArray[month - 1] + " "
                                    ) + year
                        )
                    }
                }
            }
        }
    }

    /**
     * Month label. Short style defers to setShortMonthTime; otherwise the method stores the date,
     * notifies the listener and writes the month name followed by the year.
     */
    fun setMonthTime(currDate2: Date) {
        if (shortTimeType) {
            toChangeTimeModel(2, currDate2)
            return
        }
        this.currDate = currDate2
        if (listener != null) {
            listener!!.OnChage(currDate2)
        }
        // 1-based month, so monthArray[month - 1] is its name. For example, month 3 becomes
        // "March".
        val month = MyLog.getMonthOfYear(this.currDate)
        val year = MyLog.getYear(this.currDate)

        val day =
            MapTrackUtils.getString2(StringResources.day)
        val week =
            MapTrackUtils.getString2(StringResources.week)
        val month2 =
            MapTrackUtils.getString2(StringResources.month)
        // tvYear shows the localised word for month, and tvMonth gets the value, for example
        // "March   2024" with three spaces.
        mBind.tvYear.setText(month2)
        mBind.tvMonth.setText(
            (monthArray[month - 1])+"   "+ year

        )
    }

    /**
     * Renders without re-wiring anything. Type 0 is a day, 1 a week and 2 a month, and any other
     * value falls back to the day format. It relies on the caller having already swapped in the
     * short name arrays.
     */
    private fun toChangeTimeModel(type: Int, currDate: Date) {
        when (type) {
            0 -> {
                setShortDayTime(currDate)
            }


            1 -> {
                setShortWeekTime(currDate)
            }

            2 -> {
                setShortMonthTime(currDate)
            }

            else -> {
                setShortDayTime(currDate)
            }
        }
    }

    /**
     * Runs one of the short init methods. Each one replaces weekArray and monthArray, hides
     * tvMonth, renders currDate and installs new arrow listeners. Unknown types fall back to the
     * short day setup.
     */
    private fun toChangeTimeInit(type: Int) {
        when (type) {
            0 -> {
                initShortDayView()
            }

            1 -> {
                initShortWeekView()
            }

            2 -> {
                initShortMonthView()
            }

            else -> {
                initShortDayView()
            }
        }

    }

    /**
     * Short day label in tvYear: abbreviated weekday, a comma, then the date without the year. If
     * the date matches the current year and month and its day equals TodayHelper.getTodayIndex(),
     * the localised word for today replaces it.
     */
    fun setShortDayTime(currDate: Date) {
        this.currDate = currDate
        if (listener != null) {
            listener!!.OnChage(currDate)
        }
        val week = MyLog
            .getDayOfWeek(currDate)
        val day = MyLog
            .getDayOfMonth(currDate)
        val month = MyLog
            .getMonthOfYear(currDate)
        // time_format 0 or 2 puts the month before the day, with a leading space. Any other value
        // puts the day first. For example, Tuesday 5 March with format 3 gives the short Tuesday
        // name, a comma, "5", a space and the short March name.
        if (PrefsStore.getInt("time_format", 3) == 0 || PrefsStore.getInt(
                "time_format", 3
            ) == 2
        ) {
            mBind.tvYear.setText(
                (
                        " " + weekArray[week - 1]
                                + "," + monthArray[month - 1] + " "
                        ) + day
            )
        } else {
            mBind.tvYear.setText(
                (weekArray[week - 1]
                        + "," + day + " "
                        + monthArray[month - 1])
            )
        }

        // Year and month are compared with a fresh Date(), but the day is compared with
        // TodayHelper.getTodayIndex(), so all three must agree before "today" replaces the label.
        if (MyLog
                .getYear(currDate) == MyLog
                .getYear(Date()) && MyLog
                .getMonthOfYear(currDate) == MyLog
                .getMonthOfYear(Date()) && MyLog
                .getDayOfMonth(currDate) == TodayHelper.getTodayIndex()
        ) {
            mBind.tvYear.setText(
                MapTrackUtils.getString(
                    StringResources.world_clock_today
                )
            )
        }
    }

    /**
     * Same label as setShortDayTime, but without the listener call and without a leading space in
     * the month-first format.
     */
    fun setShortDayTime2(currDate: Date) {
        this.currDate = currDate
        val week = MyLog
            .getDayOfWeek(currDate)
        val day = MyLog
            .getDayOfMonth(currDate)
        val month = MyLog
            .getMonthOfYear(currDate)
        if (PrefsStore.getInt("time_format", 3) == 0 || PrefsStore.getInt(
                "time_format", 3
            ) == 2
        ) {
            mBind.tvYear.setText(
                (
                        weekArray[week - 1] + "," + monthArray[month - 1]
                                + " " + day)
            )
        } else {
            mBind.tvYear.setText(
                (weekArray[week - 1]
                        + "," + day + " "
                        + monthArray[month - 1])
            )
        }

        if (MyLog
                .getYear(currDate) == MyLog
                .getYear(Date()) && MyLog
                .getMonthOfYear(currDate) == MyLog
                .getMonthOfYear(Date()) && MyLog
                .getDayOfMonth(currDate) == TodayHelper.getTodayIndex()
        ) {
            mBind.tvYear.setText(
                MapTrackUtils.getString(
                    StringResources.world_clock_today
                )
            )
        }
    }

    /**
     * Stores the date, notifies the listener and shows only the abbreviated month name, with no
     * year.
     */
    fun setShortMonthTime(currDate2: Date) {
        this.currDate = currDate2
        if (listener != null) {
            listener!!.OnChage(currDate2)
        }
        val month = MyLog
            .getMonthOfYear(this.currDate)
        // A month from 1 to 12 indexes the short month names at month - 1.
        mBind.tvYear.setText(monthArray[month - 1].toString())
    }

    /**
     * Short week label in tvYear, without a year. The bounds come from the time_format_week
     * preference read directly with default 1, using the same three helper pairs as setWeekTime.
     */
    fun setShortWeekTime(currDate2: Date) {
        this.currDate = currDate2
        if (listener != null) {
            listener!!.OnChage(currDate2)
        }
        val weekStart = MyLog
            .getStartOfWeekMidnight(this.currDate)
        val weekEnd = MyLog
            .getSundayOfWeek(this.currDate)
        var weekStartDate = weekStart
        var weekEndDate = weekEnd
        // A value of 0 selects the Monday-start and Saturday-end helpers, 1 the start-of-week and
        // Sunday helpers, and anything else the first-day-of-week start plus six days.
        if (PrefsStore
                .getInt("time_format_week", 1) == 0
        ) {
            weekStartDate = MyLog
                .getStartOfWeekMondayMidnight(this.currDate)
            weekEndDate = MyLog
                .getSaturdayOfWeek(this.currDate)
        } else if (PrefsStore
                .getInt("time_format_week", 1) == 1
        ) {
            weekStartDate = MyLog
                .getStartOfWeekMidnight(this.currDate)
            weekEndDate = MyLog
                .getSundayOfWeek(this.currDate)
        } else {
            weekStartDate = MyLog
                .getFirstDayOfWeekMidnight(this.currDate)
            weekEndDate = MyLog
                .getDatePlus6Days(weekStartDate)
        }
        // Day and month of both ends decide whether the month name appears once or twice.
        val day = MyLog
            .getDayOfMonth(weekStartDate)
        val dayEnd = MyLog
            .getDayOfMonth(weekEndDate)
        val month = MyLog
            .getMonthOfYear(weekStartDate)
        val monthEnd = MyLog
            .getMonthOfYear(weekEndDate)
        val timeFormat = PrefsStore
            .getInt(
                "time_format",
                3
            )
        // Formats other than 0 and 2 put the day before the month name.
        if (timeFormat != 0 && timeFormat != 2) {
            // A week within one month names the month once, for example "3 - 9" followed by the
            // short March name. A week across months names both, as in "30 Dec - 5 Jan".
            if (month == monthEnd) {
                mBind.tvYear.setText(
                    (
                            day.toString() + " - "
                                    + dayEnd + " " + monthArray[month - 1]
                            )
                )
            } else {
                mBind.tvYear.setText(
                    (
                            day.toString() + " "
                                    + monthArray[month - 1]
                                    + " - " + dayEnd + " "
                                    + monthArray[monthEnd - 1])
                )
            }
        } else {
            // Month-first ordering for formats 0 and 2, with the same collapse to a single month
            // name when both ends share a month.
            if (month == monthEnd) {
                mBind.tvYear.setText(
                    (
                            monthArray[month - 1] + " "
                                    + day + " - " + dayEnd)
                )
            } else {
                mBind.tvYear.setText(
                    (
                            monthArray[month - 1] + " "
                                    + day + " - " + monthArray[monthEnd - 1] + " "
                                    + dayEnd)
                )
            }
        }
    }


    /**
     * Back arrow in year mode: subtracts one calendar year from currDate, keeping the day and
     * time, with no lower limit.
     */
    private fun initYearViewClick3(view: View) {
        val calendar = Calendar.getInstance()
        calendar.time = currDate
        calendar.add(Calendar.YEAR, -1)
        val preYear: Date = calendar.time
        currDate = preYear
        setYearTime(preYear)
    }

    /**
     * Forward arrow in long day mode. The next day is truncated to midnight and refused if it is
     * after today's midnight or after dayEndDate. For example, if currDate is today, tomorrow
     * compares greater than today and a toast is shown.
     */
    private fun initDayViewClick12(view: View) {
        var timeStr: Date = MyLog
            .getNextDay(currDate)
        val nowDate = MyLog
            .formatDate("yyyy-MM-dd", Date())//今天時間
        val t = MyLog
            .formatDate("yyyy-MM-dd", timeStr)
        val dataNew = MyLog
            .str2Date(nowDate, "yyyy-MM-dd")
        val dateT = MyLog
            .str2Date(t, "yyyy-MM-dd")
        // This stays false while dayEndDate is null, leaving today as the only limit.
        var futureNex = false
        if (dayEndDate != null) {
            futureNex = dateT!!.compareTo(dayEndDate) > 0
        }
        // dateT and dataNew are both midnight values, so the time of day never decides the
        // comparison.
        if (dateT!!.compareTo(dataNew) > 0 || futureNex) {
            Toast.makeText(
                context,
                StringResources.select_future_date,
                Toast.LENGTH_LONG
            )
                .show()
        } else {
            // getNextDay is recomputed from currDate here rather than reusing timeStr. setDayTime
            // then renders the result and notifies the listener.
            currDate = MyLog
                .getNextDay(currDate)
            setDayTime(currDate)
        }
    }

    /**
     * Moves to the Sunday that ends the previous week. Stepping back has no lower limit.
     */
    private fun initWeekView2Click5(view: View) {
        val preWeek = MyLog
            .getSundayOfPreviousWeek(currDate)
        currDate = preWeek
        setWeekTime2(preWeek)
    }

    /**
     * Moves to the Monday that starts the next week. A target after the current moment is
     * refused.
     */
    private fun initWeekView2Click6(view: View) {
        var timeStr: Date = MyLog
            .getMondayOfNextWeek(
                currDate
            )
        if (timeStr.getTime() > System.currentTimeMillis()) {
            Toast.makeText(
                context,
                StringResources.select_future_date,
                Toast.LENGTH_LONG
            )
                .show()
        } else {
            currDate = timeStr
            setWeekTime2(timeStr)
            MyLog.logDebugObject("mBind.imgDateNext  " + currDate)
        }
    }

    /**
     * Forward arrow in year mode: adds one year while keeping the day and time, and refuses the
     * result if it is after now. For example, with now at 5 March 2024, 10 June 2023 becomes 10
     * June 2024, which is in the future, so a toast is shown.
     */
    private fun initYearViewClick4(view: View) {
        var timeStr: Date = currDate
        val calendar = Calendar.getInstance()
        calendar.time = timeStr
        calendar.add(Calendar.YEAR, 1)
        timeStr = calendar.time
        // The check compares full timestamps, so the exact time carried over from currDate can
        // decide between acceptance and refusal.
        if (timeStr.getTime() > System.currentTimeMillis()) {
            Toast.makeText(
                context,
                StringResources.select_future_date,
                Toast.LENGTH_LONG
            )
                .show()
        } else {
            currDate = timeStr
            setYearTime(timeStr)
        }
    }

    /**
     * Back arrow in long day mode: moves to getYesterday(currDate) with no lower limit, then
     * redraws through setDayTime.
     */
    private fun initDayViewClick11(view: View) {
        var timeStr: Date = MyLog
            .getYesterday(currDate)
        currDate = timeStr
        setDayTime(timeStr)
    }

    /**
     * Back arrow in month mode: moves to getPreviousMonth(currDate) with no lower limit.
     * setMonthTime may still redirect to the short month label.
     */
    private fun initMonthViewClick7(view: View) {
        val preMonth = MyLog
            .getPreviousMonth(currDate)
        currDate = preMonth
        setMonthTime(preMonth)
    }

    /**
     * Forward arrow in month mode. A target is refused only when its month number exceeds the
     * current month within the current year. For example, in March 2024, April 2024 is refused.
     */
    private fun initMonthViewClick8(view: View) {
        val nextdate: Date = MyLog
            .getNextMonth(currDate)
        if (MyLog
                .getMonthOfYear(
                    nextdate
                ) > MyLog
                .getMonthOfYear(
                    Date()
                ) && MyLog
                .getYear(nextdate) == MyLog
                .getYear(
                    Date()
                )
        ) {
            Toast.makeText(
                context,
                StringResources.select_future_date,
                Toast.LENGTH_LONG
            )
                .show()
        } else {
            // Accepted targets become currDate and are drawn by setMonthTime, which notifies the
            // listener.
            currDate = nextdate
            setMonthTime(nextdate)
        }
    }

    /**
     * Back arrow in short day mode: steps back a day with no limit and renders through
     * toChangeTimeModel(0).
     */
    private fun initShortDayViewClick13(view: View) {
        var timeStr: Date = MyLog
            .getYesterday(currDate)
        currDate = timeStr
        toChangeTimeModel(0, timeStr)
    }

    /**
     * Forward arrow in short day mode. It uses the same midnight comparison against today and
     * dayEndDate as initDayViewClick12, but renders the short label.
     */
    private fun initShortDayViewClick14(view: View) {
        var timeStr: Date = MyLog
            .getNextDay(currDate)
        val nowDate = MyLog
            .formatDate("yyyy-MM-dd", Date())//今天時間
        val t = MyLog
            .formatDate("yyyy-MM-dd", timeStr)
        val dataNew = MyLog
            .str2Date(nowDate, "yyyy-MM-dd")
        val dateT = MyLog
            .str2Date(t, "yyyy-MM-dd")
        var futureNex = false
        if (dayEndDate != null) {
            futureNex = dateT!!.compareTo(dayEndDate) > 0
        }
        // The target is refused when it is after today's midnight, or after dayEndDate when that
        // is set.
        if (dateT!!.compareTo(dataNew) > 0 || futureNex) {
            Toast.makeText(
                context,
                StringResources.select_future_date,
                Toast.LENGTH_LONG
            )
                .show()
        } else {
            currDate = MyLog
                .getNextDay(currDate)
            toChangeTimeModel(0, currDate)
        }
    }

    /**
     * Forward arrow in short month mode, with the same current-year month check as
     * initMonthViewClick8. Accepted months are rendered through toChangeTimeModel(2).
     */
    private fun initMonthViewClick18(view: View) {
        val nextdate: Date = MyLog
            .getNextMonth(currDate)
        if (MyLog
                .getMonthOfYear(
                    nextdate
                ) > MyLog
                .getMonthOfYear(
                    Date()
                ) && MyLog
                .getYear(nextdate) == MyLog
                .getYear(
                    Date()
                )
        ) {
            Toast.makeText(
                context,
                StringResources.select_future_date,
                Toast.LENGTH_LONG
            )
                .show()
        } else {
            currDate = nextdate
            toChangeTimeModel(2, nextdate)
        }
    }

    /**
     * Back arrow in long week mode: moves to getPreviousWeekDay(currDate), and setWeekTime then
     * recomputes the bounds of the week containing that date.
     */
    private fun initWeekViewClick9(view: View) {
        MyLog.logDebugObject("当前时间：" + currDate)
        val preWeek = MyLog
            .getPreviousWeekDay(currDate)
        currDate = preWeek
        setWeekTime(preWeek)
    }

    /**
     * Forward arrow in long week mode: advances currDate by getDatePlus6Days and refuses the
     * result if its timestamp is after now. setWeekTime then redraws the week that contains the
     * new date.
     */
    private fun initWeekViewClick10(view: View) {
        MyLog.logDebugObject("当前时间：" + currDate)
        val timeStr = MyLog
            .getDatePlus6Days(currDate)
        // This compares exact milliseconds, so the result depends on the time of day that currDate
        // carries.
        if (timeStr.getTime() > System.currentTimeMillis()) {
            Toast.makeText(
                context,
                StringResources.select_future_date,
                Toast.LENGTH_LONG
            )
                .show()
        } else {
            currDate = timeStr
            setWeekTime(timeStr)
            MyLog.logDebugObject("mBind.imgDateNext  " + currDate)
        }
    }

    /**
     * Back arrow in short week mode: the same step back as initWeekViewClick9, rendered through
     * toChangeTimeModel(1).
     */
    private fun initShortWeekViewClick15(view: View) {
        val preWeek = MyLog
            .getPreviousWeekDay(currDate)
        currDate = preWeek
        toChangeTimeModel(1, preWeek)
    }

    /**
     * Forward arrow in short week mode, with the same six-day step and the same future check as
     * initWeekViewClick10.
     */
    private fun initShortWeekViewClick16(view: View) {
        val timeStr = MyLog
            .getDatePlus6Days(currDate)
        if (timeStr.getTime() > System.currentTimeMillis()) {
            Toast.makeText(
                context,
                StringResources.select_future_date,
                Toast.LENGTH_LONG
            )
                .show()
        } else {
            currDate = timeStr
            toChangeTimeModel(1, timeStr)
        }
    }

    /**
     * Back arrow in short month mode: moves to the previous month with no lower limit and renders
     * the short month name.
     */
    private fun initShortMonthViewClick17(view: View) {
        val preMonth = MyLog
            .getPreviousMonth(currDate)
        currDate = preMonth
        toChangeTimeModel(2, preMonth)
    }

    /**
     * Tints the labels and arrows from the theme captured at construction. It runs at the end of
     * initView and can be called again later, but it only reads the stored themeColor.
     */
    fun themeColor() {

        // Nothing is tinted when the theme has no navImageColor or when
        // MapTrackUtils.isKidsAppInstalled() returns true, so the layout's own colours remain.
        if (themeColor?.navImageColor != null && !MapTrackUtils.isKidsAppInstalled()) {
            MyLog.logDebugObject("输出themeColor?.themeName=" + themeColor?.themeName)
            // Themes named "white" and "babyblue" keep the layout colours. Every other theme
            // applies the parsed navImageColor to both labels, both arrows and the icon day text,
            // but not to ivIcon.
            if (themeColor?.themeName != "white" && themeColor?.themeName != "babyblue") {
                mBind.tvYear.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor));
                mBind.tvMonth.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor));
                mBind.imgDatePre.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor));
                mBind.imgDateNext.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor));
                mBind.tvIconDay.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor));

            }

            if ("com.dradanor.tikkers" == "com.dradanor.crivitwatch") {
                mBind.tvYear.setTextColor(
                    MapTrackUtils.getColor(
                        ColorRes.toolbarTabSelected
                    )
                );
                mBind.tvMonth.setTextColor(
                    MapTrackUtils.getColor(
                        ColorRes.toolbarTabSelected
                    )
                );
                mBind.imgDatePre.setColorFilter(
                    MapTrackUtils.getColor(
                        ColorRes.toolbarTabSelected
                    )
                );
                mBind.imgDateNext.setColorFilter(
                    MapTrackUtils.getColor(
                        ColorRes.toolbarTabSelected
                    )
                );
                mBind.tvIconDay.setTextColor(
                    MapTrackUtils.getColor(
                        ColorRes.toolbarTabSelected
                    )
                );
                mBind.ivIcon.setColorFilter(
                    MapTrackUtils.getColor(
                        ColorRes.toolbarTabSelected
                    )
                );
            }


        }
    }
}

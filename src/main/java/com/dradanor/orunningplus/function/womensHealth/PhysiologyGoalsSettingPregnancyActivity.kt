/*
 * Drives the pregnancy settings screen. initView fills the picker value lists, wires views to
 * PregnancySettingClickListener and the first-pregnancy switch to PregnancyPickerListener, applies
 * theme colors, and picks one of two layouts from the STATION_PERIOD preference. The shared
 * menstruation record from AppRealmHolder keeps the pregnancy dates as epoch seconds, and this
 * class rewrites it with blocking Realm writes during setup and in refreshDateDisplay. Every date
 * built here is shown through formatDate, whose pattern follows the time_format preference. From
 * onStart until onDestroy, EventBus messages 8 and 9 refresh the reminder label and the start date
 * on the main thread.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import app.support.AppUtils
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.handler.DateUtils
import db.RealmManager
import app.event.MessageEvent
import io.realm.kotlin.UpdatePolicy
import app.resources.StringResources
import v7.ActivityStyleHolder

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhysiologyGoalsSettingPregnancyActivity :
    BaseActivity<ActivityPhysiologyGoalsSettingPregnancyBinding>() {
    // Fields, not properties: the screen's Java listeners read and set them directly.
    @JvmField val hourList: ArrayList<String> = ArrayList<String>()
    /**
     * This list and hourList start empty and are filled by initView with two-digit strings: "00"
     * to "59" here and "00" to "23" in hourList.
     */
    @JvmField val minuteList: ArrayList<String> = ArrayList<String>()

    /**
     * These labels are resolved through MapTrackUtils.getString2 once, when the activity object is
     * constructed, not when the view is built.
     */
    @JvmField val hourUnit = MapTrackUtils.getString2(StringResources.time_unit_h)
    @JvmField val minuteUnit = MapTrackUtils.getString2(StringResources.minuteshort)

    val physiologicalDays = MapTrackUtils.getString2(StringResources.physiological_days)
    private val monthUnit = MapTrackUtils.getString2(StringResources.month)
    /**
     * This starts as a color resource id, not a color value. initView replaces both it and
     * dateTextColor with resolved color ints, so a read before initView gets the id.
     */
    @JvmField var primaryColor: Int = ColorRes.colorPrimary
    @JvmField var dateTextColor:Int = ColorRes.white_date_text_color
    @JvmField var selectedIndex=0
    @JvmField var firstPregnancy=false

    private val periodLengthList = ArrayList<String>()
    private val periodDayList = ArrayList<String>()
    private val labelList = ArrayList<String>()
    private val yearList: ArrayList<String> = ArrayList<String>()
    private val monthList = ArrayList<String>()
    private val dayIndexList: ArrayList<String> = ArrayList<String>()
    private val cycleLengthList = ArrayList<String>()
    @JvmField var defaultIndex=6
    @JvmField val limitCount=2
    var defaultTime="6:0"
    @JvmField var enabledFlag=true
    /**
     * The record is fetched once, at construction, and initView shows its pregnancyEndTime. The
     * other code in this class re-reads the record through getInstance().getMenstruation() each
     * time.
     */
    @JvmField val menstruationModel = AppRealmHolder.getInstance().getMenstruation()
    var calendar: Calendar = Calendar.getInstance()
    /**
     * This holds whichever pattern the last formatDate call picked.
     */
    private var dateFormat = "yyyy-MM-dd"


    /**
     * A pregnancyLastTimeMenstruation of 0 counts as unset, and then neither text view nor the
     * record changes. Otherwise the start and start plus 280 days fill startDateText and
     * endDateText.
     */
    fun refreshDateDisplay() {
        val lastPeriodStart = AppRealmHolder.getInstance().getMenstruation().pregnancyLastTimeMenstruation

        if (lastPeriodStart != 0L) {
            // The record stores seconds, and Date wants milliseconds, so the value is multiplied
            // by 1000.
            val startDate = Date(lastPeriodStart * 1000)
            mBind.startDateText.text = formatDate(startDate)

            // the end date lies 280 days after the start of the last period
            val calendarEnd = Calendar.getInstance().apply {
                time = startDate
                // 280 days is 24,192,000 seconds. Calendar adds calendar days in local time, so
                // across a daylight-saving change the stored difference can be an hour more or
                // less.
                add(Calendar.DAY_OF_MONTH, 280)
            }

            val endDate = calendarEnd.time

            mBind.endDateText.text = formatDate(endDate)
            // When the "STATION_PERIOD" flag is set, the computed end date (start + 280 days) is
            // stored as the due date; the stored start stays as picked.
            if(PrefsStore.getBoolean("STATION_PERIOD",false)){
                RealmManager.db.writeBlocking {
                    copyToRealm(
                        AppRealmHolder.getInstance().getMenstruation().apply {
                            // Integer division turns milliseconds back into whole seconds and
                            // drops the sub-second part.
                            pregnancyDueDate = calendarEnd.timeInMillis / 1000
                        },
                        UpdatePolicy.ALL
                    )
                }
            }
        }
    }

    /**
     * time_format 0 gives yyyy-MM-dd, 1 gives yyyy-dd-MM and 2 gives MM-dd-yyyy. Any other value
     * gives dd-MM-yyyy, including the default 3 when the key is absent. The chosen pattern is also
     * stored in dateFormat.
     */
    fun formatDate(date: Date): String {
        dateFormat = if (PrefsStore.getInt("time_format", 3) == 0) {
            "yyyy-MM-dd"
        } else if (PrefsStore.getInt("time_format", 3) == 1) {
            "yyyy-dd-MM"
        } else if (PrefsStore.getInt("time_format", 3) == 2) {
            "MM-dd-yyyy"
        } else {
            "dd-MM-yyyy"
        }
        return DateUtils.date2Str(
            dateFormat,
            date
        )
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_physiology_goals_setting_pregnancy
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {
        // The ranges are inclusive: 2..8 gives 7 entries, 1..7 gives 7, and 21..35 gives 15.
        for (e in 2..8) {
            periodLengthList.add("$e")
        }
        for (e in 1..7) {
            periodDayList.add("$e")
        }
        for (e in 21..35) {
            cycleLengthList.add("$e")
        }
        labelList.add(physiologicalDays)
        // This builds 11 entries, newest first, from the current year down to ten years before it.
        for (year in 0..10) {
            yearList.add("${DateUtilsHolder.mainEventHandler.getYear(Date()) - year}")
        }

        monthList.add(MapTrackUtils.getString2(StringResources.shortjanuary))
        monthList.add(MapTrackUtils.getString2(StringResources.shortfebruary))
        monthList.add(MapTrackUtils.getString2(StringResources.shortmarch))
        monthList.add(MapTrackUtils.getString2(StringResources.shortapril))
        monthList.add(MapTrackUtils.getString2(StringResources.shortmay))
        monthList.add(MapTrackUtils.getString2(StringResources.shortjune))
        monthList.add(MapTrackUtils.getString2(StringResources.shortjuly))
        monthList.add(MapTrackUtils.getString2(StringResources.shortaugust))
        monthList.add(MapTrackUtils.getString2(StringResources.shortseptember))
        monthList.add(MapTrackUtils.getString2(StringResources.shortoctober))
        monthList.add(MapTrackUtils.getString2(StringResources.shortnovember))
        monthList.add(MapTrackUtils.getString2(StringResources.shortdecember))


        // The reminder label maps 0 to none, 1 to one day and 2 to two days. Every other stored
        // value, negative ones too, shows one week. onGetEvent repeats this mapping for message 8.
        mBind.reminderText.setOnClickListener(PregnancySettingClickListener(this, 3))
        if(PrefsStore.getInt("PREGNANCY_REMIND_TIME_DAY",0)==0){
            mBind.reminderText.text = MapTrackUtils.getString2(StringResources.womensHealth_reminderNone)
        }else if(PrefsStore.getInt("PREGNANCY_REMIND_TIME_DAY",0)==1){
            mBind.reminderText.text =MapTrackUtils.getString2(StringResources.womensHealth_reminderOneDay)
        }else if(PrefsStore.getInt("PREGNANCY_REMIND_TIME_DAY",0)==2){
            mBind.reminderText.text = MapTrackUtils.getString2(StringResources.womensHealth_reminderTwoDay)
        }else{
            mBind.reminderText.text = MapTrackUtils.getString2(StringResources.womensHealth_reminderOneWeek)
        }

        // For a returned value of 30, the loop adds "30", "29" down to "0", which is 31 entries
        // including "0". For a negative value the list stays empty.
        var day = DateUtilsHolder.mainEventHandler.getDaysInMonthOf(Date())
        if (0 <= day) {
            for (e in 0..day) {
                dayIndexList.add("${DateUtilsHolder.mainEventHandler.getDaysInMonthOf(Date()) - e}")
            }
        }

        for (e in 0..59) {
            // Values below 10 get a leading zero: 5 becomes "05", while 12 stays "12".
            minuteList.add((if (e > 9) "" else "0") + "" + e)
            if (e < 24) {
                hourList.add((if (e > 9) "" else "0") + "" + e)
            }
        }
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.womensHealth_setting_pregnancySettings),
            true
        )
        mBind.includeToolbar.ivRight.setImageResource(DrawableRes.mens_particulars)
        mBind.includeToolbar.ivRight.visibility = View.VISIBLE

        // The preference is copied into the record each time initView runs. When it is true, the
        // write also sets lastPregnancyEvent to 2 and pregnancyLastEventTime to 1. When it is
        // false, only isFirstPregnant is cleared.
        firstPregnancy =  PrefsStore.getBoolean("first_pregnancy_setting",false)
        if(firstPregnancy){
            mBind.firstPregnancySwitch.isChecked = true
            // writeBlocking holds the UI thread until the commit finishes. UpdatePolicy.ALL lets
            // copyToRealm overwrite the existing object with the same primary key instead of
            // failing.
            RealmManager.db.writeBlocking {
                copyToRealm(
                    AppRealmHolder.getInstance().getMenstruation().apply {
                        this.isFirstPregnant = true
                        lastPregnancyEvent = 2
                        pregnancyLastEventTime = 1
                    },
                    UpdatePolicy.ALL
                )
            }
        }else{
            mBind.firstPregnancySwitch.isChecked = false
            RealmManager.db.writeBlocking {
                copyToRealm(
                    AppRealmHolder.getInstance().getMenstruation().apply {
                        this.isFirstPregnant = false
                    },
                    UpdatePolicy.ALL
                )
            }
        }
        // The listener is attached after isChecked is set, so the programmatic check above is not
        // passed to it.
        mBind.firstPregnancySwitch.setOnCheckedChangeListener (PregnancyPickerListener(this, 0))
        mBind.pregnancyEndText.text = menstruationModel.pregnancyEndTime
        mBind.pregnancyEndText.setOnClickListener(PregnancySettingClickListener(this, 4))

        mBind.startDateText.setOnClickListener(PregnancySettingClickListener(this, 5))


        mBind.includeToolbar.ivRight.setOnClickListener(PregnancySettingClickListener(this, 6))
        mBind.pregnancyEndLayout.setOnClickListener(PregnancySettingClickListener(this, 7))

        //坐月子按钮显示
        if( PrefsStore.getBoolean("first_confinement_setting", true)){
            mBind.confinementLayout.visibility = View.VISIBLE
        }else{
            mBind.confinementLayout.visibility = View.GONE
        }
        if( PrefsStore.getBoolean("first_confinement_setting", true)){
            mBind.arrowImage.setImageResource(DrawableRes.women_down)
        }else{
            mBind.arrowImage.setImageResource(DrawableRes.women_up)
        }
        mBind.flagButton.setOnClickListener(PregnancySettingClickListener(this, 8))
        // The resolved style name is compared with one fixed package-style string. A match forces
        // a black toolbar with a white title under the white theme, and a white back icon in every
        // theme.
        val appTheme = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.style)
        if (getThemeColor()?.globalTextColor != null) {
            if (getThemeColor()?.themeName=="white" && appTheme == "com.dradanor.crivitwatch") {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    ContextCompat.getColor(OSportApplication.appContextHolder.appContext, R.color.black))
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    ContextCompat.getColor(OSportApplication.appContextHolder.appContext, R.color.white))

            } else {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))

            }
            mBind.colorTextA.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.colorTextB.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.colorTextC.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.colorTextD.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.colorTextE.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.dayCountText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.dayCountText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.weekCountText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.unitText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.unitTextB.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.endDateText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.periodText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.dueDateText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.startDateText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.reminderText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.pregnancyEndText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

            // A gradient is drawn only when the list has exactly two entries. With any other size,
            // the solid color comes from the first entry, or from null when the list is empty or
            // null, through getOrNull.
            if (getBackGroundColorLists()!=null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)), ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.gradientView.background = gradientDrawable
            } else {
                mBind.gradientView.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // When getThemeColor() returns null, both comparisons are true, so the tint is applied
        // with a null color string passed to parseColorOrDefault.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName!="white") {
            mBind.includeToolbar.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
            mBind.arrowImage.setColorFilter(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor))

        }
        if(appTheme == "com.dradanor.crivitwatch"){
            com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.setImageTint(R.color.white, mBind.includeToolbar.ivBack)
        }

        // The theme colors are used when the theme defines a global text color; otherwise the two
        // resource colors are resolved through ContextCompat.
        if (getThemeColor()?.globalTextColor != null) {
            primaryColor = ZenmefenUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor)
            dateTextColor = ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
        } else {
            primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }
        // The cycle watch row is shown only when a BLE device is connected and the
        // women_cycle_watch preference is on.
        if (com.dradanor.orunningplus.manager.BleDeviceManager.isConnected() && PrefsStore.getBoolean("women_cycle_watch", false)) {
            mBind.cycleWatchView.visibility = View.VISIBLE
        } else {
            mBind.cycleWatchView.visibility = View.GONE
        }

        mBind.dueDateLayout.setOnClickListener(PregnancySettingClickListener(this, 0));
        mBind.pregnancyEndLayout.setOnClickListener(PregnancySettingClickListener(this, 1));
        mBind.dueDateText.setOnClickListener(PregnancySettingClickListener(this, 2));

        // With STATION_PERIOD off, the screen shows the period layout. The start and end fields
        // are locked with the "none" text, and only the due date can be picked.
        if(!PrefsStore.getBoolean("STATION_PERIOD",false)){
            mBind.periodGroup.visibility = View.VISIBLE
            mBind.pregnancyGroup.visibility = View.GONE
            mBind.periodNoticeView.visibility = View.VISIBLE
            mBind.pregnancyNoticeView.visibility = View.GONE
            mBind.confinementLayout.visibility = View.GONE
            mBind.confinementNoticeView.visibility = View.GONE
            mBind.startDateText.isEnabled = false
            mBind.endDateText.isEnabled = false
            mBind.startDateText.setText(OSportApplication.appContextHolder.appContext.getString(StringResources.womensHealth_reminderNone))
            mBind.endDateText.setText(OSportApplication.appContextHolder.appContext.getString(StringResources.womensHealth_reminderNone))
            val dueDateTimeStamp = AppRealmHolder.getInstance().getMenstruation().pregnancyDueDate
            // A stored due date in seconds is shown as it is. A zero due date is set to now plus
            // 280 days, which is both shown and written back in seconds.
            if (dueDateTimeStamp != 0L) {
                val date = Date(dueDateTimeStamp * 1000)
                mBind.dueDateText.text = formatDate(date)
            } else {
                val calendar = Calendar.getInstance()
                val currentDate = Date()
                calendar.time = currentDate
                calendar.add(Calendar.DAY_OF_MONTH, 280)
                val futureDate = calendar.time
                mBind.dueDateText.text = formatDate(futureDate)
                RealmManager.db
                    .writeBlocking {copyToRealm( AppRealmHolder.getInstance().getMenstruation().apply {
                        this.pregnancyDueDate = calendar.timeInMillis/1000
                    }, UpdatePolicy.ALL )}

            }
            // This runs after the "none" texts are set, so a stored last-period start replaces
            // them with real dates. STATION_PERIOD is off here, so the call writes nothing.
            refreshDateDisplay()
            if(AppRealmHolder.getInstance().getMenstruation().pregnancyDueDate==0L){
                RealmManager.db
                    .writeBlocking {copyToRealm( AppRealmHolder.getInstance().getMenstruation().apply {
                        // This subtracts a millisecond span (20 days = 1,728,000,000 ms) from
                        // getCurrentDateTimestamp() and stores seconds, as the other writes to
                        // pregnancyDueDate do. The check reads the stored record, so the due date
                        // written just above is kept.
                        this.pregnancyDueDate = (DateUtilsHolder.mainEventHandler.getCurrentDateTimestamp().toLong()-(1000*60*60*24*20))/1000
                    }, UpdatePolicy.ALL )}
            }
            mBind.dueDateText.setEnabled(true)
        }else{
            // With STATION_PERIOD on, the pregnancy layout is shown. refreshDateDisplay then fills
            // the start and end dates and stores start plus 280 days as the due date.
            mBind.periodGroup.visibility = View.GONE
            mBind.pregnancyGroup.visibility = View.VISIBLE
            mBind.periodNoticeView.visibility = View.GONE
            mBind.pregnancyNoticeView.visibility = View.VISIBLE
            mBind.confinementLayout.visibility = View.VISIBLE
            mBind.confinementNoticeView.visibility = View.VISIBLE
            // The due-date field shows "none" in this mode. refreshDateDisplay does not touch
            // dueDateText, so the setText after it leaves the same text.
            mBind.dueDateText.setText(OSportApplication.appContextHolder.appContext.getString(StringResources.womensHealth_reminderNone))
            refreshDateDisplay()
            mBind.startDateText.isEnabled = true
            mBind.endDateText.isEnabled = true
            mBind.dueDateText.setText( OSportApplication.appContextHolder.appContext.getString(StringResources.womensHealth_reminderNone))
        }
    }
    override fun onClick(v: View) {
    }

    /**
     * Unregistering here pairs with registerEventBus in onStart. The subscription stays active
     * while the activity is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // Only message types 8 and 9 are handled; every other type is ignored.
        when (event.messageType) {
            8 -> {
                if(PrefsStore.getInt("PREGNANCY_REMIND_TIME_DAY",0)==0){
                    mBind.reminderText.text = OSportApplication.appContextHolder.appContext.getString(StringResources.womensHealth_reminderNone)
                }else if(PrefsStore.getInt("PREGNANCY_REMIND_TIME_DAY",0)==1){
                    mBind.reminderText.text = OSportApplication.appContextHolder.appContext.getString(StringResources.womensHealth_reminderOneDay)
                }else if(PrefsStore.getInt("PREGNANCY_REMIND_TIME_DAY",0)==2){
                    mBind.reminderText.text = OSportApplication.appContextHolder.appContext.getString(StringResources.womensHealth_reminderTwoDay)
                }else{
                    mBind.reminderText.text = OSportApplication.appContextHolder.appContext.getString(StringResources.womensHealth_reminderOneWeek)
                }
            }
            9 -> {
                val lastPeriodStart = AppRealmHolder.getInstance().getMenstruation().pregnancyLastTimeMenstruation

                if (lastPeriodStart != 0L) {
                    val startDate = Date(lastPeriodStart * 1000)
                    // The date is formatted by mainEventHandler.formatDate, not by this class's
                    // formatDate, so the time_format mapping is not applied here. endDateText and
                    // the due date are not recomputed on this event.
                    mBind.startDateText.text = DateUtilsHolder.mainEventHandler.formatDate(startDate)
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Registration happens on every onStart, and it makes onGetEvent receive MessageEvent
        // posts on the main thread.
        registerEventBus(this)
    }



    companion object {
        /** The unused default that the screen's listeners read first. */
        const val DEFAULT_INT = 0
    }
}

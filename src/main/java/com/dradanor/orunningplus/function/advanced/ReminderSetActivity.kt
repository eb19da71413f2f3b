/*
 * Edits one kind of device reminder, chosen by the RemindType extra: an on/off switch, an interval
 * in minutes, and a start and end time. initView loads the first stored reminder of that type into
 * the activity's fields. It then fills the interval, hour and minute wheel lists and hides rows
 * according to the device type, the reminder type and the package name. Tapping a value opens
 * showOptionsPicker, whose callback writes the choice back into the same fields and labels, and
 * the save button hands the activity to ClickDispatcher. A MessageEvent of type UPDATE_TYPE_REMIND
 * re-runs initView, which rebuilds labels, lists and listeners.
 */
package com.dradanor.orunningplus.function.advanced

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityReminderSetBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import app.util2.CommonUtils
import java.text.DecimalFormat
import java.text.Format
import java.util.ArrayList
import java.util.Date
import app.support.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import v7.ActivityStyleHolder
import app.resources.StringResources
import app.event.MessageEvent

/**
 * Screen state lives in public fields that initView fills from the stored record and that the
 * picker callbacks and the switch listener overwrite.
 */
class ReminderSetActivity : BaseActivity<ActivityReminderSetBinding?>() {
    /**
     * Mirrors the switch. It is set from the record on load and from every later toggle.
     */
    var enabled: Boolean = false
    /**
     * Start and end of the active window in 24-hour time. The defaults 0:00 to 23:59 cover the
     * whole day until a record or a pick replaces them.
     */
    var startHour: Int = 0
    var startMinute: Int = 0
    var endHour: Int = 23
    var endMinute: Int = 59
    var remindModel: RemindModel? = null

    val STATE_ON = 1
    val STATE_OFF = 2

    /**
     * Interval in minutes shown in tvInterval. It defaults to 30, is replaced by the record's
     * interval, and may then be capped or forced by device rules in initView.
     */
    var durationValue = 30

    private val defaultStartTime = "00:00"

    private val defaultEndTime = "23:59"

    init {
        Date()
    }

    init {
        OSportApplication.appContextHolder.resources.getString(StringResources.time_unit_h)
    }

    private val minuteUnit: String =
        OSportApplication.appContextHolder.resources.getString(StringResources.minuteshort)

    var remindType = DEFAULT_REMIND_TYPE
    private var primaryColor = ColorRes.colorPrimary
    private var titleColor = ColorRes.white_date_text_color
    /**
     * Read once when the activity is created. deviceType1 and curDeviceType in initView are read
     * again on every call, so after a device switch they can differ from this value.
     */
    val deviceType = UserDeviceRepository.curUserId
    private val maxValue = 100
    private val defaultRepeatDays = "1111111"

    /** The repeat days written with the reminder (RemindSaveBlock): the record's, else every day. */
    val weekDaysMask: String
        get() = remindModel?.repeat?.takeIf { it.isNotEmpty() } ?: defaultRepeatDays

    /** The threshold written with the reminder (RemindSaveBlock). */
    val maxCount: Int
        get() = maxValue
    override fun getLayoutId(): Int = LayoutIds.activity_reminder_set

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {
        // A missing extra falls back to 0, the sedentary type, per the title switch below.
        remindType = this.intent.getIntExtra("RemindType", DEFAULT_REMIND_TYPE)

        // Defaults shown when no reminder of this type is stored yet. A loaded record overwrites
        // them further down.
        mBind!!.includeContent.tvInterval.text = buildString { append(durationValue.toString()); append(" "+minuteUnit) }
        mBind!!.includeContent.tvStartTime.text = defaultStartTime
        mBind!!.includeContent.tvEndTime.text = defaultEndTime
        mBind!!.includeToolbar.tvRight.text = ResourceUtils.getString(StringResources.reminders_save)


        // The save is the app's own click (ClickDispatcher case 4): RemindSaveBlock stores the
        // reminder with the switch state and sends it to the bound watch; the screen closes. (The
        // inline copy here posted the record to no subscriber and failed on a reminder not yet stored.)
        mBind!!.includeToolbar.tvRight.setOnClickListener(app.ui.click.ClickDispatcher(this, 4))

        mBind!!.includeContent.switchRemind.setOnCheckedChangeListener { _, isChecked ->
            enabled = isChecked
        }

        // Only the first record of the type is used. With an empty result, remindModel keeps
        // whatever it held before, which is null on first load.
        val remindsList: List<RemindModel> =
            HealthRecordDao.queryRemindsByType(remindType)
        val curDeviceType = UserDeviceRepository.curUserId
        // Type 8 on DEVICE_MELRITEC has no interval row.
        if (remindType == 8 && curDeviceType == "DEVICE_MELRITEC") {
            mBind!!.includeContent.llInterval.visibility = View.GONE
        }

        val zenmefenUtils = ActivityStyleHolder.zenmefenUtils
        if (!remindsList.isEmpty()) {
            remindModel = remindsList.first()
            MainEventHandler.logDebug("显示提醒信息   $remindModel")
            if (remindModel != null) {
                // Copies the record into the fields that the labels and the picker start positions
                // read.
                enabled = remindModel!!.isOpen
                startHour = remindModel!!.startHour
                endHour = remindModel!!.endHour
                // For the default type on DEVICE_OPLAYER, minutes are not read from the record.
                // startMinute and endMinute keep their current values, 0 and 59 on first load.
                if (remindType != DEFAULT_REMIND_TYPE || deviceType != "DEVICE_OPLAYER") {
                    startMinute = remindModel!!.startMinute
                    endMinute = remindModel!!.endMinute
                }
                durationValue = remindModel!!.interval
            }
            // Setting isChecked fires the listener above only when the value changes, and either
            // way enabled already holds the record's state.
            mBind!!.includeContent.switchRemind.isChecked = enabled
            val packageName = zenmefenUtils.getAppPackageName(ResourceUtils.getContext())
            // On DEVICE_OPLAYER, type 1 intervals are capped at 120 minutes for the msmartfit
            // package and 60 for any other. For example, a stored 90 shows as 60 outside
            // msmartfit.
            if (remindType == 1) {
                if (deviceType == "DEVICE_OPLAYER") {
                    if (packageName == "com.dradanor.msmartfit") {
                        if (durationValue > 120) {
                            durationValue = 120
                        }
                    } else {
                        if (durationValue > 60) {
                            durationValue = 60
                        }
                    }
                }
            }
            mBind!!.includeContent.tvInterval.text = buildString { append(durationValue.toString()); append(" "+ minuteUnit) }
            // Pads to two digits, so hour 7 and minute 5 display as "07:05".
            val df: Format = DecimalFormat("00")
            mBind!!.includeContent.tvStartTime.text = df.format(startHour) + ":" + df.format(startMinute)
            mBind!!.includeContent.tvEndTime.text = df.format(endHour) + ":" + df.format(endMinute)
            // The time row and the empty placeholder are switched only when a record exists.
            // Without one, they keep the layout's own visibility.
            mBind!!.includeContent.llTimeRange.visibility = View.VISIBLE
            mBind!!.includeContent.llEmpty.visibility = View.GONE
        }


        var titleStr = ""
        // Picks the title and per-type rows. A type with no branch here gets an empty title.
        when (remindType) {
            DEFAULT_REMIND_TYPE -> {
                if (deviceType == "DEVICE_CRP") {
                    mBind!!.includeContent.tvHint.visibility = View.VISIBLE
                }
                titleStr = getString(StringResources.settings_sedentary)
            }

            1 -> {
                titleStr = getString(StringResources.settings_hr)
            }

            2 -> {
                titleStr = getString(StringResources.settings_drinking)
            }

            3 -> {
                // Do-not-disturb uses only a time window, so the interval row is hidden and its
                // hint shown.
                mBind!!.includeContent.llInterval.visibility = View.GONE
                mBind!!.includeContent.tvDisturbHint.visibility = View.VISIBLE
                titleStr = getString(StringResources.settings_disturb)
            }

            6 -> {
                //体温测量
                titleStr = getString(StringResources.settings_temp)
            }

            8 -> {
                titleStr = getString(StringResources.setting_healthy)
            }

            9 -> {
                titleStr = getString(StringResources.reminders_medicine)
            }

            10 -> {
                titleStr = getString(StringResources.reminders_meeting)
            }

            11 -> {
                titleStr = ResourceUtils.getString(StringResources.settings_bloodglucose)
            }

            12 -> {
                titleStr = ResourceUtils.getString(StringResources.settings_bloodoxygen)
            }

            13 -> {
                titleStr = ResourceUtils.getString(StringResources.settings_bloodpressure)
            }

            14 -> {
                titleStr = ResourceUtils.getString(StringResources.setting_healthy)
            }

            15 -> {
                titleStr = ResourceUtils.getString(StringResources.settings_stress_automonitor)
            }

            16 -> {
                mBind!!.includeContent.llInterval.visibility = View.GONE
                titleStr = ResourceUtils.getString(StringResources.settings_wake_up)
            }
        }
        // Wheel contents. The hour and minute lists are index-aligned with their values ("00" at
        // 0), so an hour or minute can be passed straight in as a wheel index.
        val optionsListHour = ArrayList<String>()
        val optionsListMinute = ArrayList<String>()
        val optionsListPeriod = ArrayList<String?>()


        // Default interval choices: 30 to 120 in steps of 10 for the msmartfit package, else 10 to
        // 60. Device rules below may replace the list. This check uses the activity's package
        // name, while the interval cap above uses zenmefenUtils.
        if (this.getPackageName() == "com.dradanor.msmartfit") {
            for (i in 3..12) {
                optionsListPeriod.add((i * 10).toString())
            }
        } else {
            for (i in 1..6) {
                optionsListPeriod.add((i * 10).toString())
            }
        }


        // One loop fills both lists: every i from 0 to 59 goes into minutes, and only i below 24
        // into hours. Values under 10 get a leading zero.
        for (i in 0..59) {
            optionsListMinute.add(
                if (i > 9)
                    i.toString()
                else "0$i"
            )
            if (i < 24) {
                optionsListHour.add(
                    if (i > 9)
                        i.toString()
                    else "0$i"
                )
            }
        }

        mBind!!.includeContent.tvTitle.text = titleStr //设置Acitivity的title

        initToolbar(
            mBind!!.includeToolbar,
            titleStr,
            true
        )

        // optionS stays 0. The interval picker passes it as the first-wheel index, and that
        // wheel's list is empty.
        var optionW = 0
        var optionS = 0

        var simpletime = getString(StringResources.time_unit_h)
        var simpletime2 = getString(StringResources.minuteshort)
        // The sedentary reminder on DEVICE_OPLAYER is hour-only: the minute wheel is emptied and
        // its label blanked. The picker callback then keeps the existing minute.
        if (deviceType == "DEVICE_OPLAYER") {
            if (remindType == DEFAULT_REMIND_TYPE) {
                simpletime2 = ""
                optionsListMinute.clear()
            }
        }


        // This is the starting index for the interval wheel. On CRP it is interval/60 − 1, for
        // example 120 → 1. Other devices look up the current interval in the period list.
        if (null != remindModel) {
            if (deviceType == "DEVICE_CRP") {
                optionW = remindModel!!.interval / 60 - 1
            } else {
                optionW = remindModel!!.interval - 30
            }
        }

        // The interval picker uses an empty first wheel and the period list as the second, so
        // callback case 2 reads option2. The lambda captures optionsListPeriod itself, so the
        // device rules below that clear and refill it take effect before any tap. A durationValue
        // not in the list (for example 45 against 10..60) gives indexOf −1, and maxOf clamps that
        // to the first entry.
        mBind!!.includeContent.tvInterval.setOnClickListener {
            showOptionsPicker(
                "",
                2,
                ArrayList<String?>(),
                optionsListPeriod,
                optionS,
                if (deviceType == "DEVICE_CRP") optionW else maxOf(0, optionsListPeriod.indexOf(durationValue.toString())),
                "",
                simpletime2
            )
        }


        // Start picker: case 1 writes startHour and startMinute. Because the lists are
        // index-aligned, the current values preselect the matching entries.
        mBind!!.includeContent.tvStartTime.setOnClickListener {
            showOptionsPicker(
                "",
                1,
                optionsListHour,
                optionsListMinute,
                startHour,
                startMinute,
                simpletime,
                simpletime2
            )
        }


        // End picker: same as the start picker, but case 4 writes endHour and endMinute.
        mBind!!.includeContent.tvEndTime.setOnClickListener {
            showOptionsPicker(
                "",
                4,
                optionsListHour,
                optionsListMinute,
                endHour,
                endMinute,
                simpletime,
                simpletime2
            )
        }

        // From here on, rows are hidden and period lists replaced per device and type. A later
        // block that matches overrides the list an earlier one set.
        val deviceType1 = UserDeviceRepository.curUserId
        if (deviceType1 == "DEVICE_OPLAYER" && remindType == 11) {
            mBind!!.includeContent.llTimeRange.visibility = View.GONE
        }


        if (deviceType1 == "DEVICE_EVMERO") {
            if (remindType == 1 || remindType == 6 || remindType == 13 || remindType == 11) {
                mBind!!.includeContent.llTimeRange.visibility = View.GONE
            }

        }

        // On DEVICE_CRP, types 0, 1, 12, 13 and 15 have no time window. Water (2) offers 60 to 240
        // minutes in steps of 60. Types 9 and 10 offer 240, 360, 480 or 720.
        if (deviceType1 == "DEVICE_CRP") {
            if (remindType == 1) {
                mBind!!.includeContent.llTimeRange.visibility = View.GONE
            } else if (remindType == 12) {
                mBind!!.includeContent.llTimeRange.visibility = View.GONE
            } else if (remindType == 13) {
                mBind!!.includeContent.llTimeRange.visibility = View.GONE
            } else if (remindType == 15) {
                mBind!!.includeContent.llTimeRange.visibility = View.GONE
            } else if (remindType == DEFAULT_REMIND_TYPE) { //sedentary
                mBind!!.includeContent.llTimeRange.visibility = View.GONE
            } else if (remindType == 2) { //water
                optionsListPeriod.clear()
                optionsListPeriod.add("60")
                optionsListPeriod.add("120")
                optionsListPeriod.add("180")
                optionsListPeriod.add("240")
                if ("DEVICE_CRP" != deviceType1) {
                    mBind!!.includeContent.viewRepeatLine.visibility = View.GONE
                }
            } else if (remindType == 9 || remindType == 10) { //medicine
                optionsListPeriod.clear()
                optionsListPeriod.add("240")
                optionsListPeriod.add("360")
                optionsListPeriod.add("480")
                optionsListPeriod.add("720")
            }
        }
        // DEVICE_CRP_RING never shows the repeat row. Its intervals are multiples of 5: 5..30 for
        // type 12 (6 entries) and 5..120 otherwise (24 entries).
        if (deviceType1 == "DEVICE_CRP_RING") {
            mBind!!.includeContent.llRepeat.visibility = View.GONE
            mBind!!.includeContent.viewRepeatLine.visibility = View.GONE
            if (remindType == 6) {
                mBind!!.includeContent.llInterval.visibility = View.GONE
            }
            optionsListPeriod.clear()
            val thresholdValue = if (remindType == 12) {
                6
            } else {
                24
            }
            var intevalValue = 1
            while (intevalValue <= thresholdValue) {
                optionsListPeriod.add((intevalValue * 5).toString())
                intevalValue += 1
            }
        }

        // Water on DEVICE_ZH is reset to 60 minutes on every initView, even when the stored record
        // has another interval. The label is rewritten to match.
        if (deviceType1 == "DEVICE_ZH") {
            if (remindType == 2) {
                durationValue = 60
                mBind!!.includeContent.tvInterval.text = durationValue.toString() + " " + simpletime2
                optionsListPeriod.clear()
                optionsListPeriod.add("60")
                optionsListPeriod.add("120")
                optionsListPeriod.add("180")
                optionsListPeriod.add("240")
            }
        }


        // DEVICE_POINTER offers 30 to 240 in steps of 30 for types 1 and 0.
        if (deviceType1 == "DEVICE_POINTER") {
            if (remindType == 1) {
                optionsListPeriod.clear()
                optionsListPeriod.add("30")
                optionsListPeriod.add("60")
                optionsListPeriod.add("90")
                optionsListPeriod.add("120")
                optionsListPeriod.add("150")
                optionsListPeriod.add("180")
                optionsListPeriod.add("210")
                optionsListPeriod.add("240")
            } else if (remindType == DEFAULT_REMIND_TYPE) {
                optionsListPeriod.clear()
                optionsListPeriod.add("30")
                optionsListPeriod.add("60")
                optionsListPeriod.add("90")
                optionsListPeriod.add("120")
                optionsListPeriod.add("150")
                optionsListPeriod.add("180")
                optionsListPeriod.add("210")
                optionsListPeriod.add("240")
            }
        }

        // DEVICE_MELRITEC offers 10 to 120 in steps of 10 for water and sedentary.
        if (deviceType1 == "DEVICE_MELRITEC") {
            if (remindType == 2) {//喝水
                optionsListPeriod.clear()
                optionsListPeriod.add("10")
                optionsListPeriod.add("20")
                optionsListPeriod.add("30")
                optionsListPeriod.add("40")
                optionsListPeriod.add("50")
                optionsListPeriod.add("60")
                optionsListPeriod.add("70")
                optionsListPeriod.add("80")
                optionsListPeriod.add("90")
                optionsListPeriod.add("100")
                optionsListPeriod.add("110")
                optionsListPeriod.add("120")
            } else if (remindType == DEFAULT_REMIND_TYPE) {
                optionsListPeriod.clear()
                optionsListPeriod.add("10")
                optionsListPeriod.add("20")
                optionsListPeriod.add("30")
                optionsListPeriod.add("40")
                optionsListPeriod.add("50")
                optionsListPeriod.add("60")
                optionsListPeriod.add("70")
                optionsListPeriod.add("80")
                optionsListPeriod.add("90")
                optionsListPeriod.add("100")
                optionsListPeriod.add("110")
                optionsListPeriod.add("120")
            }
        }
        // DEVICE_YC uses 10 to 60 for every type and hides the repeat row.
        if (deviceType1 == "DEVICE_YC") {
            optionsListPeriod.clear()
            optionsListPeriod.add("10")
            optionsListPeriod.add("20")
            optionsListPeriod.add("30")
            optionsListPeriod.add("40")
            optionsListPeriod.add("50")
            optionsListPeriod.add("60")
            mBind!!.includeContent.llRepeat.visibility = View.GONE
            mBind!!.includeContent.viewRepeatLine.visibility = View.GONE
        }

        // Theme colors apply only when the theme defines globalTextColor. An empty nav color
        // string falls back to white.
        if (getThemeColor()?.globalTextColor != null) {
            val darkTheme: Boolean = DeviceManager.getInstance().isDarkMode()
            if (getThemeColor()?.themeName == "white" && darkTheme == true) {
                // white theme in dark mode: toolbar colors are left unchanged
            } else {
                val navBackColor = getThemeColor()?.navBackColor
                mBind!!.includeToolbar.toolbarLayout.setBackgroundColor(
                    if ((navBackColor == "") || TextUtils.isEmpty(
                            navBackColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        navBackColor
                    )
                )
                val navTextColor = getThemeColor()?.navTextColor
                mBind!!.includeToolbar.tvToolbarTitle.setTextColor(
                    if ((navTextColor == "") || TextUtils.isEmpty(
                            navTextColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        navTextColor
                    )
                )
            }
            mBind!!.includeToolbar.tvRight.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.navTextColor
                )
            )

            mBind!!.includeContent.tvTitle.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind!!.includeContent.tvIntervalLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind!!.includeContent.tvStartTimeLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind!!.includeContent.tvEndTimeLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind!!.includeContent.tvInterval.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind!!.includeContent.tvStartTime.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind!!.includeContent.tvEndTime.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind!!.includeContent.tvDisturbHint.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.grayTextColor
                )
            )
            mBind!!.includeContent.tvHint.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.grayTextColor
                )
            )
            // When the returned value equals either listed package name, the save text is
            // recolored from colorPrimary. This overrides the navTextColor applied just above.
            val newLanguage = AppUtils.localizedString(OSportApplication.appContextHolder, zenmefenUtils)
            when (newLanguage) {
                "com.dradanor.silvercrestwatch",
                "com.dradanor.crivitwatch" -> {
                    FunDoHelpers.setTextColorRes(ColorRes.colorPrimary, mBind!!.includeToolbar.tvRight)
                }
            }

            // Exactly two background entries give a left-to-right gradient. Any other count uses
            // only the first entry, if there is one, through parseColorOrDefault.
            val backGroundColorLists = getBackGroundColorLists()
            if (backGroundColorLists == null || backGroundColorLists.size != 2) {
                mBind!!.layoutBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                )
            } else {
                val colors: IntArray = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(0)
                    ),
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(1)
                    )
                )
                val gradientDrawable: GradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind!!.layoutBackground.setBackground(gradientDrawable)
            }
        }


        // Tints the back arrow unless navImageColor is empty or the theme is white. With no theme
        // at all, both checks compare null and pass, and TextUtils.isEmpty(null) then selects
        // white.
        if ((getThemeColor()?.navImageColor != "") && (getThemeColor()?.themeName != "white")) {
            val navImageColor = getThemeColor()?.navImageColor
            mBind!!.includeToolbar.ivBack.setColorFilter(
                if ((navImageColor == "") || TextUtils.isEmpty(
                        navImageColor
                    )
                ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                    navImageColor
                )
            )
        }

        // These two colors style the picker's title, background and text. initView replaces both
        // with resolved colors before any picker can open.
        if (getThemeColor()?.globalTextColor != null) {
            val homeCellBackColor = getThemeColor()?.homeCellBackColor
            primaryColor =
                if ((homeCellBackColor == "") || TextUtils.isEmpty(
                        homeCellBackColor
                    )
                ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                    homeCellBackColor
                )
            val globalTextColor = getThemeColor()?.globalTextColor
            titleColor = if ((globalTextColor == "") || TextUtils.isEmpty(
                    globalTextColor
                )
            ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                globalTextColor
            )
        } else {
            primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            titleColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)


        }
    }

    /**
     * Clicks are handled by the per-view listeners and the ClickDispatcher set in initView.
     */
    override fun onClick(v: View) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // Rebuilds the whole screen from storage. An exception thrown while rebuilding is logged,
        // not rethrown.
        if ("UPDATE_TYPE_REMIND" == event.messageType) {
            try {
                initView()
            } catch (e: Exception) {
                CommonUtils.logError("闹钟状态刷新失败  ", e)
            }
        }
    }


    /**
     * Opens a two-wheel picker. count chooses what the confirm callback writes: 2 sets the
     * interval from the second wheel, 3 sets it from the first, 1 sets the start time and 4 the
     * end time. optionW and optionS are the initial wheel indexes, and labelW and labelS are the
     * units shown beside the two wheels.
     */
    fun showOptionsPicker(
        msg: String,
        count: Int,
        optionsListHour: List<String?>,
        optionsListMinute: List<String?>,
        optionW: Int,
        optionS: Int,
        labelW: String,
        labelS: String
    ) {
        //创建 时间选择器
        getString(StringResources.time_unit_h)
        getString(StringResources.minuteshort)

        val pvNoLinkOptions: OptionsPickerView<String?> = OptionsPickerBuilder(
            this
        ) { options1: Int, option2: Int, _, _ ->
            when (count) { //回调
                2 -> {
                    // Entries in the period list are plain digit strings, so toInt gives the
                    // minutes directly. For example, index 2 of 10..60 gives 30.
                    durationValue = optionsListMinute[option2]!!.toInt()
                    mBind!!.includeContent.tvInterval.text =
                        (durationValue.toString() + " " + minuteUnit)
                }

                3 -> {
                    durationValue = optionsListHour[options1]!!.toInt()
                    mBind!!.includeContent.tvInterval.text =
                        (durationValue.toString() + " " + minuteUnit)
                }

                1 -> {
                    // With an empty minute list, getOrNull returns null and the current minute is
                    // padded instead. For example, hour index 8 with startMinute 0 shows "08:00".
                    val startMinuteStr =
                        (optionsListHour[options1] + ":" + (optionsListMinute.getOrNull(option2) ?: DecimalFormat("00").format(startMinute))) as String
                    mBind!!.includeContent.tvStartTime.text = startMinuteStr
                    // The wheel index is stored as the hour, which is valid because the hour list
                    // runs 00..23 in order.
                    startHour = options1
                    // An empty minute wheel keeps the earlier minute, because option2 would then
                    // not refer to any entry.
                    startMinute = if (optionsListMinute.isEmpty()) startMinute else option2
                }

                4 -> {
                    val endMinuteStr =
                        (optionsListHour[options1] + ":" + (optionsListMinute.getOrNull(option2) ?: DecimalFormat("00").format(endMinute))) as String
                    mBind!!.includeContent.tvEndTime.text = endMinuteStr
                    endHour = options1
                    endMinute = if (optionsListMinute.isEmpty()) endMinute else option2
                }
            }
        }
            .setTitleColor(titleColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTitleText(msg)
            .setSubmitText(getString(StringResources.ok))
            .setCancelText(getString(StringResources.button_cancel))
            .setSelectOptions(optionW, optionS)
            .setLabels(labelW, labelS, null)
            .isCenterLabel(true)
            .setTextColorCenter((this.iconColor)).setDecorView(
                getWindow().getDecorView()
                    .findViewById<ViewGroup>(android.R.id.content)
            )
            .setTitleBgColor(primaryColor)
            .setBgColor(primaryColor)
            .build()

        // The two wheels are set independently (no linked lists). The third wheel is unused.
        pvNoLinkOptions.setNPicker(optionsListHour, optionsListMinute, null)

        pvNoLinkOptions.show()
    }

    companion object {
        /**
         * Type 0 is titled as the sedentary reminder and is the fallback when the intent carries
         * no type.
         */
        const val DEFAULT_REMIND_TYPE: Int = 0
    }
}

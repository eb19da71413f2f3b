/*
 * A settings screen for menstrual-cycle reminders. initView fills the picker option lists, shows
 * the stored cycle, period and start date, and keeps the reminder switch, the stored isOpen flag
 * and a pref flag in step. Turning the switch on computes the next reminder time in
 * scheduleReminder and queues it as one WorkManager job. Turning it off cancels that job. After
 * registering in onStart, EventBus messages of types 7 and 9 refresh the reminder-day text,
 * reschedule the job, or refresh the start date. Picker results come back through listener classes
 * that receive this activity.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import appinfo.AppInfoUtils
import com.just.agentweb.R
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.ColorRes as ColorResources
import com.dradanor.orunningplus.DrawableRes as DrawableResources
import com.dradanor.orunningplus.LayoutIds as LayoutResources
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBinding
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkMenstruation
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import db.RealmManager
import com.dradanor.orunningplus.utils.DateUtilsHolder
import app.event.MessageEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * BaseActivity supplies mBind for the layout returned by getLayoutId, and calls initView to wire
 * the screen.
 */
class PhysiologyGoalsSettingRemindActivity :
    BaseActivity<ActivityPhysiologyGoalsSettingRemindBinding>() {
    /**
     * Mirrors the reminder switch. It starts from the "first_womens_health_setting" pref, the
     * switch listener overwrites it, and onGetEvent reads it to decide whether to reschedule.
     */
    var firstWomensHealthSetting = false

    /**
     * These strings are read once, when the instance is constructed. physiologicalDays is appended
     * to each day count, so a cycle of 28 shows as "28" followed by that label.
     */
    val timeUnitHour: String = ResourceUtils.getString2(StringResources.time_unit_h)
    val minuteShort: String = ResourceUtils.getString2(StringResources.minuteshort)
    val physiologicalDays = ResourceUtils.getString2(StringResources.physiological_days)

    init {
        ResourceUtils.getString2(StringResources.month)
    }

    /**
     * These start as colour resource ids and hold resolved colour values only after initView runs.
     * showPicker uses them for title and background, so it must not run before initView.
     */
    var textColorPrimary: Int = ColorResources.colorPrimary
    var whiteDateTextColor: Int = ColorResources.white_date_text_color

    val hours = ArrayList<String>()
    val minutes = ArrayList<String>()
    val hourOptions = ArrayList<String>()
    val dayOptions = ArrayList<String>()
    val dayLabels = ArrayList<String>()
    val monthLabels = ArrayList<String>()
    val dayOfMonthOptions = ArrayList<String>()
    val reminderOptions = ArrayList<String>()
    val intervalOptions = ArrayList<String>()

    val pickerStart = 1
    val pickerStep = 2
    var timeText = "06:00"
    var reminderDaysIndex = 2
    var reminderOptionIndex = 2
    var reminderHour = 21
    /**
     * The model is read once, when the activity is constructed. The fields below copy their
     * starting values from that snapshot.
     */
    val menstruationModel: MenstruationModel = UserDeviceRepository.instance.getMenstruation()
    /** The values picked on this screen, which the save actions write to the record. */
    @JvmField var periodMenstruation: Int = menstruationModel.periodMenstruation
    @JvmField var period: Int = menstruationModel.period
    @JvmField var startreminder: Int = menstruationModel.startreminder
    var endTime: String? = menstruationModel.endTime
    var endHour: Int = menstruationModel.endHour
    var endMinute: Int = menstruationModel.endMinute
    /**
     * scheduleReminder overwrites both values from the model on each call, so they hold the last
     * scheduled reminder time.
     */
    var selectedHour: Int = 0
    var selectedMinute: Int = 0
    /**
     * scheduleReminder reuses this one Calendar, setting its time afresh on every call.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * formatDate replaces this on every call, according to the "time_format" pref.
     */
    var dateFormat = "yyyy-MM-dd"

    override fun getLayoutId(): Int =
        LayoutResources.activity_physiology_goals_setting_remind

    override fun initData() {
    }

    override fun initInfo() {
    }

    @SuppressLint("CommitPrefEdits")
    override fun initView() {
        //初始化toobar
        initToolbar(
            mBind.includeToolbar,
            resources.getString(StringResources.physiological_menstruation_setting),
            true
        )
        // The right toolbar icon is made visible here, and its click is wired further down with
        // index 5.
        mBind.includeToolbar.ivRight.setImageResource(DrawableResources.mens_particulars)
        mBind.includeToolbar.ivRight.visibility = View.VISIBLE
        // These loops use until, which excludes the upper bound: hourOptions gets "2".."8",
        // dayOptions "1".."7", and reminderOptions "21".."35".
        for (i in 2 until 9) {
            hourOptions.add(i.toString())
        }
        for (i in 1 until 8) {
            dayOptions.add(i.toString())
        }
        for (i in 21 until 36) {
            reminderOptions.add(i.toString())
        }
        intervalOptions.add(physiologicalDays)

        // Eleven labels, counting down from the current value of MainEventHandler.getYear: the
        // value itself, then each of the ten before it.
        for (i in 0 until 11) {
            dayLabels.add((MainEventHandler.getYear(Date()) - i).toString())
        }

        monthLabels.add(ResourceUtils.getString2(StringResources.shortjanuary))
        monthLabels.add(ResourceUtils.getString2(StringResources.shortfebruary))
        monthLabels.add(ResourceUtils.getString2(StringResources.shortmarch))
        monthLabels.add(ResourceUtils.getString2(StringResources.shortapril))
        monthLabels.add(ResourceUtils.getString2(StringResources.shortmay))
        monthLabels.add(ResourceUtils.getString2(StringResources.shortjune))
        monthLabels.add(ResourceUtils.getString2(StringResources.shortjuly))
        monthLabels.add(ResourceUtils.getString2(StringResources.shortaugust))
        monthLabels.add(ResourceUtils.getString2(StringResources.shortseptember))
        monthLabels.add(ResourceUtils.getString2(StringResources.shortoctober))
        monthLabels.add(ResourceUtils.getString2(StringResources.shortnovember))
        monthLabels.add(ResourceUtils.getString2(StringResources.shortdecember))
        // If getMonth returns 3, the loop adds "3", "2", "1" and "0", because the inclusive range
        // 0..integer includes i = integer. A negative result leaves the list empty.
        val integer = MainEventHandler.getMonth(Date())

        if (integer >= 0) {
            for (i in 0..integer) {
                dayOfMonthOptions.add((MainEventHandler.getMonth(Date()) - i).toString())
            }
        }

        // Zero-pads single digits, so minutes runs "00".."59". Only the first 24 passes feed
        // hours, giving "00".."23".
        for (i in 0 until 60) {
            minutes.add(if (i > 9) "$i" else "0$i")

            if (i < 24) {
                hours.add(if (i > 9) "$i" else "0$i")
            }
        }
        // A single listener class serves several views, and the index tells them apart: 0 is back,
        // 1 and 2 are the two item rows, 3 the remind time, 4 the remind day and 5 the right icon.
        mBind.includeToolbar.ivBack.setOnClickListener(RemindSettingClickListener(this, 0))
        mBind.layoutFirstItem.setOnClickListener(RemindSettingClickListener(this, 1))
        mBind.layoutSecondItem.setOnClickListener(RemindSettingClickListener(this, 2))


        firstWomensHealthSetting = PrefsStore.getBoolean("first_womens_health_setting", false)
        androidx.viewpager.widget.a_2.t("输出isFirstWomensHealthSetting", firstWomensHealthSetting)

        // The stored isOpen field is brought in line with the pref flag at startup. With `?.`, the
        // write does nothing when no MenstruationModel exists. No job is queued or cancelled here.
        if (firstWomensHealthSetting) {
            mBind.switchRemind.isChecked = true
            RealmManager.db.writeBlocking {
                //1.取出对应的model
                val womenObj = query(MenstruationModel::class).first().find()
                //2.修改数据
                womenObj?.isOpen = true
            }
        } else {
            mBind.switchRemind.isChecked = false
            RealmManager.db.writeBlocking {
                //1.取出对应的model
                val womenObj = query(MenstruationModel::class).first().find()
                //2.修改数据
                womenObj?.isOpen = false
            }
        }

        // open is the model captured at construction, not a fresh query. The displayed cycle,
        // period, reminder time and first-day count come from it.
        var open=menstruationModel
        MainEventHandler.log("不是实时数据存储==${open.isOpen}")
        // The listener is attached after isChecked has been set above, so the startup state does
        // not trigger a reschedule or cancel.
        mBind.switchRemind.setOnCheckedChangeListener { _, isChecked ->
            // The setting that save stores and the reminder's rescheduling read.
            firstWomensHealthSetting = isChecked
            if (isChecked) {
                RealmManager.db.writeBlocking {
                    val menstruation = query(MenstruationModel::class).first().find()
                    menstruation?.isOpen = true
                }
                // scheduleReminder fetches the model again, so it sees the isOpen just written.
                scheduleReminder()
            } else {
                RealmManager.db.writeBlocking {
                    val menstruation = query(MenstruationModel::class).first().find()
                    menstruation?.isOpen = false
                }
                // A switched-off reminder leaves no queued reminder behind.
                WorkManager.getInstance(this).cancelAllWorkByTag("workMenstruationTag")
            }
        }
        mBind.tvRemindTime.text = open.endTime
        mBind.tvRemindTime.setOnClickListener(RemindSettingClickListener(this, 3))
        mBind.tvRemindDay.setOnClickListener(RemindSettingClickListener(this, 4))

        // The pref maps 0 to none, 1 to one day, 2 to two days, and any other value to one week.
        // These match the day offsets 0, 1, 2 and 7 in scheduleReminder, and onGetEvent repeats
        // the same mapping.
        when (PrefsStore.getInt("REMINDTIMEDAY", 0)) {
            0 -> mBind.tvRemindDay.text =
                resources.getString(StringResources.womensHealth_reminderNone)
            1 -> mBind.tvRemindDay.text =
                resources.getString(StringResources.womensHealth_reminderOneDay)
            2 -> mBind.tvRemindDay.text =
                resources.getString(StringResources.womensHealth_reminderTwoDay)
            else -> mBind.tvRemindDay.text =
                resources.getString(StringResources.womensHealth_reminderOneWeek)
        }

        //设置周期天数
        var cycleDaysNumber: Ref.IntRef = Ref.IntRef()
        // The count is boxed in a Ref.IntRef, so the listener holds a mutable reference instead of
        // a copied Int. Index 0 marks the cycle-length picker, 1 the period-length picker and 2
        // the first-day picker.
        cycleDaysNumber.element = open.periodMenstruation
        mBind.tvCycleDays.text = "${cycleDaysNumber.element}$physiologicalDays"
        mBind.tvCycleDays.setOnClickListener(MenstruationPickerClickListener(cycleDaysNumber, this, 0))

        open.lastTimeMenstruation
        val state = UserDeviceRepository.instance.getMenstruation().lastTimeMenstruation
        // lastTimeMenstruation is in seconds, and multiplying by 1000 gives the milliseconds that
        // Date expects.
        val date = Date(state * 1000L)
        mBind.tvStartDate.text = formatDate(date)

        //设置经期天数
        var periodDaysNumber: Ref.IntRef = Ref.IntRef()
        periodDaysNumber.element = open.period
        mBind.tvPeriodDays.text = "${periodDaysNumber.element}${physiologicalDays}"
        mBind.tvPeriodDays.setOnClickListener(MenstruationPickerClickListener(periodDaysNumber, this, 1))

        var dischargeLengthNumber: Ref.IntRef = Ref.IntRef()
        dischargeLengthNumber.element = open.startreminder
        // The localized template gets its "%s" placeholder replaced with the startreminder count.
        mBind.tvMenstrualFirst.text = resources.getString(StringResources.womensHealth_homeDetail_physiologicalMenstrualFirst)
            .replace("%s", "${dischargeLengthNumber.element}")



        mBind.tvMenstrualFirst.setOnClickListener(MenstruationPickerClickListener(dischargeLengthNumber, this, 2))

        mBind.includeToolbar.ivRight.setOnClickListener(RemindSettingClickListener(this, 5))

        val needToShowStyle = AppInfoUtils.getAppPackageName(this)
        // Theme colours apply only when the theme supplies globalTextColor. Otherwise the layout's
        // own colours stay.
        if (getThemeColor()?.globalTextColor != null) {
            mBind.tvLabelOne.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvLabelTwo.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvLabelThree.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvLabelFour.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvLabelSeven.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvLabelFive.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvHintTwo.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            // This line overrides the previous one, so tvHintTwo ends up with grayTextColor.
            mBind.tvHintTwo.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.tvHintOne.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.tvPeriodDays.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvCycleDays.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvStartDate.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvMenstrualFirst.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvRemindTime.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvLabelSix.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvRemindDay.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvLabelEight.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))

            // Under the white theme, in the build whose package name matches, the toolbar is
            // forced to black with a white title. Every other case uses the theme's nav colours.
            if (getThemeColor()?.themeName == "white" && needToShowStyle == "com.dradanor.crivitwatch") {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.black
                    )
                )
                mBind.includeToolbar.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.white
                    )
                )
            } else {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.includeToolbar.tvTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
            }

            // Exactly two background colours produce a left-to-right gradient. Any other count
            // uses only the first entry as a flat colour.
            if (getBackGroundColorLists()?.size == 2) {
                val colorArray: IntArray =
                    intArrayOf(
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(1)),
                    )
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colorArray
                )
                mBind.layoutBackground.background = drawable
            } else {
                mBind.layoutBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        if (getThemeColor()?.navImageColor != "") {
            // The back and main icons are tinted only when the theme is not named "white".
            if (getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(
                    ColorUtils.parseColor(getThemeColor()?.navImageColor)
                )
                mBind.ivIcon.setColorFilter(
                    ColorUtils.parseColor(getThemeColor()?.navImageColor)
                )
            }
        }
        // This runs after the tint above, so in this package the back arrow is always white.
        if (needToShowStyle == "com.dradanor.crivitwatch") {
            mBind.includeToolbar.ivBack.setColorFilter(ContextCompat.getColor(this, R.color.white))
        }
        if (getThemeColor()?.globalTextColor != null) {
            // Without theme colours, the two fields are resolved here from their resource ids.
            // Either way they hold real colour values from this point on.
            textColorPrimary = ColorUtils.parseColor(getThemeColor()?.mainColor)
            whiteDateTextColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
        } else {
            textColorPrimary = ContextCompat.getColor(this, ColorResources.colorPrimary)
            whiteDateTextColor =
                ContextCompat.getColor(this, ColorResources.white_date_text_color)
        }
        // The watch-setting row appears only while a device is connected and the
        // "women_cycle_watch" pref is true.
        if (DeviceManager.isConnected() && PrefsStore.getBoolean("women_cycle_watch", false)) {
            mBind.layoutWatchSetting.visibility = View.VISIBLE
        } else {
            mBind.layoutWatchSetting.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun showPicker(
        title: String,
        reminderType: Int,
        optionsList1: ArrayList<String>,
        optionsList2: ArrayList<String>?,
        defaultIndex1: Int
    ) {
        // A one-column picker. RemindOptionsListener receives reminderType and optionsList1 so it
        // can map the chosen index back to a value. defaultIndex1 preselects a row.
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(
            this, RemindOptionsListener(reminderType, this, optionsList1, 0)
        )
            .setTitleColor(whiteDateTextColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTitleText(title)
            .setSubmitText(getString(StringResources.ok))
            .setCancelText(getString(StringResources.button_cancel))
            .setSelectOptions(defaultIndex1)
            .setLabels(null, null, null)
            .isCenterLabel(true)
            .setTextColorCenter(iconColor)
            .setDecorView(
                window.decorView.findViewById<View>(
                    android.R.id.content
                ) as ViewGroup
            )
            .setTitleBgColor(textColorPrimary)
            .setBgColor(textColorPrimary)
            .build<String>()
        // The middle column is passed as null. optionsList2, when given, fills the third column.
        pvOptions.setNPicker(optionsList1, null, optionsList2)
        pvOptions.show()
    }

    /**
     * The job is due at the last period start, plus the cycle length, minus the chosen lead days,
     * at endHour:endMinute. Example: with REMINDTIMEDAY 2, a 28-day cycle and endHour 9, endMinute
     * 30, the reminder falls 26 days after the start, at 09:30.
     */
    fun scheduleReminder() {
        val remindTimeDay = PrefsStore.getInt("REMINDTIMEDAY", 0)
        val daysToSubtract = when (remindTimeDay) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 7
        }
        val model = UserDeviceRepository.instance.getMenstruation()
        val state = model.lastTimeMenstruation

        val date = Date(state * 1000L)
        val cycleDays = model.periodMenstruation

        // 从数据库中获取提醒小时和分钟
        selectedHour = model.endHour
        selectedMinute = model.endMinute


        // DAY_OF_MONTH arithmetic rolls over into later months. Seconds and milliseconds keep the
        // values of the stored start time, since only the hour and minute are set.
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, cycleDays - daysToSubtract)

        // 设置小时和分钟
        calendar[Calendar.HOUR_OF_DAY] = selectedHour
        calendar[Calendar.MINUTE] = selectedMinute

        val futureTime = calendar.time.time
        val currentTimeMillis = System.currentTimeMillis()
        MainEventHandler.log("系统时间：$currentTimeMillis")
        MainEventHandler.log("设置的时间：${calendar.time} ${futureTime}")
        val delayMillis = futureTime - currentTimeMillis
        MainEventHandler.log("时间差值：$delayMillis")
        // 如果计算出的延迟时间为负数或零，使用一个合理的默认值（例如1秒）
        val adjustedDelayMillis = if (delayMillis <= 0) 1000L else delayMillis

        try {
            // The old tagged job is cancelled first, and the unique name equals the tag. That way
            // the KEEP policy, which keeps unfinished work of the same name, queues the new
            // request rather than keeping an older one.
            WorkManager.getInstance(this).cancelAllWorkByTag("workMenstruationTag")
            val request = OneTimeWorkRequest.Builder(TimedTaskWorkMenstruation::class.java)
                .setInitialDelay(adjustedDelayMillis, TimeUnit.MILLISECONDS)
                .addTag("workMenstruationTag")
                .build()
            WorkManager.getInstance(this).enqueueUniqueWork(
                "workMenstruationTag",
                ExistingWorkPolicy.KEEP,
                request
            )

        } catch (e: Exception) {
            MainEventHandler.log(e)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date?): String {

        //自己选择时间格式
        val whichFormat = PrefsStore.getInt(
            "time_format",
            3
        )
        // The pref picks one of four orders, and values outside 0..2 fall back to day-month-year.
        // With the default of 3, the format is "dd-MM-yyyy".
        dateFormat = when (whichFormat) {
            0 -> "yyyy-MM-dd"
            1 -> "yyyy-dd-MM"
            2 -> "MM-dd-yyyy"
            else -> "dd-MM-yyyy"
        }

        return DateUtilsHolder.formatDate(dateFormat, date)
    }


    override fun onDestroy() {
        //反注册EventBus-
        super.onDestroy()
        // This pairs with registerEventBus in onStart, which gives onGetEvent its events.
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            // Type 7 means the reminder-day pref has changed. The label is refreshed with the
            // mapping from initView, and the job is rescheduled only while the switch is on.
            7 -> {
                when (PrefsStore.getInt("REMINDTIMEDAY", 0)) {
                    0 -> mBind.tvRemindDay.text =
                        resources.getString(StringResources.womensHealth_reminderNone)
                    1 -> mBind.tvRemindDay.text =
                        resources.getString(StringResources.womensHealth_reminderOneDay)
                    2 -> mBind.tvRemindDay.text =
                        resources.getString(StringResources.womensHealth_reminderTwoDay)
                    else -> mBind.tvRemindDay.text =
                        resources.getString(StringResources.womensHealth_reminderOneWeek)
                }

                //周期法更新，需要修改提醒时间
                if (firstWomensHealthSetting) {
                    scheduleReminder()
                }

            }

            // Type 9 re-reads the start date from the repository, since the open snapshot from
            // construction does not follow the change.
            9 -> {
                //更新经期开始时间
                val date =
                    Date(
                        (UserDeviceRepository.instance.getMenstruation().lastTimeMenstruation * 1000)
                    )
                mBind.tvStartDate.text = formatDate(date)
                MainEventHandler.log("输出ddd$date")
            }
        }

    }

    override fun onStart() {
        super.onStart()
        //注册EventBus
        registerEventBus(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Builds a two-column grid of health indicator cards for one chosen day, showing only the
 * measurements the paired device is marked as supporting. initView turns stored capability bits
 * and the device type into boolean switches. It then calls getTypeData, which queries each enabled
 * measurement for targetDate, takes the first record, derives a status label from fixed thresholds
 * and appends a card to items. The adapter must exist before getTypeData runs, because getTypeData
 * ends by handing items to it. A date picked on another screen returns through onActivityResult,
 * replaces targetDate and rebuilds every card the same way.
 */
package com.dradanor.orunningplus.function.meldeTix

import com.dradanor.orunningplus.manager.HealthRecordDao
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.resources.StringResources
import meldeTix.support.HealthIndicatorsAllData
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMeldeTixHealthIndicatorsBinding
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.handler.DateUtils
import com.dradanor.orunningplus.utils.Debugger
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider
import java.util.Calendar
import java.util.Date

/**
 * The binding type ties BaseActivity to the generated view binding that getMBind returns. Its
 * toolbar, healthIndicatorsList, allIndicatorsLayout and healthIndicatorsTitle views are used in
 * initView and onActivityResult.
 */
class HealthIndicatorsActivity : BaseActivity<ActivityMeldeTixHealthIndicatorsBinding>() {

    companion object {
        /**
         * Shared default for every score and counter below. It also serves as the index into the
         * breathing standards list, where index 0 holds the upper bound of the normal range.
         */
        const val ZERO = 0
    }

    /**
     * One list instance is reused for the whole screen's life. getTypeData clears it, and the
     * adapter receives this same list in its constructor and in setNewData. Card order follows the
     * block order in getTypeData: heart rate, sleep, blood oxygen, blood pressure, temperature,
     * stress, breathing, emotion, HRV, fatigue, PAI, weight.
     */
    private val items = arrayListOf<HealthIndicatorsAllData>()

    /**
     * Read once when the activity object is created and never refreshed. Its bleAddress keys most
     * record queries, and its deviceType picks the per-device overrides in initView.
     */
    private val deviceInfo = UserDeviceRepository.instance.getDeviceInfo()
    private var targetDate: Date = Date() // 目标日期
    /** The day the cards show; the calendar opens on it. */
    val currentDate: Date get() = targetDate

    /**
     * These four scores are public and are overwritten only when their switch is on and
     * getTypeData runs. With the switch off they keep their previous value, which starts as ZERO.
     */
    var emotionScore = ZERO
    var fatigueScore = ZERO
    var breathingRate = ZERO
    var paiScore = ZERO

    //是否支持心率
    private val isSupportHeartRate = if (PreferenceUtils2.getBoolean("device_support_hr", false))
        true else false

    // 健康类型开关
    private var isSupportHeartRateType = false
    /**
     * Sleep starts enabled, and both branches of the capability check in initView set it to true
     * again. The sleep card is therefore always added, even with no data for the day.
     */
    private var isSupportSleepType = true
    private var isSupportTempType = false
    private var isSupportSpo2Type = false
    private var isSupportBloodPressureType = false
    private var isSupportStressType = false
    /**
     * Evaluated once at construction. Unlike the other switches, initView never changes it.
     */
    private val isSupportWeightType = BleManagerProvider.isWeightSupported()
    private var isSupportHrvType = false
    private var isSupportEmoBreathType = false
    private var isSupportFatigueType = false
    private var isSupportBreathingType = false
    private var isSupportPAIType = false

    // 心率
    private var hrValue = ZERO

    // 睡眠
    private var sumSleep = ZERO

    // 体温
    private var tempValue = 0f

    // Bo
    private var btValue = ZERO

    // 压力
    private var pressureValue = ZERO

    // 体重
    private var weightValue = 0f

    // HRV
    private var hrvValue = ZERO

    override fun getLayoutId() = LayoutIds.activity_ai_analytics_health_indicators

    override fun initData() {
    }

    override fun initInfo() {
    }

    /**
     * Stays null until initView assigns it. Any getTypeData call made before then builds items but
     * skips the adapter update through the safe call.
     */
    var adapter: HealthIndicatorsAllAdapter? = null
    override fun initView() {

        getMBind().apply {
            toolbar.let { initToolbar(it, OSportApplication.getContext().resources.getString(
                StringResources.ai_health_assistant), true) }
            // 初始化 RecyclerView
            healthIndicatorsList.layoutManager = GridLayoutManager(this@HealthIndicatorsActivity, 2)
            // The adapter gets the very list that getTypeData fills, so later setNewData calls
            // pass it the same instance.
            adapter = HealthIndicatorsAllAdapter(LayoutIds.item_health_indicators_all, items)
            healthIndicatorsList.adapter = adapter
            allIndicatorsLayout.setOnClickListener {
            }
        }

        // mFunction is a bit field with 0 as the default when nothing is stored. This code reads
        // bit 1 for blood pressure, bit 2 for blood oxygen, bit 3 for temperature, bit 5 for heart
        // rate and bit 13 for stress.
        val mFunction = PreferenceUtils2.getLong("oplayer_device_function_long", 0)

        // 支持的健康类型
        val healthTypeBytes = PreferenceUtils2.getInt("is_support_health_data_type", 0)

        // byte3 -> 精神压力开关
        isSupportEmoBreathType = (healthTypeBytes shr 3 and 0b00000001) == 1
        // byte4 -> 疲劳度开关
        isSupportFatigueType = (healthTypeBytes shr 4 and 0b00000001) == 1
        // byte2 -> 呼吸开关
        isSupportBreathingType = (healthTypeBytes shr 2 and 0b00000001) == 1
        // byte5 -> PAI
        isSupportPAIType = (healthTypeBytes shr 5 and 0b00000001) == 1
        // byte0 -> hrv
        isSupportHrvType = (healthTypeBytes shr 0 and 0b00000001) == 1

        // The bits of healthTypeBytes just above map as follows: bit 0 is HRV, bit 2 breathing,
        // bit 3 emotion, bit 4 fatigue and bit 5 PAI. For example, a stored 41 (0b101001) turns on
        // HRV, emotion and PAI only. Infix calls evaluate left to right, so `mFunction shr 3 and
        // 1` means (mFunction shr 3) and 1.
        val temp = (mFunction shr 3 and 1)
        isSupportTempType = temp != 0L

        val spo2 = (mFunction shr 2 and 1)
        isSupportSpo2Type = spo2 != 0L

        val pr = (mFunction shr 1 and 1)
        isSupportBloodPressureType = pr != 0L

        // If no function bits are stored but the heart-rate preference is true, only sleep is
        // forced on. Temperature, blood oxygen and pressure keep the false values just derived
        // from a zero field. The heart-rate card can still appear because getTypeData also checks
        // isSupportHeartRate directly.
        if (mFunction == 0L && isSupportHeartRate) {// 没有功能位时只保证睡眠显示
            isSupportSleepType = true
        } else {
            // `!=` binds more loosely than the infix calls, so each line reads as ((mFunction shr
            // n) and 1) != 0L. For example, a field of 0b100000 (32) enables heart rate and
            // nothing else here.
            isSupportHeartRateType = mFunction shr 5 and 0b00000001 != 0L
            isSupportSleepType = true
            isSupportTempType = mFunction shr 3 and 0b00000001 != 0L
            isSupportSpo2Type = mFunction shr 2 and 0b00000001 != 0L
            isSupportBloodPressureType = mFunction shr 1 and 0b00000001 != 0L
            isSupportStressType = mFunction shr 13 and 0b00000001 != 0L // 第14位是1支持压力
        }

        val deviceType = this.deviceInfo.deviceType
        // Runs after either branch, so stress always reflects bit 13 at this point. The
        // device-type cases below can then replace it.
        isSupportStressType = mFunction shr 13 and 0b00000001 != 0L

        // These overrides run after the bit checks, so they win. An empty type skips them all. The
        // first two listed types keep the bit-derived values. The third forces blood oxygen on and
        // reads pressure and stress from preferences. The fourth forces blood oxygen on and
        // pressure off. Any other type forces blood oxygen on, reads pressure from a preference
        // and leaves stress as derived from the bits.
        if (deviceType.isNotEmpty()) {
            when (deviceType) {
                "DEVICE_FUNDO", "DEVICE_OPLAYER" -> {
                }

                "DEVICE_MELRITEC" -> {
                    isSupportSpo2Type = true
                    isSupportBloodPressureType = PreferenceUtils2.getBoolean("support_fit_bp", false)
                    isSupportStressType = PreferenceUtils2.getBoolean("support_fit_pressure", false)
                }

                "DEVICE_ZH" -> {
                    isSupportSpo2Type = true
                    isSupportBloodPressureType = false
                }

                else -> {
                    isSupportSpo2Type = true
                    isSupportBloodPressureType = PreferenceUtils2.getBoolean("support_fit_bp", false)
                }
            }
        }

        // This type is not listed in the when above, so it first takes the else case: blood oxygen
        // on and pressure from a preference. Stress and temperature are then forced on here.
        if (deviceType == "DEVICE_MRD") {//特殊处理
            isSupportStressType = true
            isSupportTempType = true
        }

        // This must run after the adapter is assigned and after every switch above is final.
        // Otherwise the cards either never reach the screen or reflect partial capability flags.
        getTypeData()


        // The header starts with the target date formatted by DateUtils. After a date is picked,
        // onActivityResult replaces it with the picker's own yyyy-MM-dd text.
        val dateStr = DateUtils.formatDate(targetDate)
        getMBind().healthIndicatorsTitle.let {
            it.text = dateStr
        }


    }

    override fun onClick(v: View) {
    }

    /**
     * Rebuilds items from scratch on the calling thread, one block per enabled switch, each
     * reading targetDate and deviceInfo. Every block except sleep and blood pressure adds a card
     * only when the first record's value is above zero. A missing record maps to 0, so that
     * indicator simply has no card.
     */
    fun getTypeData() {
        items.clear()

        // 心率
        if (isSupportHeartRate || isSupportHeartRateType) {
            val dateSelect = targetDate
            val deviceInfo = this.deviceInfo
            // Only the first returned record is shown, so the query's ordering decides which
            // reading appears. The status text comes from ZenmefenUtils, based on the bpm value.
            val list = HealthRecordDao.queryHeartRates(deviceInfo.bleAddress, dateSelect, true)
            val heartRateModel = list.firstOrNull()
            hrValue = heartRateModel?.hrValue ?: 0
            if (hrValue > 0) {
                val icon = DrawableRes.today_heartrate
                val title = hrValue.toString()
                val subTitle = OSportApplication.getContext().resources.getString(StringResources.manage_hr)
                val unit = OSportApplication.getContext().resources.getString(StringResources.respiratory_unit)
                val status = ZenmefenUtils.getHeartRateZoneText(hrValue)
                items.add(HealthIndicatorsAllData(
                    icon,
                    title,
                    subTitle,
                    unit,
                    status
                ))
            }
        }

        // 睡眠
        if (isSupportSleepType) {
            val selectDate = targetDate
            // Returns a single record or null. The sleep total counts only the deep and light
            // minutes of that record.
            val findLongestSleep = HealthRecordDao.findLongestSleep(selectDate)
            sumSleep = 0
            if (findLongestSleep != null) {
                sumSleep = findLongestSleep.deep + findLongestSleep.light
            }
            val hStr = StringResources.time_unit_h
            val hh = MapTrackUtils.getString2(hStr)
            val mm = MapTrackUtils.getString2(StringResources.minuteshort)
            val sum = sumSleep
            if (sum > 0) {
                // sum is deep plus light sleep in minutes. For example, 450 gives h = 7 and m =
                // 450 % 60 = 30, so the title reads "07 h 30m".
                val h = sum / 60
                val m = sum % 60
                val icon = DrawableRes.sleep_deepsleep
                val title = "${String.format("%02d",h)} $hh ${String.format("%02d",m)}$mm"
                val subTitle = MapTrackUtils.getString2(StringResources.manage_sleep)
                val unit = "" // 时间的值就是单位
                val status = MapTrackUtils.getString2(StringResources.manage_sleep)
                //  睡眠因为时间的单位问题，转化一下就从sum   -> 00h xx m, 特别处理。
                items.add(HealthIndicatorsAllData(
                    icon,
                    title,
                    subTitle,
                    unit,
                    status
                ))
            }else{
                val icon = DrawableRes.sleep_deepsleep
                // With no sleep data a placeholder card is still added. For unit strings "h" and
                // "m" the title reads "0h 0m", unpadded, unlike the "07 h 30m" layout used when
                // minutes exist.
                val title = "0${hh} 0${mm}"
                val subTitle = MapTrackUtils.getString2(StringResources.manage_sleep)
                val unit = "" // 时间的值就是单位
                val status = MapTrackUtils.getString2(StringResources.manage_sleep)
                items.add(HealthIndicatorsAllData(
                    icon,
                    title,
                    subTitle,
                    unit,
                    status
                ))
            }
        }

        // 血氧
        if (isSupportSpo2Type) {
            val bk = targetDate
            val deviceInfo = this.deviceInfo
            val list = HealthRecordDao.queryBoRecords(deviceInfo.bleAddress, bk, true)
            val boModel = list.firstOrNull()
            btValue = boModel?.bloodOxygen ?:0
            if (btValue > 0) {
                val icon = DrawableRes.manual_spo2
                val title = btValue.toString()
                val subTitle = OSportApplication.getContext().resources.getString(StringResources.str_main_sp02)
                val unit = ""
                // The first matching condition wins. Values below 70 get
                // blood_oxygen_Level_hypoxia, 70 to 89 get temp_low, and 90 or more get
                // temp_nomal. For example, 85 passes the first three tests and stops at the
                // fourth.
                val status =  when {
                    btValue < 50 -> OSportApplication.getContext().resources.getString(StringResources.blood_oxygen_Level_hypoxia)
                    btValue < 60 -> OSportApplication.getContext().resources.getString(StringResources.blood_oxygen_Level_hypoxia)
                    btValue < 70 -> OSportApplication.getContext().resources.getString(StringResources.blood_oxygen_Level_hypoxia)
                    btValue < 80 -> OSportApplication.getContext().resources.getString(StringResources.temp_low)
                    btValue < 90 -> OSportApplication.getContext().resources.getString(StringResources.temp_low)
                    else -> OSportApplication.getContext().resources.getString(StringResources.temp_nomal)
                }

                items.add(HealthIndicatorsAllData(
                    icon,
                    title,
                    subTitle,
                    unit,
                    status
                ))
            }
        }

        // 血压
        if (isSupportBloodPressureType) {
            val dateSelect = targetDate
            val deviceInfo = this.deviceInfo
            val list = RemindRepository.getBloodPressureByDay(deviceInfo.bleAddress, dateSelect)
            val bpModel = list.firstOrNull()
            // Blood pressure has no positive-value test, so any record for the day produces a
            // card.
            if (bpModel != null) {
                val icon = DrawableRes.manual_bloodpressure
                val title = "${bpModel.sbp}/${bpModel.dbp}"
                val subTitle = OSportApplication.getContext().resources.getString(StringResources.str_main_bp)
                val unit = OSportApplication.getContext().resources.getString(StringResources.unit_bp)
                // Order matters: the low test comes first and catches any reading with dbp ≤ 60 or
                // sbp ≤ 90, whatever the other number is. For example, 150/95 fails the low test
                // and both higher tests (95 is not above 99), then matches > 140 and > 89 for
                // state3. A reading of 118/78 gives temp_nomal, and 130/70 falls to else, also
                // state3.
                val status = when {
                    bpModel.dbp <= 60 || bpModel.sbp <= 90 -> OSportApplication.getContext().resources.getString(StringResources.user_par_state1)
                    bpModel.sbp > 179 && bpModel.dbp > 109 -> OSportApplication.getContext().resources.getString(StringResources.user_par_state4)
                    bpModel.sbp > 159 && bpModel.dbp > 99 -> OSportApplication.getContext().resources.getString(StringResources.user_par_state4)
                    bpModel.sbp > 140 && bpModel.dbp > 89 -> OSportApplication.getContext().resources.getString(StringResources.user_par_state3)
                    bpModel.sbp <= 119 && bpModel.dbp <= 79 -> OSportApplication.getContext().resources.getString(StringResources.temp_nomal)
                    else -> OSportApplication.getContext().resources.getString(StringResources.user_par_state3)
                }
                items.add(HealthIndicatorsAllData(
                    icon,
                    title,
                    subTitle,
                    unit,
                    status
                ))
            }
        }

        // 温度, 还需要一个单位，目前携带为°C 或者 °F 即可。
        if (isSupportTempType) {
            val selectDate = targetDate
            val forDay = HealthRecordDao.queryTempRecordsForDay(selectDate, true)
            val tempModel = forDay.firstOrNull()
            tempValue = tempModel?.tempValue ?: 0f
            if (tempValue > 0) {
                val icon = DrawableRes.manual_bodytemp
                val title = tempValue.toString()
                val subTitle = OSportApplication.getContext().resources.getString(StringResources.body_temperature)
                // The stored CURR_UNIT_TEMP value 1 picks the Fahrenheit label, and any other
                // value the default unit. Only the label changes; tempValue is shown as stored.
                val unit = if (PreferenceUtils2.getInt("CURR_UNIT_TEMP", 0) == 1) {
                    OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
                } else {
                    OSportApplication.getContext().resources.getString(StringResources.temp_unit)
                }
                // Above 38 gives state4, above 37.2 up to 38 gives state3, and anything else
                // counts as normal. For example, 37.5 gives state3.
                val status = when {
                    tempValue.toDouble() > 38 -> OSportApplication.getContext().resources.getString(StringResources.user_par_state4)
                    tempValue.toDouble() > 37.2 -> OSportApplication.getContext().resources.getString(StringResources.user_par_state3)
                    else ->  OSportApplication.getContext().resources.getString(StringResources.temp_nomal)
                }
                items.add(HealthIndicatorsAllData(
                    icon,
                    title,
                    subTitle,
                    unit,
                    status
                ))
            }
        }

        // 压力
        if (isSupportStressType) {
            val selectDate = targetDate
            val deviceInfo = this.deviceInfo
            val queryDistinctPressure = HealthRecordDao.queryDistinctPressure(deviceInfo.bleAddress, selectDate)
            val pressureModel = queryDistinctPressure.firstOrNull()
            pressureValue = pressureModel?.value ?: 0
            if (pressureValue > 0) {
                val icon = DrawableRes.stress
                val title = pressureValue.toString()
                val subTitle = OSportApplication.getContext().resources.getString(StringResources.home_stress)
                val unit = ""
                // The cut points are inclusive at the low end. A value of 80 or more is high,
                // 60–79 medium, 30–59 normal and 1–29 relax.
                val status = when {
                    pressureValue > 79 -> OSportApplication.getContext().resources.getString(StringResources.stress_high)
                    pressureValue > 59 -> OSportApplication.getContext().resources.getString(StringResources.stress_medium)
                    pressureValue > 29 -> OSportApplication.getContext().resources.getString(StringResources.stress_normal)
                    else ->  OSportApplication.getContext().resources.getString(StringResources.stress_relax)
                }
                items.add(HealthIndicatorsAllData(
                    icon,
                    title,
                    subTitle,
                    unit,
                    status
                ))
            }
        }

        // 呼吸率
        if (isSupportBreathingType) {
            val selectDate = targetDate
            val deviceInfo = this.deviceInfo
            // This block and the emotion block both run the same day query and read different
            // fields of its first record: breathRate here, emo there.
            val list = HealthRecordDao.queryEmoBreathForDay(deviceInfo.bleAddress, selectDate, true)
            val hrvModel = list.firstOrNull()
            breathingRate = hrvModel?.breathRate ?: 0
            if (breathingRate > 0) {
                val icon = DrawableRes.today_breathing_rate
                val title = breathingRate.toString()
                val subTitle = OSportApplication.getContext().resources.getString(StringResources.main_respiratory_rate)
                val unit = ""
                val typeInt = 1
                // The birthday is multiplied by 1000, so it is treated as seconds since the epoch
                // and Date receives milliseconds.
                val dateBirthDay = Date(UserDeviceRepository.getUserInfo().birthday * 1000)
                // 根据生日计算年龄
                val calendar = Calendar.getInstance()
                // If the birthday is later than the current moment, require throws
                // IllegalArgumentException. getTypeData does not catch it, so the whole rebuild
                // stops there.
                require(!calendar.before(dateBirthDay)) { "The birthDay is before Now.It's unbelievable!" }
                val yearNow = calendar.get(Calendar.YEAR)
                val monthNow = calendar.get(Calendar.MONTH)
                val dayNow = calendar.get(Calendar.DAY_OF_MONTH)
                calendar.time = dateBirthDay
                val yearBirth = calendar.get(Calendar.YEAR)
                val monthBirth = calendar.get(Calendar.MONTH)
                val dayBirth = calendar.get(Calendar.DAY_OF_MONTH)
                var birthInt = yearNow - yearBirth
                // Calendar.MONTH is zero-based on both sides, so they compare directly. A year is
                // taken off when this year's birthday is still ahead: an earlier month, or the
                // same month with an earlier day. For example, 30 calendar years apart with the
                // birthday on day 20 and today on day 10 of the same month gives 29.
                if (monthNow <= monthBirth && (monthNow != monthBirth || dayNow < dayBirth)) {
                    birthInt--
                }

                val standards =
                    ArrayList<Int>() //存储两个标准数据
                //0 正常上边界  1 异常上边界
                when (typeInt) {
                    1 -> {
                        //静息呼吸
                        if (birthInt < 6) {
                            standards.add(19)
                        } else if (birthInt < 10) {
                            standards.add(17)
                        } else if (birthInt < 18) {
                            standards.add(16)
                        } else if (birthInt < 65) {
                            standards.add(17)
                        } else if (birthInt < 80) {
                            standards.add(11)
                        } else {
                            standards.add(9)
                        }
                        standards.add(40)
                    }
                }
                val status = if (breathingRate == 0) ""
                else if (breathingRate <= standards[ZERO]) {
                    OSportApplication.getContext().resources.getString(StringResources.single_measurement_level_slow)
                } else {
                    OSportApplication.getContext().resources.getString(StringResources.single_measurement_level_normal)
                }

                items.add(HealthIndicatorsAllData(icon, title, subTitle, unit, status))
            }
        }

        // 精神压力
        if (isSupportEmoBreathType) {
            val selectDate = targetDate
            val deviceInfo = this.deviceInfo
            val list = HealthRecordDao.queryEmoBreathForDay(deviceInfo.bleAddress, selectDate, true)
            val hrvModel = list.firstOrNull()
            emotionScore = hrvModel?.emo ?: 0
            if (emotionScore > 0) {
                val icon = DrawableRes.today_emotion
                val title = emotionScore.toString()
                val subTitle = OSportApplication.getContext().resources.getString(StringResources.main_emotion)
                val unit = ""
                // Above 66 is excited and 1–33 is low. The remaining range, 34–66, falls to calm.
                val status = when {
                    emotionScore > 66 -> OSportApplication.getContext().resources.getString(StringResources.emotion_excited)
                    emotionScore <= 33 && emotionScore != 0 -> OSportApplication.getContext().resources.getString(StringResources.emotion_low)
                    else -> OSportApplication.getContext().resources.getString(StringResources.emotion_calm)
                }
                items.add(HealthIndicatorsAllData(
                    icon,
                    title,
                    subTitle,
                    unit,
                    status
                ))
            }
        }

        // Hrv
        if (isSupportHrvType) {
            val selectDate = targetDate
            val deviceInfo = this.deviceInfo
            val list = HealthRecordDao.getHrvByDate(deviceInfo.bleAddress, selectDate, true)
            val hrvModel = list.firstOrNull()
            hrvValue = hrvModel?.hrv ?: 0
            if (hrvValue > 0) {
                val icon = DrawableRes.today_hrv
                val title = hrvValue.toString()
                val subTitle = OSportApplication.getContext().resources.getString(StringResources.main_hrv)
                val unit = OSportApplication.getContext().resources.getString(StringResources.millisecond_unit)
                // The label comes from the same ZenmefenUtils zone function used for heart rate,
                // here given the HRV value in milliseconds.
                val status = ZenmefenUtils.getHeartRateZoneText(hrvValue)
                items.add(HealthIndicatorsAllData(
                    icon,
                    title,
                    subTitle,
                    unit,
                    status
                ))
            }
        }

        // 疲劳度
        if (isSupportFatigueType) {
            val selectDate = targetDate
            val deviceInfo = this.deviceInfo
            val list = HealthRecordDao.getFatigueRecords(deviceInfo.bleAddress, selectDate, true)
            val hrvModel = list.firstOrNull()
            fatigueScore = hrvModel?.fatigue ?: 0
            if (fatigueScore > 0) {
                val icon = DrawableRes.today_fatigue
                val title = fatigueScore.toString()
                val subTitle = OSportApplication.getContext().resources.getString(StringResources.main_fatigue)
                val unit = ""
                // Uses the same cut points as stress: 80 or more is heavy, 60–79 medium, 30–59
                // light and 1–29 normal.
                val status = when {
                    fatigueScore > 79 -> OSportApplication.getContext().resources.getString(StringResources.fatigue_heavy)
                    fatigueScore > 59 -> OSportApplication.getContext().resources.getString(StringResources.fatigue_medium)
                    fatigueScore > 29 -> OSportApplication.getContext().resources.getString(StringResources.fatigue_light)
                    else -> OSportApplication.getContext().resources.getString(StringResources.fatigue_normal)
                }
                items.add(HealthIndicatorsAllData(
                    icon,
                    title,
                    subTitle,
                    unit,
                    status
                ))
            }
        }

        // PAI，取前一天的数据
        if (isSupportPAIType) {
            val selectDate = targetDate
            val deviceInfo = this.deviceInfo
            // PAI is queried for the day before targetDate, via DateUtils.getYesterday. The card
            // therefore shows the previous day's score under the selected date.
            val queryPaiByDate = HealthRecordDao.queryPaiByDate(deviceInfo.bleAddress, DateUtils.getYesterday(selectDate), true)
            val list = queryPaiByDate
            val paiModel = list.firstOrNull()

            paiScore = paiModel?.pai ?: 0
            if (paiScore > 0) {
                val icon = DrawableRes.today_pai
                val title = paiScore.toString()
                val subTitle = OSportApplication.getContext().resources.getString(StringResources.main_pai)
                val unit = ""
                val status = when {
                    paiScore == 0 -> ""
                    // The first matching condition wins. 80 or more is great, 50–79 better, 25–49
                    // normal and 1–24 not good.
                    paiScore > 79 -> OSportApplication.getContext().resources.getString(StringResources.pai_great)
                    paiScore > 49 -> OSportApplication.getContext().resources.getString(StringResources.pai_better)
                    paiScore > 24 -> OSportApplication.getContext().resources.getString(StringResources.pai_normal)
                    else ->  OSportApplication.getContext().resources.getString(StringResources.pai_not_good)
                }

                items.add(HealthIndicatorsAllData(icon, title, subTitle, unit, status))
            }
        }

        // 体重
        if (isSupportWeightType) {
            val selectDate = targetDate
            // Weight is not keyed by device address, unlike most queries above. Only the first
            // record for the period returned for the date is used.
            val queryBpByDay = RemindRepository.getWeightsForPeriod(selectDate)
            val weightModel = queryBpByDay.firstOrNull()
            weightValue = weightModel?.weight ?: 0f
            if (weightValue > 0) {
                // CURR_UNIT_WEIGHT selects only the unit label: 0 is kg, 1 lbs, 2 st, and any
                // other value falls back to kg. The weight number itself is not converted here.
                val unit = when (PreferenceUtils2.getInt("CURR_UNIT_WEIGHT", 0)) {
                    0 -> "kg"
                    1 -> "lbs"
                    2 -> "st"
                    else -> "kg"
                }
                val icon = DrawableRes.my_profile_weight
                val title = weightValue.toString()
                val subTitle = MapTrackUtils.getString2(StringResources.profile_weight)
                // Height is stored in centimetres and divided by 100 to get metres. For example,
                // 70 kg at 175 cm gives 70 / 3.0625 ≈ 22.857, formatted as 22.9. That is below 24,
                // so the status is normal.
                val height = UserDeviceRepository.getUserInfo().height / 100f
                val BMI = weightValue / (height * height)
                val formatBMI = MainEventHandler.formatFloat(BMI, "0.0").toDouble()
                var status = MapTrackUtils.getString2(StringResources.temp_nomal)
                // Thresholds apply to the rounded BMI. Below 18 is state1, 18 to under 24 normal,
                // 24 to under 28 state3, and 28 or more state4.
                status = when {
                    formatBMI < 18.0 -> MapTrackUtils.getString2(StringResources.user_par_state1)
                    formatBMI < 24 -> MapTrackUtils.getString2(StringResources.temp_nomal)
                    formatBMI < 28 -> MapTrackUtils.getString2(StringResources.user_par_state3)
                    else ->  MapTrackUtils.getString2(StringResources.user_par_state4)
                }
                items.add(HealthIndicatorsAllData(
                    icon,
                    title,
                    subTitle,
                    unit,
                    status
                ))
            }
        }

        // Hands the same list instance to the adapter. The safe call makes this a no-op while the
        // adapter is still null.
        adapter?.setNewData(items)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Debugger.e("回调到fragment")
        // 判断日期选择器回调来的Code
        if (1 == requestCode && resultCode == 2) {
            val time = data!!.getStringExtra("SELECT_DATE")
            // The extra is parsed as yyyy-MM-dd. If parsing yields null, targetDate, the header
            // and the cards all stay as they were, and only the log line below runs.
            DateUtils.str2Date(time, "yyyy-MM-dd")?.let {
                targetDate = it
                // The header shows the picker's raw string rather than re-formatting the parsed
                // date. getTypeData then requeries every enabled indicator for the new day.
                getMBind().healthIndicatorsTitle.text = time
                getTypeData()
            }
            Debugger.e("接收到选择值 $time")
        }
    }
}

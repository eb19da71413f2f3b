/*
 * Builds the Today screen for one day: reads stored device capabilities and card choices, queries
 * that day's health records, turns them into TodayItem cards and pushes cards, headers and
 * visibility states to an attached TodayModelView. loadFunctionSettings fills show*Entry flags
 * (what the device reports), enable*Card flags (what the user turned on) and a first
 * cardStateMask; loadHomeData then follows the layout stored in TODAY_TYPE, adds cards in that
 * layout's order, adjusts the mask and saves it. The build* and query* helpers return one day's
 * data, often as small positional lists, read by index by both the full load and the update*
 * refreshers.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import mvp.BasePresenter
import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.MeldeTixModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.manager.UserDeviceRepository
import app.handler.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import device.DeviceSettings
import io.realm.kotlin.query.Sort
import java.util.Date
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import language.LanguageHelper
import quote.QuoteDatabase
import v7.ActivityStyleHolder

/**
 * Holds state between calls: the flags and cardStateMask written by loadFunctionSettings are read
 * later by loadHomeData and sortTodayList, and buildSleepMap leaves sleepTotal, sleepDeep and
 * sleepLight for the showTimes call. One numbering runs through the class: a metric's card type is
 * its cardStateMask bit plus one, e.g. heart rate is bit 0 and card 1, blood oxygen bit 3 and card
 * 4, the type-20 card bit 19; 70, 80, 81 and 100 are the step card, heart group, emotion group and
 * edit card.
 */
class TodayPresenter : BasePresenter {
    /**
     * The stored menstrual-cycle setting (start of the last period in seconds, cycle length in
     * periodMenstruation, period length in period); the model's defaults when none is stored.
     */
    private fun menstrualSetting(): MenstruationModel =
        RealmManager.db.query(MenstruationModel::class).first().find() ?: MenstruationModel()

    /**
     * 是否启用各项数据模块
     */
    var enableEcgCard = false
    /**
     * Each enable*Card flag is one bit of the user's saved card mask, read in loadFunctionSettings
     * with the numbering above; all stay false until that method runs, and when the
     * HOME_FIRST_ENTRY preference is off all but enableCloudTrackCard are forced true.
     */
    private var enableBloodGlucoseCard = false
    private var enableBodyCompCard = false
    private var enableHrvCard = false
    private var enableEmoBreathCard = false
    private var enableFatigueCard = false
    private var enableOxygenCard = false
    private var enablePaiCard = false
    private var enableQuoteCard = false
    private var enableMeldeTixCard = false
    private var enableHeartRateCard: Boolean = false
    var enableSleepCard: Boolean = false
    var enableTempCard: Boolean = false
    var enableBoCard = false
    var enableBpCard = false
    private var enableMenstrualCard = false
    var enablePressureCard = false
    var enableWeightCard = false
    var enableStepCard = false
    /**
     * Bit 12, card 13; in the forced case it needs both the cloud_track preference and m_2.U(),
     * unlike every other flag.
     */
    private var enableCloudTrackCard = false


    /**
     * Filled by buildSleepMap from the day's longest sleep record, with sleepTotal = light + deep,
     * and read back by loadHomeData for view.showTimes, so buildSleepMap has to run before that
     * call.
     */
    var sleepTotal: Int = 0
    var sleepDeep: Int = 0
    var sleepLight: Int = 0

    /**
     * Set by buildCycleCards to the stored period start plus cycleLengthInit days; null until
     * buildCycleCards runs with a positive start.
     */
    var nextPeriodDate: Date? = null
    /**
     * Mirrors the device_support_hr preference, read at construction and again by
     * loadFunctionSettings, where it decides whether a zero function word still turns on the sleep
     * and step entries.
     */
    var deviceSupportHr: Boolean = false

    /**
     * Bit i says whether card i + 1 is available on this device or has data, not whether the user
     * enabled it. loadFunctionSettings seeds it from the show*Entry flags and each layout of
     * loadHomeData then rewrites bits. With a non-zero function word, layout 2 saves it through
     * DeviceSettings.saveSpecificModel and layout 0/3/4 under the SPECIFIC_MODEL preference; with
     * a zero word both save it under HOME_FUNCTION_DEFAUL_EDIT. Layout 5 saves through
     * DeviceSettings only.
     */
    var cardStateMask: Int = 0

    /**
     * Start of the last period; storage holds seconds, so it is multiplied by 1000 wherever it is
     * built (86400 stored becomes 86400000 ms, one day after the epoch). A start of 0 or below
     * makes buildCycleCards return an empty list.
     */
    private var lastPeriodDate: Date

    /**
     * Assigned from the user's gender at construction; its only read is the diagnostic log in
     * layout 5.
     */
    private val reminderDaysSetting: Int

    /**
     * This flag and the next are re-read from preferences on each loadHomeData; their only read is
     * the layout-5 log line.
     */
    private var firstWomensHealthSetting: Boolean

    private var firstPregnancySetting: Boolean

    /**
     * Fixed at construction from m_2.m(); together with the is_ai_analytics preference and
     * enableMeldeTixCard it gates the type-20 card in layouts 2 and 0/3/4 and in sortTodayList.
     */
    private val isMeldeTixSupported: Boolean

    /**
     * The list handed to view.showList. Layout 1 clears and refills this same instance, while the
     * other layouts assign a fresh list, so only layout 1 changes a list the view may still hold
     * from the previous load.
     */
    var cards: ArrayList<TodayItem>

    /**
     * Cycle and period lengths in days, read once at construction; buildCycleCards uses these
     * while it re-reads the start date on each call, so new lengths take effect only in a new
     * presenter.
     */
    private val cycleLengthInit: Int

    private val periodLengthInit: Int

    var view: TodayModelView? = null

    /**
     * Every val must get its value here; menstrualSetting() runs a fresh query for each field it
     * fills.
     */
    init {
        DeviceManager.getInstance().refresh()
        ActivityStyleHolder.zenmefenUtils.init(OSportApplication.getContext())
        PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0)
        lastPeriodDate = Date(menstrualSetting().lastTimeMenstruation * 1000)
        reminderDaysSetting = UserDeviceRepository.instance.getUserInfo().gender
        firstWomensHealthSetting = PrefsStore.getBoolean("first_womens_health_setting", false)
        firstPregnancySetting = PrefsStore.getBoolean("first_pregnancy_setting", false)
        UserDeviceRepository.instance.getDevice().type
        isMeldeTixSupported = m_2.m() != ""
        cards = ArrayList()
        cycleLengthInit = menstrualSetting().periodMenstruation
        periodLengthInit = menstrualSetting().period
        deviceSupportHr = PrefsStore.getBoolean("device_support_hr", false)
    }

    /**
     * Until this runs, view is null and each view?. call in the class is skipped; loads still
     * query, update fields and save cardStateMask.
     */
    fun attachView(mRootView: TodayModelView) {
        view = mRootView
    }

    /**
     * Later loads still run their queries and preference writes; only the view calls are skipped.
     */
    override fun detachView() {
        view = null
    }

    /**
     * Turns stored capabilities into show*Entry flags and the user's saved card mask into
     * enable*Card flags, then rebuilds cardStateMask from the show flags alone. Layouts 2, 0/3/4
     * and 5 of loadHomeData call it before reading any of these; layout 1 does not call it.
     */
    fun loadFunctionSettings() {
        m_2.i0()
        // When this preference is false, neither mask preference is read and the else branch below
        // turns every card on.
        val deviceSupportFunction = PrefsStore.getBoolean("HOME_FIRST_ENTRY", false)
        val mDeviceFunctionLong: Long = PrefsStore.getLong("oplayer_device_function_long", 0L)
        deviceSupportHr = PrefsStore.getBoolean("device_support_hr", false)

        //读取设备支持的健康数据类型
        val isSupportHealthDataType = PrefsStore.getInt("is_support_health_data_type", 0)

        // is_support_health_data_type bits: 0 HRV, 2 oxygen, 3 emotion breath, 4 fatigue, 5 PAI.
        // E.g. a stored 9 (binary 1001) sets bits 0 and 3, so only showHrvEntry and
        // showEmoBreathEntry become true.
        showEmoBreathEntry = isBitSet(3, isSupportHealthDataType)
        showFatigueEntry = isBitSet(4, isSupportHealthDataType)
        showOxygenEntry = isBitSet(2, isSupportHealthDataType)
        showPaiEntry = isBitSet(5, isSupportHealthDataType)
        showHrvEntry = isBitSet(0, isSupportHealthDataType)



        LogConfig.i("getEnableState ${isSupportHealthDataType} ${showHrvEntry} ${showOxygenEntry}  ${showEmoBreathEntry} ${showFatigueEntry} ${showPaiEntry}")


        // A zero function word with device_support_hr on turns on only sleep and step and leaves
        // the other show flags as they were. Otherwise each flag is one bit of the word, grouped
        // as (word shr n) and 1: bit 1 BP, 2 BO, 3 temperature, 5 heart rate, 13 pressure. E.g.
        // 0x2C sets bits 2, 3 and 5, giving BO, temperature and heart rate but not BP. A zero word
        // without HR support lands in the else branch, where every bit reads 0.
        if (mDeviceFunctionLong == 0L && deviceSupportHr) {
            showSleepEntry = true
            showStepEntry = true
        } else {
            showHrEntry = mDeviceFunctionLong shr 5 and 1L != 0L
            showSleepEntry = true
            showTempEntry = mDeviceFunctionLong shr 3 and 1L != 0L
            showBoEntry = mDeviceFunctionLong shr 2 and 1L != 0L
            showBpEntry = mDeviceFunctionLong shr 1 and 1L != 0L
            showPressureEntry = mDeviceFunctionLong shr 13 and 1L != 0L
            showWeightEntry = m_2.i0()
            showStepEntry = true
        }



        LogConfig.i("supportBpsupportBp=$showBpEntry")

        // The mask source depends on the function word: zero reads HOME_FUNCTION_DEFAUL (default
        // 1, heart rate only), non-zero reads google_dirve_syn_every_day (default 0, no card). Bit
        // i then sets the flag for card i + 1, e.g. a mask of 0x803 enables heart rate, sleep and
        // step.
        if (deviceSupportFunction) {
            val isSupportMask = if (mDeviceFunctionLong == 0L) PrefsStore.getInt("HOME_FUNCTION_DEFAUL", 1) else PrefsStore.getInt("google_dirve_syn_every_day", 0)
            enableHeartRateCard = isBitSet(0, isSupportMask)
            enableSleepCard = isBitSet(1, isSupportMask)
            enableTempCard = isBitSet(2, isSupportMask)
            enableBoCard = isBitSet(3, isSupportMask)
            enableBpCard = isBitSet(4, isSupportMask)
            enableMenstrualCard = isBitSet(5, isSupportMask)
            enablePressureCard = isBitSet(6, isSupportMask)
            enableWeightCard = isBitSet(7, isSupportMask)
            enableEcgCard = isBitSet(8, isSupportMask)
            enableBloodGlucoseCard = isBitSet(9, isSupportMask)
            enableBodyCompCard = isBitSet(10, isSupportMask)
            enableStepCard = isBitSet(11, isSupportMask)
            enableCloudTrackCard = isBitSet(12, isSupportMask)
            enableQuoteCard = isBitSet(13, isSupportMask)
            enableHrvCard = isBitSet(14, isSupportMask)
            enableEmoBreathCard = isBitSet(15, isSupportMask)
            enableFatigueCard = isBitSet(16, isSupportMask)
            enableOxygenCard = isBitSet(17, isSupportMask)
            enablePaiCard = isBitSet(18, isSupportMask)
            enableMeldeTixCard = isBitSet(19, isSupportMask)
        } else {
            enableHeartRateCard = true
            enableSleepCard = true
            enableTempCard = true
            enableBoCard = true
            enableBpCard = true
            enableMenstrualCard = true
            enablePressureCard = true
            enableWeightCard = true
            enableEcgCard = true
            enableBloodGlucoseCard = true
            enableBodyCompCard = true
            enableStepCard = true
            enableCloudTrackCard = PrefsStore.getBoolean("cloud_track", false) && m_2.U()
            enableHrvCard = true
            enableEmoBreathCard = true
            enableFatigueCard = true
            enableOxygenCard = true
            enablePaiCard = true
            enableQuoteCard = true
            enableMeldeTixCard = true
        }



        // Starts from 0, so bits not written here (5 menstrual, 13 quote, 19) begin cleared and
        // only the layouts set them; bits 8, 9, 10 and 12 are written false.
        cardStateMask = setBit(0, 0, showHrEntry)
        cardStateMask = setBit(1, cardStateMask, showSleepEntry)
        cardStateMask = setBit(2, cardStateMask, showTempEntry)
        cardStateMask = setBit(3, cardStateMask, showBoEntry)
        cardStateMask = setBit(4, cardStateMask, showBpEntry)
        cardStateMask = setBit(6, cardStateMask, showPressureEntry)
        cardStateMask = setBit(7, cardStateMask, showWeightEntry)
        cardStateMask = setBit(8, cardStateMask, false)
        cardStateMask = setBit(9, cardStateMask, false)
        cardStateMask = setBit(10, cardStateMask, false)
        cardStateMask = setBit(11, cardStateMask, showStepEntry)
        cardStateMask = setBit(12, cardStateMask, false)
        cardStateMask = setBit(14, cardStateMask, showHrvEntry)
        cardStateMask = setBit(15, cardStateMask, showEmoBreathEntry)
        cardStateMask = setBit(16, cardStateMask, showFatigueEntry)
        cardStateMask = setBit(17, cardStateMask, showOxygenEntry)
        cardStateMask = setBit(18, cardStateMask, showPaiEntry)

    }


    /**
     * Set only by loadFunctionSettings from what the device reports; unlike enable*Card they
     * ignore the user's choice, and the layouts test them before the matching enable flag.
     */
    private var showHrEntry = false
    private var showSleepEntry = false
    private var showBoEntry = false
    private var showBpEntry = false
    private var showPressureEntry = false
    private var showTempEntry = false
    private var showWeightEntry = false
    private var showStepEntry = false
    private var showEmoBreathEntry = false
    private var showHrvEntry = false
    private var showOxygenEntry = false
    private var showFatigueEntry = false
    private var showPaiEntry = false


    /**
     * Refreshes only the step figures for a date, using the same buildStepModel result as the full
     * load.
     */
    fun updateStep(date: Date) {
        view?.showSteps(buildStepModel(date))
    }


    /**
     * Shows the day's last record in query order with the highest and lowest tempValue; on a day
     * with no records nothing is sent, so the view keeps its previous values.
     */
    fun updateTemp(date: Date) {
        val records = HealthRecordDao.queryTempRecordsForDay(date, false)
        LogConfig.i("update temp  ${records.size}")
        if (records.isNotEmpty()) {
            val maxT = records.maxByOrNull { it.tempValue }?.tempValue ?: 35f
            val minT = records.minByOrNull { it.tempValue }?.tempValue ?: 35f
            view?.showTemp(records.last(), maxT, minT)
        }
    }

    /**
     * buildWeightCards returns at most one element, the first weight record, which is cast back to
     * WeightModel and shown with its own weight value.
     */
    fun updateWeight(date: Date) {
        val weightList = buildWeightCards(date)
        if (weightList.isNotEmpty()) {
            val weight = weightList[0] as WeightModel
            val weightValue = weight.weight
            view?.showWeight(weight, weightValue)
        }

    }

    /** The Today pages' refresh (pull-down, date change): loads the cards of [date]. */
    fun setDate(date: Date) = loadHomeData(date)

    // The Today screens of the other layouts call the same work under these names.
    var mView: TodayModelView?
        get() = view
        set(value) {
            view = value
        }

    fun loadData(date: Date) = loadHomeData(date)

    fun viewResume2(date: Date) = loadHomeData(date)

    fun loadStepData(date: Date) = updateStep(date)

    fun loadHeartRateData(date: Date) = updateHeartRate(date)

    fun loadTempData(date: Date) = updateTemp(date)

    fun loadBloodPressureData(date: Date) = updateBp(date)

    fun loadBloodOxygenData(date: Date) = updateBo(date)

    fun refreshStep(date: Date) = updateStep(date)

    fun refreshHeartRate(date: Date) = updateHeartRate(date)

    fun refreshTemp(date: Date) = updateTemp(date)

    fun refreshBloodOxygen(date: Date) = updateBo(date)

    fun refreshBloodPressure(date: Date) = updateBp(date)

    fun refreshEcg(date: Date) = updateEcg(date)

    fun refreshPressure(date: Date) = updatePressure(date)

    fun refreshWeight(date: Date) = updateWeight(date)

    fun refreshBloodGlucose(date: Date) = updateBloodGlucose(date)

    fun refreshBodyComposition(date: Date) = updateBodyComposition(date)

    fun refreshHrv(date: Date) = updateHrv(date)

    fun refreshFatigue(date: Date) = updateFatigue(date)

    fun refreshEmoBreath(date: Date) = updateEmoBreath(date)

    /**
     * Also leaves sleepTotal, sleepDeep and sleepLight set, as the full load does.
     */
    fun getSleepData(date: Date): HashMap<String, Any>? = buildSleepMap(date)

    fun getPaiData(date: Date): PAIModel? = queryPaiModel(date)

    /**
     * Collects all of currDate's data first, then works out device support per metric, then builds
     * the card list for the layout stored in TODAY_TYPE. Each layout both adds TodayItem cards and
     * calls view.showStatus(type, visible) with the same card numbers, and layouts 2 and 0/3/4
     * finish by saving cardStateMask.
     */
    fun loadHomeData(currDate: Date) {
        DeviceSettings.getMenstrualCycleSetting()
        firstWomensHealthSetting = PrefsStore.getBoolean("first_womens_health_setting", false)

        firstPregnancySetting = PrefsStore.getBoolean("first_pregnancy_setting", false)
        LogConfig.i("初始化首页数据   currDate ${currDate} ")


        // Every query runs before the layout switch, even for cards the chosen layout leaves out;
        // buildSleepMap here also fills the sleep fields passed to showTimes further down.
        val stepModel = buildStepModel(currDate)
        val heartRateRecords = HealthRecordDao.queryHeartRates(UserDeviceRepository.instance.getDevice().mac, currDate, false)
        val sleepMap = buildSleepMap(currDate)
        val sportModel = querySportModel(currDate)
        val temps = HealthRecordDao.queryTempRecordsForDay(currDate, false)
        val listMbo = buildBoCards(currDate)
        val listMpa = buildBpCards(currDate)
        val ecgModel = queryEcgModel(currDate)
        val bloodGlucoseList = HealthRecordDao.getBloodGlucoseByDay(currDate)
        // Only the first glucose and body-composition record of the day feeds the cards; an empty
        // day gives null, which is passed on to the view as is.
        val bloodGlucoseModel = if (bloodGlucoseList.isNotEmpty()) bloodGlucoseList.first() else null
        val bodyCompositionList = RemindRepository.getBodyCompositionByDay(currDate)
        val bodyComposition = if (bodyCompositionList.isNotEmpty()) bodyCompositionList.first() else null
        val listMen = buildCycleCards(currDate)
        val listMsp = buildReportCards(currDate)
        val listMbw = buildWeightCards(currDate)
        val listHrv = HealthRecordDao.getHrvByDate(UserDeviceRepository.instance.getDevice().mac, currDate, false)

        val listAny = HealthRecordDao.queryEmoBreath(UserDeviceRepository.instance.getDevice().mac, currDate, false)

        val listAna = HealthRecordDao.getFatigueRecords(UserDeviceRepository.instance.getDevice().mac, currDate, false)

        val ppiModel = queryPaiModel(currDate)

        // Passed as the type-13 card's data in layouts 2 and 0/3/4.
        val isTrack = PrefsStore.getBoolean("cloud_track", false)

        val todayQuote = queryTodayQuote()

        // Function word read through DeviceSettings and decoded with the bit positions also used
        // in loadFunctionSettings: 3 temperature, 2 blood oxygen, 1 BP, 13 pressure. The
        // device-type rules below may replace these per brand.
        val deviceFuncationLong = DeviceSettings.getDeviceFunctions()

        var supportTemp = deviceFuncationLong shr 3 and 1L != 0L

        var supportBloodOxygen = deviceFuncationLong shr 2 and 1L != 0L

        var supportBp: Boolean = deviceFuncationLong shr 1 and 1L != 0L

        PrefsStore.getInt("is_support_health_data_type", 0)


        LogConfig.i("supportBpsupportBp=$supportBp")
        val deviceType = UserDeviceRepository.instance.getDevice().type
        // A FUNDO device not yet flagged for heart rate is flagged as soon as any heart-rate
        // record exists for the current day (Date(), not currDate).
        if (deviceType == "DEVICE_FUNDO" && !DeviceSettings.isDeviceSupportHr()
            && HealthRecordDao.queryHeartRates(UserDeviceRepository.instance.getDevice().mac, Date(), true).isNotEmpty()
        ) {
            DeviceSettings.setDeviceSupportHr(true)
        }

        // MRD devices always get temperature; YC devices take it from the stored is_temp_support
        // flag instead of the function bit.
        if (deviceType == "DEVICE_MRD") {
            supportTemp = true
        }


        if (deviceType == "DEVICE_YC") {
            supportTemp = PrefsStore.getBoolean("is_temp_support", false)
        }

        var supportPressure = deviceFuncationLong shr 13 and 1L != 0L

        // Brand overrides: FUNDO, JRING and OPLAYER keep the function bits; ZH hides BP and shows
        // blood oxygen; MELRITEC takes BP and pressure from the stored fit flags and shows blood
        // oxygen; any other non-empty type takes BP from support_fit_bp and shows blood oxygen. A
        // null or empty type keeps the bits.
        if (!deviceType.isNullOrEmpty()) {
            when (deviceType) {
                "DEVICE_FUNDO" -> {}
                "DEVICE_JRING" -> {}
                "DEVICE_OPLAYER" -> {}
                "DEVICE_ZH" -> {
                    supportBp = false
                    supportBloodOxygen = true
                }

                "DEVICE_MELRITEC" -> {
                    supportBp = PrefsStore.getBoolean("support_fit_bp", false)
                    supportPressure = PrefsStore.getBoolean("support_fit_pressure", false)
                    supportBloodOxygen = true
                }
                else -> {
                    supportBp = PrefsStore.getBoolean("support_fit_bp", false)
                    supportBloodOxygen = true
                }
            }
        }


        // MRD lands in the else branch above for BP and blood oxygen; pressure is forced on here
        // after that.
        if (deviceType == "DEVICE_MRD") {
            supportPressure = true
        }

        val supportBodyWeight = m_2.i0()

        // TODAY_TYPE selects the layout and is 3 when unset; a value outside 0 to 5 builds
        // nothing, leaving cards, cardStateMask and the view as the last load left them.
        val todayType = PrefsStore.getInt("TODAY_TYPE", 3)
        when (todayType) {
            // Layout 1 ignores the enable flags and cardStateMask: a metric card appears when the
            // device supports it or the day has records, in a fixed order, and the list is neither
            // sorted nor saved.
            1 -> {
                cards.clear()
                // Here type 13 carries null data, where layouts 2 and 0/3/4 pass isTrack.
                if (isTrack && m_2.U()) {
                    view?.showStatus(13, true)
                    cards.add(TodayItem(13, null))
                } else {
                    view?.showStatus(13, false)
                }
                // Support-or-data rule used here for temperature, blood oxygen, BP and pressure: a
                // supported metric always gets a card even on an empty day, an unsupported one
                // only when records exist.
                if (supportTemp) {
                    view?.showStatus(3, true)
                    IxbeBexViewHelper.addItemFromList(3, temps, cards)
                } else if (temps.isNotEmpty()) {
                    view?.showStatus(3, true)
                    IxbeBexViewHelper.addItemFromList(3, temps, cards)
                } else {
                    view?.showStatus(3, false)
                }
                // Sleep is always added; its data is null when there is no sleep record.
                cards.add(TodayItem(2, sleepMap))
                // Read after the FUNDO check above, which may have just set this flag.
                val deviceSupportHR = DeviceSettings.isDeviceSupportHr()
                if (!deviceSupportHR) {
                    view?.showStatus(1, false)
                } else {
                    view?.showStatus(1, true)
                    IxbeBexViewHelper.addItemFromList(1, heartRateRecords, cards)
                }
                if (supportBloodOxygen) {
                    view?.showStatus(4, true)
                    IxbeBexViewHelper.addItem(4, listMbo, cards)
                } else if (listMbo.isNotEmpty()) {
                    view?.showStatus(4, true)
                    IxbeBexViewHelper.addItem(4, listMbo, cards)
                } else {
                    view?.showStatus(4, false)
                }
                if (supportBp) {
                    view?.showStatus(5, true)
                    IxbeBexViewHelper.addItem(5, listMpa, cards)
                } else if (listMpa.isNotEmpty()) {
                    view?.showStatus(5, true)
                    IxbeBexViewHelper.addItem(5, listMpa, cards)
                } else {
                    view?.showStatus(5, false)
                }
                // The menstrual card needs the women's-health switch on and the cycle setting
                // equal to 1.
                if (DeviceSettings.isWomensHealthButtonOpen() && DeviceSettings.getMenstrualCycleSetting() == 1) {
                    view?.showStatus(6, true)
                    IxbeBexViewHelper.addItem(6, listMen, cards)
                } else {
                    view?.showStatus(6, false)
                }
                if (supportPressure) {
                    view?.showStatus(7, true)
                    IxbeBexViewHelper.addItem(7, listMsp, cards)
                } else if (listMsp.isNotEmpty()) {
                    view?.showStatus(7, true)
                    IxbeBexViewHelper.addItem(7, listMsp, cards)
                } else {
                    view?.showStatus(7, false)
                }
                if (supportBodyWeight) {
                    IxbeBexViewHelper.addItem(8, listMbw, cards)
                    view?.showStatus(8, true)
                } else {
                    view?.showStatus(8, false)
                }
                if (deviceType == "DEVICE_EVMERO") {
                    cards.add(TodayItem(9, ecgModel))
                    view?.showStatus(9, true)
                    cards.add(TodayItem(10, bloodGlucoseModel))
                    view?.showStatus(10, true)
                    cards.add(TodayItem(11, bodyComposition))
                    view?.showStatus(11, true)
                }
                if (PrefsStore.getBoolean("today_quote_home_open", false)) {
                    view?.showStatus(14, true)
                    cards.add(TodayItem(14, todayQuote))
                } else {
                    view?.showStatus(14, false)
                }
                // The list goes first, then each header: temperature with the last record of the
                // day, heart rate with the first, each with the day's max and min.
                view?.showList(cards)
                view?.showSteps(stepModel)
                view?.showSport(sportModel)
                view?.showTimes(sleepTotal, sleepDeep, sleepLight)
                if (temps.isNotEmpty()) {
                    // maxBy and minBy throw on an empty list, hence the isNotEmpty guard around
                    // them.
                    val maxT = temps.maxBy { it.tempValue }.tempValue
                    val minT = temps.minBy { it.tempValue }.tempValue
                    view?.showTemp(temps.last(), maxT, minT)
                }
                if (deviceSupportHR && heartRateRecords.isNotEmpty()) {
                    val maxH = heartRateRecords.maxBy { it.hrValue }.hrValue
                    val minH = heartRateRecords.minBy { it.hrValue }.hrValue
                    view?.showHeartRate(heartRateRecords.first(), maxH, minH)
                }
                if (listMbo.isNotEmpty()) {
                    // buildBoCards and buildBpCards return [record, max, min], so elements 1 and 2
                    // are Int; these casts depend on that shape.
                    view?.showBO(listMbo[0] as BOModel, listMbo[1] as Int, listMbo[2] as Int)
                }
                if (listMpa.isNotEmpty()) {
                    view?.showBloodPressure(listMpa[0] as BPModel, listMpa[1] as Int, listMpa[2] as Int)
                }
                // This header reads first_womens_health_button_open and MENSTRUAL_CYCLE_SETTING
                // straight from preferences, while the card above asked DeviceSettings.
                if (PrefsStore.getBoolean("first_womens_health_button_open", false) && PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
                    view?.showMenstrual(listMen)
                }
                // The pressure header shows the first distinct pressure record with its own value.
                val pressureList = buildReportCards(currDate)
                if (pressureList.isNotEmpty()) {
                    val pressureModel = pressureList[0] as PressureModel
                    val pressureValue = pressureModel.value
                    view?.showPressure(pressureModel, pressureValue)
                }
                if (supportBodyWeight) {
                    val weightList = buildWeightCards(currDate)
                    if (weightList.isNotEmpty()) {
                        val weight = weightList[0] as WeightModel
                        val weightValue = weight.weight
                        view?.showWeight(weight, weightValue)
                    }
                }
                if (deviceType == "DEVICE_EVMERO") {
                    view?.showEcg(ecgModel)
                    view?.showBloodGlucose(bloodGlucoseModel)
                    view?.showBodyComposition(bodyComposition)
                }
            }
            // Layout 2: each metric the device supports, or that has data, sets its cardStateMask
            // bit, but its card is added only when its enable flag is also on. The quote goes to
            // view.showQuote instead of the list, and the list is ordered by sortTodayList without
            // a step card before the mask is saved.
            2 -> {
                cards = arrayListOf()
                loadFunctionSettings()
                // showQuote(null) clears the quote when the home quote preference is off; the
                // quote bit follows that preference, not enableQuoteCard.
                if (PrefsStore.getBoolean("today_quote_home_open", false)) {
                    if (enableQuoteCard) {
                        view?.showQuote(todayQuote)
                    }
                    cardStateMask = setBit(13, cardStateMask, true)
                } else {
                    view?.showQuote(null)
                    view?.showStatus(14, false)
                    cardStateMask = setBit(13, cardStateMask, false)
                }
                val getMeldeTix = PrefsStore.getBoolean("is_ai_analytics", false)
                LogConfig.i("getMeldeTix(currDate)=$currDate $getMeldeTix $isMeldeTixSupported")
                // The type-20 card needs the is_ai_analytics preference, isMeldeTixSupported and
                // bit 19 of the user's mask; its data is null when no record matches the day and
                // language.
                if (PrefsStore.getBoolean("is_ai_analytics", false) && isMeldeTixSupported && enableMeldeTixCard) {
                    cards.add(TodayItem(20, queryMeldeTix(currDate)))
                    cardStateMask = setBit(19, cardStateMask, true)
                } else {
                    cardStateMask = setBit(19, cardStateMask, false)
                }
                view?.showSteps(stepModel)
                // Pattern for the features from is_support_health_data_type: the show flag decides
                // the bit, the enable flag adds the card, so a reported but disabled feature keeps
                // its bit with no card and no status call.
                if (showPaiEntry) {
                    if (enablePaiCard) {
                        view?.showStatus(19, true)
                        cards.add(TodayItem(19, ppiModel))
                    }
                    cardStateMask = setBit(18, cardStateMask, true)
                } else {
                    view?.showStatus(19, false)
                    cardStateMask = setBit(18, cardStateMask, false)
                }
                // Gated by enableStepCard alone here; the card is added with null data when the
                // day has no sport record.
                if (enableStepCard) {
                    view?.showStatus(12, true)
                    if (sportModel != null) {
                        cards.add(TodayItem(12, sportModel))
                    } else {
                        cards.add(TodayItem(12, null))
                    }
                    cardStateMask = setBit(11, cardStateMask, true)
                } else {
                    cardStateMask = setBit(11, cardStateMask, false)
                }
                if (enableCloudTrackCard) {
                    cards.add(TodayItem(13, isTrack))
                    view?.showStatus(13, true)
                    cardStateMask = setBit(12, cardStateMask, true)
                } else {
                    view?.showStatus(13, false)
                    cardStateMask = setBit(12, cardStateMask, false)
                }
                if (enableSleepCard) {
                    view?.showStatus(2, true)
                    cards.add(TodayItem(2, sleepMap))
                } else {
                    view?.showStatus(2, false)
                }
                // The sleep bit is always marked available, whatever enableSleepCard says.
                cardStateMask = setBit(1, cardStateMask, true)
                val deviceSupportHR = DeviceSettings.isDeviceSupportHr()
                // && binds before ||, so heart rate counts as available whenever the device is
                // flagged for it, and otherwise only with a non-zero function word; e.g. word 0
                // and flag false hide it and clear bit 0.
                if (!deviceSupportHR && deviceFuncationLong != 0L || deviceSupportHR) {
                    if (enableHeartRateCard) {
                        view?.showStatus(1, true)
                        IxbeBexViewHelper.addItemFromList(1, heartRateRecords, cards)
                    }
                    cardStateMask = setBit(0, cardStateMask, true)
                } else {
                    view?.showStatus(1, false)
                    cardStateMask = setBit(0, cardStateMask, false)
                }
                if (showHrvEntry) {
                    if (enableHrvCard) {
                        view?.showStatus(15, true)
                        IxbeBexViewHelper.addItemFromList(15, listHrv, cards)
                    }
                    cardStateMask = setBit(14, cardStateMask, true)
                } else {
                    view?.showStatus(15, false)
                    cardStateMask = setBit(14, cardStateMask, false)
                }
                // Same support-or-data rule as layout 1, but here it decides the bit, and the card
                // also needs the enable flag.
                if (!supportBloodOxygen && listMbo.isEmpty()) {
                    view?.showStatus(4, false)
                    cardStateMask = setBit(3, cardStateMask, false)
                } else {
                    if (enableBoCard) {
                        view?.showStatus(4, true)
                        IxbeBexViewHelper.addItem(4, listMbo, cards)
                    }
                    cardStateMask = setBit(3, cardStateMask, true)
                }
                // isCustomizationIc hides BP even when supported or when records exist;
                // temperature below follows the same rule.
                if (!supportBp && listMpa.isEmpty() || DeviceSettings.isCustomizationIc()) {
                    view?.showStatus(5, false)
                    cardStateMask = setBit(4, cardStateMask, false)
                } else {
                    if (enableBpCard) {
                        view?.showStatus(5, true)
                        IxbeBexViewHelper.addItem(5, listMpa, cards)
                    }
                    cardStateMask = setBit(4, cardStateMask, true)
                }
                if (deviceType == "DEVICE_EVMERO") {
                    if (enableBloodGlucoseCard) {
                        view?.showStatus(10, true)
                        cards.add(TodayItem(10, bloodGlucoseModel))
                    }
                    cardStateMask = setBit(9, cardStateMask, true)
                } else {
                    view?.showStatus(10, false)
                    cardStateMask = setBit(9, cardStateMask, false)
                }
                if (showOxygenEntry) {
                    if (enableOxygenCard) {
                        view?.showStatus(18, true)
                        IxbeBexViewHelper.addItemFromList(18, listAny, cards)
                    }
                    cardStateMask = setBit(17, cardStateMask, true)
                } else {
                    view?.showStatus(18, false)
                    cardStateMask = setBit(17, cardStateMask, false)
                }
                if (!supportTemp && temps.isEmpty() || DeviceSettings.isCustomizationIc()) {
                    view?.showStatus(3, false)
                    cardStateMask = setBit(2, cardStateMask, false)
                } else {
                    if (enableTempCard) {
                        view?.showStatus(3, true)
                        IxbeBexViewHelper.addItemFromList(3, temps, cards)
                    }
                    cardStateMask = setBit(2, cardStateMask, true)
                }
                if (!supportPressure && listMsp.isEmpty()) {
                    view?.showStatus(7, false)
                    cardStateMask = setBit(6, cardStateMask, false)
                } else {
                    if (enablePressureCard) {
                        view?.showStatus(7, true)
                        IxbeBexViewHelper.addItem(7, listMsp, cards)
                    }
                    cardStateMask = setBit(6, cardStateMask, true)
                }
                if (showEmoBreathEntry) {
                    if (enableEmoBreathCard) {
                        view?.showStatus(16, true)
                        IxbeBexViewHelper.addItemFromList(16, listAny, cards)
                    }
                    cardStateMask = setBit(15, cardStateMask, true)
                } else {
                    view?.showStatus(16, false)
                    cardStateMask = setBit(15, cardStateMask, false)
                }
                if (showFatigueEntry) {
                    if (enableFatigueCard) {
                        view?.showStatus(17, true)
                        IxbeBexViewHelper.addItemFromList(17, listAna, cards)
                    }
                    cardStateMask = setBit(16, cardStateMask, true)
                } else {
                    view?.showStatus(17, false)
                    cardStateMask = setBit(16, cardStateMask, false)
                }

                if (supportBodyWeight) {
                    if (enableWeightCard) {
                        IxbeBexViewHelper.addItem(8, listMbw, cards)
                        view?.showStatus(8, true)
                    }
                    cardStateMask = setBit(7, cardStateMask, true)
                } else {
                    view?.showStatus(8, false)
                    cardStateMask = setBit(7, cardStateMask, false)
                }

                if (DeviceSettings.isWomensHealthButtonOpen() && DeviceSettings.getMenstrualCycleSetting() == 1) {
                    if (enableMenstrualCard) {
                        IxbeBexViewHelper.addItem(6, listMen, cards)
                        view?.showMenstrual(listMen)
                        view?.showStatus(6, true)
                    }
                    cardStateMask = setBit(5, cardStateMask, true)
                } else {
                    view?.showStatus(6, false)
                    cardStateMask = setBit(5, cardStateMask, false)
                }

                // ECG and body composition share one EVMERO branch and set bits 8 and 10 together.
                if (deviceType == "DEVICE_EVMERO") {
                    if (enableEcgCard) {
                        view?.showStatus(9, true)
                        cards.add(TodayItem(9, ecgModel))
                    }
                    if (enableBodyCompCard) {
                        view?.showStatus(11, true)
                        cards.add(TodayItem(11, bodyComposition))
                    }
                    cardStateMask = setBit(8, cardStateMask, true)
                    cardStateMask = setBit(10, cardStateMask, true)
                } else {
                    view?.showStatus(9, false)
                    view?.showStatus(11, false)
                    cardStateMask = setBit(8, cardStateMask, false)
                    cardStateMask = setBit(10, cardStateMask, false)
                }

                // Runs after the EVMERO branch and writes bit 8 and the type-9 status again, so
                // this check has the last word on both.
                if (deviceType == "DEVICE_YC" && PrefsStore.getBoolean("is_ecg_support", false)) {
                    if (enableEcgCard) {
                        view?.showStatus(9, true)
                        cards.add(TodayItem(9, ecgModel))
                    }
                    cardStateMask = setBit(8, cardStateMask, true)
                } else {
                    view?.showStatus(9, false)
                    cardStateMask = setBit(8, cardStateMask, false)
                }

                // The edit card (type 100) joins the list while a watch is connected, as on the
                // default Today tab (TodaySortFragment.updateConnectState).
                if (BleDeviceManager.isConnected()) {
                    cards.add(TodayItem(100, true))
                }
                // sortTodayList keeps only types named in its order string, so under the default
                // order the type-100 card added above is dropped and re-added at the end by
                // sortTodayList itself while connected; null stepModel means no type-70 card is
                // inserted.
                view?.showList(sortTodayList(cards, null).toMutableList())

                LogConfig.i("card saveEnableState=$cardStateMask")

                // A non-zero function word saves through DeviceSettings.saveSpecificModel, a zero
                // word under HOME_FUNCTION_DEFAUL_EDIT.
                if (deviceFuncationLong != 0L) {
                    DeviceSettings.saveSpecificModel(cardStateMask)
                } else {
                    PrefsStore.putInt(cardStateMask, "HOME_FUNCTION_DEFAUL_EDIT")
                }
            }
            // Default layout: like layout 2 for availability bits and enable flags, but the quote
            // is a list card, a step card is inserted, heart-related cards are grouped into one
            // type-80 item, pressure, emotion breath and fatigue into one type-81 item, and the BO
            // and BP headers are pushed to the view.
            0, 3, 4 -> {
                cards = arrayListOf()
                loadFunctionSettings()
                if (PrefsStore.getBoolean("today_quote_home_open", false)) {
                    if (enableQuoteCard) {
                        cards.add(TodayItem(14, todayQuote))
                        view?.showStatus(14, true)
                    }
                    cardStateMask = setBit(13, cardStateMask, true)
                } else {
                    view?.showStatus(14, false)
                    cardStateMask = setBit(13, cardStateMask, false)
                }

                // This type-70 card is dropped by sortTodayList unless the order string names 70;
                // sortTodayList inserts its own type-70 card from the same stepModel.
                cards.add(TodayItem(70, stepModel))
                if (showPaiEntry) {
                    if (enablePaiCard) {
                        view?.showStatus(19, true)
                        cards.add(TodayItem(19, ppiModel))
                    }
                    cardStateMask = setBit(18, cardStateMask, true)
                } else {
                    view?.showStatus(19, false)
                    cardStateMask = setBit(18, cardStateMask, false)
                }
                val getMeldeTix = PrefsStore.getBoolean("is_ai_analytics", false)
                LogConfig.i("getMeldeTix(currDate)=$currDate $getMeldeTix $isMeldeTixSupported")
                if (PrefsStore.getBoolean("is_ai_analytics", false) && isMeldeTixSupported && enableMeldeTixCard) {
                    val deviceMeldeTixDayRecord = queryMeldeTix(currDate)
                    cards.add(TodayItem(20, deviceMeldeTixDayRecord))
                    cardStateMask = setBit(19, cardStateMask, true)
                } else {
                    cardStateMask = setBit(19, cardStateMask, false)
                }
                // Unlike layout 2, the step card here also needs showStepEntry.
                if (showStepEntry) {
                    if (enableStepCard) {
                        if (sportModel != null) {
                            cards.add(TodayItem(12, sportModel))
                        } else {
                            cards.add(TodayItem(12, null))
                        }
                    }
                    cardStateMask = setBit(11, cardStateMask, true)
                } else {
                    cardStateMask = setBit(11, cardStateMask, false)
                }
                // Bit 12 starts cleared by loadFunctionSettings, so only the enabled case writes
                // it.
                if (enableCloudTrackCard) {
                    cards.add(TodayItem(13, isTrack))
                    view?.showStatus(13, true)
                    cardStateMask = setBit(12, cardStateMask, true)
                } else {
                    view?.showStatus(13, false)
                }
                if (enableSleepCard) {
                    view?.showStatus(2, true)
                    cards.add(TodayItem(2, sleepMap))
                } else {
                    view?.showStatus(2, false)
                }
                cardStateMask = setBit(1, cardStateMask, true)
                LogConfig.i("输出defaultSleepShow=$enableSleepCard $showSleepEntry")
                view?.showSteps(stepModel)

                val deviceSupportHR = DeviceSettings.isDeviceSupportHr()
                LogConfig.i("输出deviceSupportHR=$deviceSupportHR")
                // heartCards gathers heart rate (1), HRV (15), blood oxygen (4), BP (5), glucose
                // (10) and oxygen (18) as children of one type-80 card. All of this runs only when
                // the heart-rate card is enabled; when it is not, the child bits keep
                // loadFunctionSettings' values until the BO and BP header code below writes bits 3
                // and 4.
                if (!deviceSupportHR && deviceFuncationLong != 0L || deviceSupportHR) {
                    if (enableHeartRateCard) {
                        view?.showStatus(1, true)
                        val heartCards = ArrayList<TodayItem>()
                        IxbeBexViewHelper.addItemFromList(1, heartRateRecords, heartCards)
                        if (showHrvEntry) {
                            if (enableHrvCard) {
                                IxbeBexViewHelper.addItemFromList(15, listHrv, heartCards)
                            }
                            cardStateMask = setBit(14, cardStateMask, true)
                        } else {
                            cardStateMask = setBit(14, cardStateMask, false)
                        }
                        if (!supportBloodOxygen && listMbo.isEmpty()) {
                            cardStateMask = setBit(3, cardStateMask, false)
                        } else {
                            if (enableBoCard) {
                                IxbeBexViewHelper.addItem(4, listMbo, heartCards)
                            }
                            cardStateMask = setBit(3, cardStateMask, true)
                        }
                        LogConfig.i("supportBpsupportBp=${supportBp}  $enableBpCard")
                        // BP joins the group only when supported; unlike blood oxygen, records
                        // alone do not add it here.
                        if (supportBp) {
                            if (enableBpCard) {
                                IxbeBexViewHelper.addItem(5, listMpa, heartCards)
                            }
                            cardStateMask = setBit(4, cardStateMask, true)
                        } else {
                            cardStateMask = setBit(4, cardStateMask, false)
                        }
                        if (deviceType == "DEVICE_EVMERO") {
                            if (enableBloodGlucoseCard) {
                                heartCards.add(TodayItem(10, bloodGlucoseModel))
                            }
                            cardStateMask = setBit(9, cardStateMask, true)
                        } else {
                            cardStateMask = setBit(9, cardStateMask, false)
                        }
                        // The YC ECG card goes to the main list, not into heartCards.
                        if (deviceType == "DEVICE_YC" && PrefsStore.getBoolean("is_ecg_support", false)) {
                            if (enableEcgCard) {
                                view?.showStatus(9, true)
                                cards.add(TodayItem(9, ecgModel))
                            }
                            cardStateMask = setBit(8, cardStateMask, true)
                        } else {
                            view?.showStatus(9, false)
                            cardStateMask = setBit(8, cardStateMask, false)
                        }
                        if (showOxygenEntry) {
                            if (enableOxygenCard) {
                                IxbeBexViewHelper.addItemFromList(18, listAny, heartCards)
                            }
                            cardStateMask = setBit(17, cardStateMask, true)
                        } else {
                            cardStateMask = setBit(17, cardStateMask, false)
                        }
                        LogConfig.i("HomeModel.MODE_HEART  listAny  $heartCards")
                        IxbeBexViewHelper.addItem(80, heartCards, cards)
                    }
                    cardStateMask = setBit(0, cardStateMask, true)
                } else {
                    // With heart rate unavailable, the whole group's bits are cleared together: 0,
                    // 3, 4, 9, 14 and 17.
                    cardStateMask = setBit(0, cardStateMask, false)
                    cardStateMask = setBit(3, cardStateMask, false)
                    cardStateMask = setBit(4, cardStateMask, false)
                    cardStateMask = setBit(9, cardStateMask, false)
                    cardStateMask = setBit(14, cardStateMask, false)
                    cardStateMask = setBit(17, cardStateMask, false)
                }

                // The emotion group is skipped only when pressure has neither support nor records
                // and neither emotion breath nor fatigue is reported. Otherwise the first matching
                // case builds it: pressure first with breath and fatigue as plain values, else
                // emotion breath with fatigue, else fatigue alone.
                if (!supportPressure && listMsp.isEmpty() && !showEmoBreathEntry && !showFatigueEntry) {
                    view?.showStatus(7, false)
                    cardStateMask = setBit(6, cardStateMask, false)
                    cardStateMask = setBit(15, cardStateMask, false)
                    cardStateMask = setBit(16, cardStateMask, false)
                } else {
                    if (enablePressureCard && (supportPressure || listMsp.isNotEmpty())) {
                        view?.showStatus(7, true)
                        val emotionCards = ArrayList<TodayItem>()
                        IxbeBexViewHelper.addItem(7, listMsp, emotionCards)
                        if (showEmoBreathEntry && enableEmoBreathCard) {
                            // The breath child is just a number: the first record in query order
                            // with a positive breathRate, else 0; e.g. rates [0, 16, 18] give 16.
                            val breath = listAny.filterNotNull().firstOrNull { it.breathRate > 0 }
                            val breathValue = breath?.breathRate ?: 0
                            emotionCards.add(TodayItem(16, breathValue))
                        }
                        if (showFatigueEntry && enableFatigueCard) {
                            // The first fatigue record's value, 0 when the day has none.
                            emotionCards.add(TodayItem(17, listAna.firstOrNull()?.fatigue ?: 0))
                        }
                        IxbeBexViewHelper.addItem(81, emotionCards, cards)
                    } else if (enableEmoBreathCard && showEmoBreathEntry) {
                        view?.showStatus(16, true)
                        val emotionCards = ArrayList<TodayItem>()
                        IxbeBexViewHelper.addItemFromList(16, listAny, emotionCards)
                        if (showFatigueEntry && enableFatigueCard) {
                            emotionCards.add(TodayItem(17, listAna.firstOrNull()?.fatigue ?: 0))
                        }
                        IxbeBexViewHelper.addItem(81, emotionCards, cards)
                    } else if (enableFatigueCard) {
                        view?.showStatus(17, true)
                        val emotionCards = ArrayList<TodayItem>()
                        IxbeBexViewHelper.addItemFromList(17, listAna, emotionCards)
                        IxbeBexViewHelper.addItem(81, emotionCards, cards)
                    }
                    // The bits follow availability, not which case built the group.
                    val hasPressure = supportPressure || listMsp.isNotEmpty()
                    cardStateMask = setBit(6, cardStateMask, hasPressure)
                    cardStateMask = setBit(15, cardStateMask, showEmoBreathEntry)
                    cardStateMask = setBit(16, cardStateMask, showFatigueEntry)
                }

                view?.showTimes(sleepTotal, sleepDeep, sleepLight)
                view?.showSport(sportModel)

                // Temperature here follows support-or-data without the isCustomizationIc check
                // used in layout 2.
                if (!supportTemp && temps.isEmpty()) {
                    view?.showStatus(3, false)
                    cardStateMask = setBit(2, cardStateMask, false)
                } else {
                    if (enableTempCard) {
                        view?.showStatus(3, true)
                        IxbeBexViewHelper.addItemFromList(3, temps, cards)
                    }
                    cardStateMask = setBit(2, cardStateMask, true)
                }

                // Blood oxygen and BP cards already went into the heart group; this part only
                // pushes their headers and statuses and sets bits 3 and 4 when the metric is
                // supported or has records.
                if (supportBloodOxygen) {
                    view?.showStatus(4, true)
                    if (listMbo.isNotEmpty()) {
                        view?.showBO(listMbo[0] as BOModel, listMbo[1] as Int, listMbo[2] as Int)
                    }
                    cardStateMask = setBit(3, cardStateMask, true)
                } else if (listMbo.isNotEmpty()) {
                    view?.showBO(listMbo[0] as BOModel, listMbo[1] as Int, listMbo[2] as Int)
                    view?.showStatus(4, true)
                    cardStateMask = setBit(3, cardStateMask, true)
                } else {
                    view?.showStatus(4, false)
                }

                if (supportBp) {
                    view?.showStatus(5, true)
                    if (listMpa.isNotEmpty()) {
                        view?.showBloodPressure(listMpa[0] as BPModel, listMpa[1] as Int, listMpa[2] as Int)
                    }
                    cardStateMask = setBit(4, cardStateMask, true)
                } else if (listMpa.isNotEmpty()) {
                    view?.showStatus(5, true)
                    view?.showBloodPressure(listMpa[0] as BPModel, listMpa[1] as Int, listMpa[2] as Int)
                    cardStateMask = setBit(4, cardStateMask, true)
                } else {
                    view?.showStatus(5, false)
                }

                // Weight needs both showWeightEntry and supportBodyWeight here.
                if (showWeightEntry && supportBodyWeight) {
                    if (enableWeightCard) {
                        IxbeBexViewHelper.addItem(8, listMbw, cards)
                        view?.showStatus(8, true)
                    }
                    cardStateMask = setBit(7, cardStateMask, true)
                } else {
                    cardStateMask = setBit(7, cardStateMask, false)
                    view?.showStatus(8, false)
                }

                // Reads the women's-health switch and cycle setting straight from preferences, as
                // the layout-1 header does.
                if (PrefsStore.getBoolean("first_womens_health_button_open", false) && PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
                    if (enableMenstrualCard) {
                        view?.showMenstrual(listMen)
                        view?.showStatus(6, true)
                        IxbeBexViewHelper.addItem(6, listMen, cards)
                    }
                    cardStateMask = setBit(5, cardStateMask, true)
                } else {
                    view?.showStatus(6, false)
                    cardStateMask = setBit(5, cardStateMask, false)
                }

                // Unlike layout 2, a disabled ECG or body-composition card also turns its status
                // off.
                if (deviceType == "DEVICE_EVMERO") {
                    if (enableEcgCard) {
                        view?.showStatus(9, true)
                        cards.add(TodayItem(9, ecgModel))
                    } else {
                        view?.showStatus(9, false)
                    }
                    if (enableBodyCompCard) {
                        view?.showStatus(11, true)
                        cards.add(TodayItem(11, bodyComposition))
                    } else {
                        view?.showStatus(11, false)
                    }
                    cardStateMask = setBit(8, cardStateMask, true)
                    cardStateMask = setBit(10, cardStateMask, true)
                } else {
                    view?.showStatus(9, false)
                    view?.showStatus(11, false)
                    cardStateMask = setBit(8, cardStateMask, false)
                    cardStateMask = setBit(10, cardStateMask, false)
                }

                if (deviceType == "DEVICE_YC" && PrefsStore.getBoolean("is_ecg_support", false)) {
                    if (enableEcgCard) {
                        view?.showStatus(9, true)
                        cards.add(TodayItem(9, ecgModel))
                    }
                    cardStateMask = setBit(8, cardStateMask, true)
                } else {
                    view?.showStatus(9, false)
                    cardStateMask = setBit(8, cardStateMask, false)
                }

                // Status 12 is always on in this layout.
                view?.showStatus(12, true)
                if (BleDeviceManager.isConnected()) {
                    cards.add(TodayItem(100, true))
                }
                // Passing stepModel makes sortTodayList insert the step card at the top, or second
                // after a leading quote card.
                view?.showList(sortTodayList(cards, stepModel).toMutableList())

                LogConfig.i("saveEnableState=$cardStateMask")
                // Unlike layout 2, a non-zero function word writes the SPECIFIC_MODEL preference
                // directly.
                if (deviceFuncationLong != 0L) {
                    PrefsStore.putInt(cardStateMask, "SPECIFIC_MODEL")
                } else {
                    PrefsStore.putInt(cardStateMask, "HOME_FUNCTION_DEFAUL_EDIT")
                }
            }
            // Layout 5 adds enabled cards in a fixed order and shows them unsorted. It does not
            // rebuild the mask; it writes the bit of each metric the device lacks into the mask
            // left by loadFunctionSettings and saves through DeviceSettings.saveSpecificModel
            // after each change, so the quote and menstrual bits stay cleared as that method left
            // them.
            5 -> {
                cards = arrayListOf()
                loadFunctionSettings()
                view?.showSteps(stepModel)
                // The quote only gets a status here, never a card.
                if (PrefsStore.getBoolean("today_quote_home_open", false)) {
                    view?.showStatus(14, true)
                } else {
                    view?.showStatus(14, false)
                }
                if (showPaiEntry) {
                    if (enablePaiCard) {
                        view?.showStatus(19, true)
                        cards.add(TodayItem(19, ppiModel))
                    }
                } else {
                    cardStateMask = setBit(18, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                if (showStepEntry) {
                    if (enableStepCard) {
                        if (sportModel != null) {
                            cards.add(TodayItem(12, sportModel))
                        } else {
                            cards.add(TodayItem(12, null))
                        }
                    }
                } else {
                    cardStateMask = setBit(11, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                if (showSleepEntry) {
                    if (enableSleepCard) {
                        cards.add(TodayItem(2, sleepMap))
                    }
                } else if (deviceFuncationLong != 0L) {
                    cardStateMask = setBit(1, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                if (showHrEntry) {
                    if (enableHeartRateCard) {
                        // An enabled heart-rate card on a device not flagged for heart rate still
                        // gets an empty type-1 card with its status off.
                        if (!DeviceSettings.isDeviceSupportHr()) {
                            view?.showStatus(1, false)
                            cards.add(TodayItem(1, null))
                        } else {
                            view?.showStatus(1, true)
                            IxbeBexViewHelper.addItemFromList(1, heartRateRecords, cards)
                        }
                    }
                } else if (deviceFuncationLong != 0L) {
                    cardStateMask = setBit(0, cardStateMask, true)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                if (showHrvEntry) {
                    if (enableHrvCard) {
                        view?.showStatus(15, true)
                        IxbeBexViewHelper.addItemFromList(15, listHrv, cards)
                    }
                } else {
                    cardStateMask = setBit(14, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                if (showBoEntry) {
                    if (enableBoCard) {
                        // Same support-or-data rule, nested under showBoEntry and enableBoCard;
                        // status 4 is left alone when either is off.
                        if (supportBloodOxygen) {
                            view?.showStatus(4, true)
                            IxbeBexViewHelper.addItem(4, listMbo, cards)
                        } else if (listMbo.isNotEmpty()) {
                            view?.showStatus(4, true)
                            IxbeBexViewHelper.addItem(4, listMbo, cards)
                        } else {
                            view?.showStatus(4, false)
                        }
                    }
                } else if (deviceFuncationLong != 0L) {
                    cardStateMask = setBit(3, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                if (showBpEntry) {
                    if (enableBpCard) {
                        if (supportBp) {
                            view?.showStatus(5, true)
                            // Under customization IC the BP status stays on but the card is left
                            // out.
                            if (!DeviceSettings.isCustomizationIc()) {
                                IxbeBexViewHelper.addItem(5, listMpa, cards)
                            }
                        } else if (listMpa.isNotEmpty()) {
                            view?.showStatus(5, true)
                            if (!DeviceSettings.isCustomizationIc()) {
                                IxbeBexViewHelper.addItem(5, listMpa, cards)
                            }
                        } else {
                            view?.showStatus(5, false)
                        }
                    }
                } else if (deviceFuncationLong != 0L) {
                    cardStateMask = setBit(4, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                // Glucose (9), ECG (8) and body composition (10) bits are always cleared in this
                // layout, each followed by a save.
                cardStateMask = setBit(9, cardStateMask, false)
                DeviceSettings.saveSpecificModel(cardStateMask)
                if (showOxygenEntry) {
                    if (enableOxygenCard) {
                        view?.showStatus(18, true)
                        IxbeBexViewHelper.addItemFromList(18, listAny, cards)
                    }
                } else {
                    cardStateMask = setBit(17, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                if (showPressureEntry) {
                    if (enablePressureCard) {
                        // A supported pressure metric with no records shows its status but adds no
                        // card, unlike blood oxygen above.
                        if (supportPressure) {
                            view?.showStatus(7, true)
                            if (listMsp.isNotEmpty()) {
                                IxbeBexViewHelper.addItem(7, listMsp, cards)
                            }
                        } else if (listMsp.isNotEmpty()) {
                            view?.showStatus(7, true)
                            IxbeBexViewHelper.addItem(7, listMsp, cards)
                        } else {
                            view?.showStatus(7, false)
                        }
                    }
                } else if (deviceFuncationLong != 0L) {
                    cardStateMask = setBit(6, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                if (showEmoBreathEntry) {
                    if (enableEmoBreathCard) {
                        view?.showStatus(16, true)
                        IxbeBexViewHelper.addItemFromList(16, listAny, cards)
                    }
                } else {
                    cardStateMask = setBit(15, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                if (showFatigueEntry) {
                    if (enableFatigueCard) {
                        view?.showStatus(17, true)
                        IxbeBexViewHelper.addItemFromList(17, listAna, cards)
                    }
                } else {
                    cardStateMask = setBit(16, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                if (showTempEntry) {
                    if (enableTempCard) {
                        if (supportTemp) {
                            view?.showStatus(3, true)
                            if (temps.isNotEmpty() && !DeviceSettings.isCustomizationIc()) {
                                IxbeBexViewHelper.addItemFromList(3, temps, cards)
                            }
                        } else if (temps.isNotEmpty()) {
                            // Unsupported temperature with records adds the card without setting
                            // status 3, and turns status 3 off under customization IC.
                            if (!DeviceSettings.isCustomizationIc()) {
                                IxbeBexViewHelper.addItemFromList(3, temps, cards)
                            } else {
                                view?.showStatus(3, false)
                            }
                        } else {
                            view?.showStatus(3, false)
                        }
                    }
                } else if (deviceFuncationLong != 0L) {
                    cardStateMask = setBit(2, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                // When the women's-health switch or the cycle setting is off, status 6 is left
                // untouched.
                if (DeviceSettings.isWomensHealthButtonOpen() && DeviceSettings.getMenstrualCycleSetting() == 1) {
                    if (enableMenstrualCard) {
                        IxbeBexViewHelper.addItem(6, listMen, cards)
                        view?.showMenstrual(listMen)
                        view?.showStatus(6, true)
                    } else {
                        view?.showStatus(6, false)
                    }
                }
                val defaultWeightShow = showWeightEntry
                val weightCardEnabled = enableWeightCard
                LogConfig.i("输出defaultWeightShow￥$defaultWeightShow   supportWeight￥$supportBodyWeight  $weightCardEnabled")
                if (showWeightEntry) {
                    if (supportBodyWeight) {
                        if (enableWeightCard) {
                            IxbeBexViewHelper.addItem(8, listMbw, cards)
                            view?.showStatus(8, true)
                        }
                    } else {
                        view?.showStatus(8, false)
                    }
                } else {
                    cardStateMask = setBit(7, cardStateMask, false)
                    DeviceSettings.saveSpecificModel(cardStateMask)
                }
                cardStateMask = setBit(8, cardStateMask, false)
                DeviceSettings.saveSpecificModel(cardStateMask)
                cardStateMask = setBit(10, cardStateMask, false)
                DeviceSettings.saveSpecificModel(cardStateMask)
                val menstrualCardEnabled = enableMenstrualCard
                val womensHealthSetting = firstWomensHealthSetting
                val pregnancySetting = firstPregnancySetting
                val womensHealthButtonOpen = DeviceSettings.isWomensHealthButtonOpen()
                val cycleSummary = DeviceSettings.getCycleSummary()
                LogConfig.i("spMenstrualCycle=$menstrualCardEnabled $reminderDaysSetting $womensHealthSetting  $pregnancySetting  $womensHealthButtonOpen $cycleSummary")
                // Shown in insertion order; sortTodayList is not used in this layout.
                view?.showList(cards)
            }

        }


        RealmManager.db.writeBlocking {
        }

    }


    /**
     * Reads the first TodayQuoteTextModel from QuoteDatabase.realm rather than RealmManager.db,
     * inside a blocking write; null when there are none.
     */
    fun queryTodayQuote(): TodayQuoteTextModel? {
        var quote: TodayQuoteTextModel? = null
        QuoteDatabase.realm.writeBlocking {
            quote = query(TodayQuoteTextModel::class).first().find()
        }
        return quote
    }

    /**
     * For today, returns the first record from querySteps(date, false) as is, or a blank
     * StepModel. For another day it sums the steps of querySteps(date, true) and compares the sum
     * with that day record: equal sums return the record, unequal ones scale its per-step distance
     * and calories to the sum, and with no day record distance and calories are estimated from the
     * user's height, weight and gender.
     */
    fun buildStepModel(date: Date): StepModel {
        val isToday = DateUtils.isToday(date)
        val stepModel = StepModel()
        // result starts as the same object as stepModel, so the branches that only write into
        // stepModel return it without reassigning result.
        var result = stepModel
        var totalSteps = 0
        val list = HealthRecordDao.querySteps(date, false)
        if (isToday) {
            if (list.isNotEmpty()) {
                result = list.first()
            }
        } else {
            for (item in HealthRecordDao.querySteps(date, true)) {
                totalSteps += item.steps
            }
            if (list.isNotEmpty()) {
                val dayRecord = list.first()
                if (dayRecord.steps == totalSteps) {
                    result = dayRecord
                } else {
                    // 按天记录的单步距离和卡路里折算到分时步数总和
                    val distancePerStep = dayRecord.distance * 1.0 / dayRecord.steps
                    // E.g. a day record of 1000 steps, distance 800 and calories 40 with slices
                    // summing to 1200 gives distance 0.8 * 1200 = 960 and calories 0.04 * 1200 =
                    // 48.
                    val caloriesPerStep = dayRecord.calories * 1.0 / dayRecord.steps
                    stepModel.steps = totalSteps
                    val steps = totalSteps.toDouble()
                    stepModel.distance = (distancePerStep * steps).toFloat()
                    stepModel.calories = (caloriesPerStep * steps).toFloat()
                }
            } else {
                stepModel.steps = totalSteps
                val userInfo = UserDeviceRepository.instance.getUserInfo()
                // Gender 1 uses factor 0.4, others 0.35: distance = height * factor * steps /
                // 100000, so height 170, gender 1 and 10000 steps give 6.8. Calories are (weight -
                // 10) times distance for gender 1 and (weight - 10) * 1.3 times distance
                // otherwise; weight 70 gives 60 * 6.8 = 408.
                val strideFactor = if (userInfo.gender == 1) 0.4 else 0.35
                val distance = userInfo.height * strideFactor * totalSteps / 100000.0
                val userInfoForCalories = UserDeviceRepository.instance.getUserInfo()
                val calories = (if (userInfoForCalories.gender == 1) (userInfoForCalories.weight - 10).toDouble() else (userInfoForCalories.weight - 10) * 1.3) * distance
                stepModel.steps = totalSteps
                stepModel.distance = distance.toFloat()
                stepModel.calories = calories.toFloat()
            }
        }
        return result
    }

    /**
     * First element of RemindRepository.querySportsForDateDesc for the date, or null when that
     * list is empty.
     */
    fun querySportModel(date: Date): SportModel? {
        val list = RemindRepository.querySportsForDateDesc(date)
        if (list.isEmpty()) {
            return null
        }
        return list.first()
    }

    /**
     * Returns null when findLongestSleep finds nothing; otherwise a map with "totalSleep" (that
     * record) and "sleepList" (the day's segments). sleepTotal is reset to 0 first, while
     * sleepDeep and sleepLight are written only when a record exists.
     */
    fun buildSleepMap(date: Date): HashMap<String, Any>? {
        val day = DateUtils.getDayStart(date)
        sleepTotal = 0
        val segments = HealthRecordDao.querySleepSegments(date, true)
        LogConfig.i("睡眠分段时间 $segments")
        val totalSleep = HealthRecordDao.findLongestSleep(date)
        LogConfig.i("查询睡眠 totalSleep  $totalSleep")
        if (totalSleep != null) {
            val map = HashMap<String, Any>()
            val deepSleep = totalSleep.deep
            sleepTotal = totalSleep.light + deepSleep
            sleepDeep = totalSleep.deep
            sleepLight = totalSleep.light
            map["totalSleep"] = totalSleep
            map["sleepList"] = segments
            LogConfig.i("查询睡眠 返回有效数据  $map  it  $totalSleep ")
            return map
        }
        return null
    }

    /**
     * First ECG record of the day, or null; the pick is made inside a blocking write on
     * RealmManager.db.
     */
    fun queryEcgModel(date: Date): ECGModel? {
        var ecgModel: ECGModel? = null
        val records = HealthRecordDao.getEcgRecords(date)
        RealmManager.db.writeBlocking {
            ecgModel = records.firstOrNull()
        }
        return ecgModel
    }

    /**
     * Newest record by time for the stored device's mac between the day's start and end, both
     * inclusive, and in the current app language; a record saved under another language does not
     * match.
     */
    fun queryMeldeTix(date: Date): MeldeTixModel? {
        val mac = UserDeviceRepository.instance.getDevice().mac
        val realm = RealmManager.db
        return realm.query(
            MeldeTixModel::class,
            "mac == \$0 AND time >= \$1 AND time <= \$2 AND lang == \$3",
            mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), LanguageHelper.currentLanguage()
        ).sort("time", Sort.DESCENDING).find().firstOrNull()
    }

    /**
     * First PAI record for the stored device on that day, or null, picked inside a blocking write.
     */
    fun queryPaiModel(date: Date): PAIModel? {
        val day = DateUtils.getDayStart(date)
        var paiModel: PAIModel? = null
        val records = HealthRecordDao.queryPaiByDate(UserDeviceRepository.instance.getDevice().mac, date, false)
        RealmManager.db.writeBlocking {
            paiModel = records.firstOrNull()
        }
        return paiModel
    }

    /**
     * Empty, or one element holding the first record of getWeightsForPeriod(date); callers cast
     * element 0 to WeightModel.
     */
    fun buildWeightCards(date: Date): ArrayList<Any> {
        val list = HealthRecordDao.getWeightsForPeriod(date)
        LogConfig.i("getBOByDateComparison ${list.size}")
        for (model in list) {
        }
        val result = ArrayList<Any>()
        if (list.isEmpty()) {
            return result
        }
        if (list.isNotEmpty()) {
            result.add(list.first())
        }
        return result
    }

    /**
     * Returns [phase, dayOfPeriod, date] or an empty list. Inside the period window
     * (daysSinceStart 0 to periodLength inclusive) phase is 1 and dayOfPeriod counts from 1;
     * otherwise dayOfPeriod is 0 and daysToNext picks the phase: 19 up to cycle minus period gives
     * 0, exactly 14 gives 2, 13 to 18 gives 3, 1 to 12 gives 10, and anything else returns empty.
     */
    fun buildCycleCards(date: Date): ArrayList<Any> {
        val list = ArrayList<Any>()
        lastPeriodDate = Date(menstrualSetting().lastTimeMenstruation * 1000)
        LogConfig.i("femaleCycle $lastPeriodDate")
        if (lastPeriodDate.time > 0L) {
            val cycleLength = cycleLengthInit
            nextPeriodDate = DateUtils.addDays(cycleLength, lastPeriodDate)
            val daysSinceStart = DateUtils.daysBetween(lastPeriodDate, date).toInt()
            val daysToNext = DateUtils.daysBetween(date, nextPeriodDate!!).toInt()
            LogConfig.i("femaleCycle $lastPeriodDate  %%%% $nextPeriodDate $daysSinceStart %%%% $daysToNext")
            var phase = 1
            val periodLength = periodLengthInit
            var dayOfPeriod = 0
            // E.g. cycle 28 and period 5: daysSinceStart 3 gives [1, 4, date]; outside the window,
            // daysToNext 20 gives [0, 0, date], 16 gives phase 3, 8 gives phase 10, and 0 or 24
            // give an empty list.
            if (daysSinceStart in 0..periodLength) {
                dayOfPeriod = daysSinceStart + 1
            } else if (daysToNext >= 19 && daysToNext <= cycleLength - periodLength) {
                phase = 0
            } else if (daysToNext == 14) {
                phase = 2
            } else if (daysToNext >= 13 && daysToNext < 19) {
                phase = 3
            } else {
                if (1 > daysToNext || daysToNext >= 13) {
                    phase = 0
                }
                if (phase == 0) {
                    LogConfig.i("femaleCycle $lastPeriodDate  %%%% $nextPeriodDate $daysSinceStart %%%% $daysToNext   -- $list")
                    return list
                }
                phase = 10
            }
            list.add(phase)
            list.add(dayOfPeriod)
            list.add(date)
        }
        return list
    }

    /**
     * Empty, or one element: the first record from queryDistinctPressure for the stored device and
     * date; callers cast it to PressureModel.
     */
    fun buildReportCards(date: Date): ArrayList<Any> {
        val list = HealthRecordDao.queryDistinctPressure(UserDeviceRepository.instance.getDevice().mac, date)
        LogConfig.i("getBOByDateComparison ${list.size}")
        val result = ArrayList<Any>()
        if (list.isEmpty()) {
            return result
        }
        if (list.isNotEmpty()) {
            result.add(list.first())
        }
        return result
    }

    /**
     * Returns [first record, highest sbp, lowest positive dbp] or empty; dbp values of 0 or below
     * are skipped for the minimum, which falls back to 0 when none is positive. E.g. sbp [120,
     * 135] and dbp [0, 78, 70] give 135 and 70.
     */
    fun buildBpCards(date: Date): ArrayList<Any> {
        val list = HealthRecordDao.getBloodPressureByDay(UserDeviceRepository.instance.getDevice().mac, date)
        val result = ArrayList<Any>()
        if (list.isEmpty()) {
            return result
        }
        val maxRecord = list.maxByOrNull { it.sbp }
        val minRecord = list.filter { it.dbp > 0 }.minByOrNull { it.dbp }
        if (list.isNotEmpty()) {
            result.add(list.first())
            result.add(maxRecord!!.sbp)
            result.add(minRecord?.dbp ?: 0)
        }
        return result

    }

    /**
     * Returns [first record, highest bloodOxygen, lowest bloodOxygen] or empty; unlike BP, every
     * reading counts toward the minimum.
     */
    fun buildBoCards(date: Date): ArrayList<Any> {
        val list = HealthRecordDao.queryBoRecords(UserDeviceRepository.instance.getDevice().mac, date, false)
        LogConfig.i("getBOByDateComparison ${list.size}")
        for (model in list) {
        }
        val result = ArrayList<Any>()
        if (list.isEmpty()) {
            return result
        }
        val maxRecord = list.maxByOrNull { it.bloodOxygen }
        val minRecord = list.minByOrNull { it.bloodOxygen }
        if (list.isNotEmpty()) {
            result.add(list.first())
            result.add(maxRecord!!.bloodOxygen)
            result.add(minRecord!!.bloodOxygen)
        }
        return result
    }

    /**
     * Orders cards by the colon-separated type list in home_function_edit_sort, taking only the
     * first card of each listed type; cards whose type is absent are dropped, except that an
     * enabled type-20 card is appended when the order lacks 20. An empty result returns the input
     * list as given, without the step or edit card.
     */
    fun sortTodayList(list: List<TodayItem>, stepModel: StepModel?): List<TodayItem> {
        val sortOrder = PrefsStore.getString("home_function_edit_sort",
            "14:19:20:12:13:2:80:1:15:4:5:10:18:81:7:16:17:3:8:6:9:11").split(":")
        LogConfig.i("sortTodayList $sortOrder")
        val result = ArrayList<TodayItem>()
        val sorted = ArrayList<TodayItem>()
        // Reorders each type-80 group's children by home_function_edit_heart_health and writes the
        // new list back into item.data, so the caller's item changes too. The first child stays
        // first and the order's first entry is skipped; e.g. order 1:15:4:5 with children [1, 4,
        // 15] gives [1, 15, 4]. A child whose type is not listed is dropped, and a group with one
        // child is left as is.
        if (PrefsStore.getBoolean("HEART_HEALTH_EDIT", false)) {
            for (item in list) {
                if (item.type == 80) {
                    val heartOrder = PrefsStore.getString("home_function_edit_heart_health", "1:15:4:5:10:18").split(":")
                    LogConfig.i("sortHeartHealth $heartOrder")
                    @Suppress("UNCHECKED_CAST")
                    val children = item.data as List<TodayItem>
                    if (children.size > 1) {
                        val ordered = ArrayList<TodayItem>()
                        ordered.add(children[0])
                        for (i in 1 until heartOrder.size) {
                            for (j in 1 until children.size) {
                                if (heartOrder[i] == children[j].type.toString()) {
                                    ordered.add(children[j])
                                    break
                                }
                            }
                        }
                        item.data = ordered
                    }
                }
            }
        }
        // Same reordering for type-81 groups, using home_function_edit_emotion_health.
        if (PrefsStore.getBoolean("EMOTIONAL_HEALTH_EDIT", false)) {
            for (item in list) {
                if (item.type == 81) {
                    val emotionOrder = PrefsStore.getString("home_function_edit_emotion_health", "7:16:17").split(":")
                    LogConfig.i("sortEmotionHearth $emotionOrder")
                    @Suppress("UNCHECKED_CAST")
                    val children = item.data as List<TodayItem>
                    if (children.size > 1) {
                        val ordered = ArrayList<TodayItem>()
                        ordered.add(children[0])
                        for (i in 1 until emotionOrder.size) {
                            for (j in 1 until children.size) {
                                if (emotionOrder[i] == children[j].type.toString()) {
                                    ordered.add(children[j])
                                    break
                                }
                            }
                        }
                        item.data = ordered
                    }
                }
            }
        }
        // The order string drives the outer loop, so e.g. order 14:2:1 with cards [1, 2, 14] gives
        // [14, 2, 1].
        for (i in sortOrder.indices) {
            for (j in list.indices) {
                if (sortOrder[i] == list[j].type.toString()) {
                    sorted.add(list[j])
                    break
                }
            }
        }
        if (PrefsStore.getBoolean("is_ai_analytics", false) && isMeldeTixSupported && enableMeldeTixCard
            && !sortOrder.contains(20.toString())
        ) {
            val aiCard = list.firstOrNull { it.type == 20 }
            if (aiCard != null) {
                sorted.add(aiCard)
            }
        }
        sorted.toCollection(result)
        if (result.isEmpty()) {
            return list
        }
        // The step card goes right after a leading quote card (type 14), else at the top.
        if (stepModel != null) {
            if (result.first().type == 14) {
                result.add(1, TodayItem(70, stepModel))
            } else {
                result.add(0, TodayItem(70, stepModel))
            }
        }
        // While connected, the edit card is always last.
        if (BleDeviceManager.isConnected()) {
            result.add(TodayItem(100, true))
        }
        return result.toList()
    }


    companion object {
        /**
         * Groups as ((mask shr index) and 1) == 1, since infix calls bind before ==; e.g.
         * isBitSet(2, 0b101) is true and isBitSet(1, 0b101) false.
         */
        fun isBitSet(index: Int, mask: Int): Boolean {
            return mask shr index and 1 == 1
        }
        /**
         * setBit(1, 0b101, true) gives 0b111 and setBit(0, 0b101, false) gives 0b100; Kotlin Int
         * shifts use only the low five bits of the count, so index 32 acts like 0.
         */
        fun setBit(index: Int, mask: Int, enable: Boolean): Int {
            return if (enable) mask or (1 shl index)
            else mask and (1 shl index).inv()
        }
    }

    /**
     * Uses the [record, max, min] shape from buildBoCards; an empty day sends nothing.
     */
    fun updateBo(date: Date) {
        val msb = buildBoCards(date)
        LogConfig.i("update BO  ${msb.size}")
        if (msb.isNotEmpty()) {
            val boModel = msb[0] as BOModel
            val maxValue = msb[1] as Int
            val minValue = msb[2] as Int
            view?.showBO(boModel, maxValue, minValue)
        }

    }

    /**
     * The customization_ic preference suppresses the BP header even when records exist.
     */
    fun updateBp(date: Date) {
        val msp = buildBpCards(date)
        LogConfig.i("update BP  ${msp.size}")
        if (msp.isNotEmpty()) {

            val bpModel = msp[0] as BPModel
            val maxValue = msp[1] as Int
            val minValue = msp[2] as Int
            if (!PrefsStore.getBoolean("customization_ic", false)) {
                view?.showBloodPressure(bpModel, maxValue, minValue)
            }
        }
    }

    /**
     * Passes null on a day without records.
     */
    fun updateBloodGlucose(currDate: Date) {
        view?.showBloodGlucose(HealthRecordDao.getBloodGlucoseByDay(currDate).firstOrNull())
    }

    fun updateBodyComposition(currDate: Date) {
        view?.showBodyComposition(RemindRepository.getBodyCompositionByDay(currDate).firstOrNull())
    }

    fun updateEcg(currDate: Date) {
        view?.showEcg(queryEcgModel(currDate))
    }

    /**
     * The same first record feeds both the card and its detail.
     */
    fun updateEmoBreath(currDate: Date) {
        val record =
        HealthRecordDao.queryEmoBreath(UserDeviceRepository.instance.getDevice().mac, currDate, false).firstOrNull()
        view?.showEmoBreath(record)
        view?.showEmoBreathDetail(record)
    }

    fun updateFatigue(currDate: Date) {
        view?.showFatigue(HealthRecordDao.getFatigueRecords(UserDeviceRepository.instance.getDevice().mac, currDate, false).firstOrNull())
    }

    /**
     * Nothing is shown unless the device_support_hr preference is true, even with records.
     */
    fun updateHeartRate(date: Date) {
        val heartRecords = HealthRecordDao.queryHeartRates(UserDeviceRepository.instance.getDevice().mac, date, false)
        if (heartRecords.isNotEmpty()) {
            val maxRecord = heartRecords.maxByOrNull { it.hrValue }
            val minRecord = heartRecords.minByOrNull { it.hrValue }
            if (PrefsStore.getBoolean("device_support_hr", false)) {
                view?.showHeartRate(heartRecords.first(), maxRecord!!.hrValue, minRecord!!.hrValue)
            }
        }
    }

    fun updateHrv(currDate: Date) {
        view?.showHrv(HealthRecordDao.getHrvByDate(UserDeviceRepository.instance.getDevice().mac, currDate, false).firstOrNull())
    }


    /**
     * An empty day sends nothing; otherwise the first distinct pressure record is shown with its
     * value.
     */
    fun updatePressure(date: Date) {
        val listMpa = buildReportCards(date)
        if (listMpa.isNotEmpty()) {
            val pressureModel = listMpa[0] as PressureModel
            val pressureValue = pressureModel.value
            view?.showPressure(pressureModel, pressureValue)
            LogConfig.i("listMpa==   ${listMpa.size}+$listMpa")
        }
    }


}

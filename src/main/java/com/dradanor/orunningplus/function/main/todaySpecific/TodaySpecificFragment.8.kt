package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import dateutil.DateUtils
import app.dynamite.DynamiteLoaderUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider
import app.resources.StringResources

class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayModelView {
    private lateinit var presenter: TodayPresenter
    lateinit var userInfo: UserInfoModel
    var currentIndex = 0
    var distanceTarget = 0f
    var calorieTarget = 0f
    private var isHeartRateSupported = false
    private var hasSportData = false
    private var isDeviceConnected = false
    private var isHeartRateVisible = false
    private var dailyHeartEnabled = false
    private var bloodPressureEnabled = false
    private var isLoaded = false
    private var isSleepVisible = false
    private var activityEnabled = false
    private var isDataReady = false
    private var heartViewEnabled = false
    private var cardAEnabled = false
    private var cardBEnabled = false
    private var showCardH = false
    private var quoteEnabled = false
    private var hrvEnabled = false
    private var emotionOneEnabled = false
    private var fatigueEnabled = false
    private var emotionTwoEnabled = false
    private var showCardI = false
    private var showCardJ = false
    private var hasRealtimeData = false
    private var batteryOptimizationChecked = false
    private var isBatteryShown = false
    private var isSleepPanelOpen = false
    private var breathingEnabled = false
    private var isTempPanelOpen = false
    private var hrvChartEnabled = false
    private var emotionEnabled = false
    private var fatigueChartEnabled = false
    private var isChartTouchEnabled = false
    private var isBpPanelOpen = false
    private var moduleMask: Int = 0

    val chartEntries = ArrayList<Entry>()
    val spo2List = ArrayList<Entry>()
    val breathList = ArrayList<Entry>()
    val weightEntries = ArrayList<Entry>()
    var selectedDate = Date()

    private lateinit var appPackageName: String
    var deviceSupportsHr = false
    private lateinit var popupWindow: PopupWindow

    override fun initInjector() {
        presenter = TodayPresenter()
        presenter.attachView(this)
    }

    override fun initView() {
        // Read once here; line 114 asks again, so breathing support reflects the value at that
        // moment.
        isHeartRateSupported = BleManagerProvider.isSupported()
        val userPrefsEnabled = DynamiteLoaderUtil.isHomeFirstEntry()
        // A zero device function mask means the device reports no per-card bits. Every
        // "xpackageNameInt != 0L" check below depends on that.
        val xpackageNameInt = DynamiteLoaderUtil.getDeviceFunctionLong()

        deviceSupportsHr = DynamiteLoaderUtil.isDeviceSupportHr()
        // The health data type mask defaults to 0 when never stored, so all five cards taken from
        // it start hidden.
        val healthDataTypeMask = PreferenceUtils2.getInt("is_support_health_data_type", 0)

        // The first argument is the position of the flag in the mask. The order differs from the
        // moduleMask bits these flags land in (14 to 18), so keep both lists in step when adding a
        // card.
        emotionEnabled = getEnableState(2, healthDataTypeMask)
        fatigueChartEnabled = getEnableState(3, healthDataTypeMask)
        isChartTouchEnabled = getEnableState(1, healthDataTypeMask)
        isBpPanelOpen = getEnableState(4, healthDataTypeMask)
        hrvChartEnabled = getEnableState(0, healthDataTypeMask)

        // A zero mask with heart rate support shows only cards J and the temperature panel. A zero
        // mask without heart rate support falls to the else branch, where every shifted bit reads
        // 0.
        if (xpackageNameInt == 0L && deviceSupportsHr) {
            showCardJ = true
            isTempPanelOpen = true
        } else {
            // Single bits of the device function mask switch the cards on
            showCardI = (xpackageNameInt shr 0 and 1L) != 0L
            showCardJ = true
            hasRealtimeData = (xpackageNameInt shr 3 and 1L) != 0L
            batteryOptimizationChecked = (xpackageNameInt shr 2 and 1L) != 0L
            isBatteryShown = (xpackageNameInt shr 1 and 1L) != 0L
            isSleepPanelOpen = (xpackageNameInt shr 13 and 1L) != 0L
            breathingEnabled = BleManagerProvider.isSupported()
            isTempPanelOpen = true
        }
        // When the home function preferences are not in use, every optional card below is switched
        // on.
        if (userPrefsEnabled) {
            // Both branches read the same 18 positions and skip position 5. Only the source of the
            // mask differs with whether the device reported a function mask.
            if (xpackageNameInt == 0L) {
                val i = DynamiteLoaderUtil.getHomeFunctionDefault()
                hasSportData = getEnableState(0, i)
                isDeviceConnected = getEnableState(1, i)
                isHeartRateVisible = getEnableState(2, i)
                dailyHeartEnabled = getEnableState(3, i)
                bloodPressureEnabled = getEnableState(4, i)
                isLoaded = getEnableState(6, i)
                isSleepVisible = getEnableState(7, i)
                activityEnabled = getEnableState(8, i)
                isDataReady = getEnableState(9, i)
                heartViewEnabled = getEnableState(10, i)
                cardAEnabled = getEnableState(11, i)
                cardBEnabled = getEnableState(12, i)
                showCardH = getEnableState(13, i)
                quoteEnabled = getEnableState(14, i)
                hrvEnabled = getEnableState(15, i)
                emotionOneEnabled = getEnableState(16, i)
                fatigueEnabled = getEnableState(17, i)
                emotionTwoEnabled = getEnableState(18, i)
            } else {
                val i = DynamiteLoaderUtil.getGoogleDriveSyncEveryDay()
                hasSportData = getEnableState(0, i)
                isDeviceConnected = getEnableState(1, i)
                isHeartRateVisible = getEnableState(2, i)
                dailyHeartEnabled = getEnableState(3, i)
                bloodPressureEnabled = getEnableState(4, i)
                isLoaded = getEnableState(6, i)
                isSleepVisible = getEnableState(7, i)
                activityEnabled = getEnableState(8, i)
                isDataReady = getEnableState(9, i)
                heartViewEnabled = getEnableState(10, i)
                cardAEnabled = getEnableState(11, i)
                cardBEnabled = getEnableState(12, i)
                showCardH = getEnableState(13, i)
                quoteEnabled = getEnableState(14, i)
                hrvEnabled = getEnableState(15, i)
                emotionOneEnabled = getEnableState(16, i)
                fatigueEnabled = getEnableState(17, i)
                emotionTwoEnabled = getEnableState(18, i)
            }
        } else {
            hasSportData = true
            isDeviceConnected = true
            isHeartRateVisible = true
            dailyHeartEnabled = true
            bloodPressureEnabled = true
            isLoaded = true
            isSleepVisible = true
            activityEnabled = true
            isDataReady = true
            heartViewEnabled = true
            cardAEnabled = true
            cardBEnabled = true
            showCardH = true
            quoteEnabled = true
            hrvEnabled = true
            emotionOneEnabled = true
            fatigueEnabled = true
            emotionTwoEnabled = true
        }
        // Build the card mask from scratch, one bit per card
        moduleMask = updateBitFlags(0, 0, showCardI)
        moduleMask = updateBitFlags(1, moduleMask, showCardJ)
        moduleMask = updateBitFlags(2, moduleMask, hasRealtimeData)
        moduleMask = updateBitFlags(3, moduleMask, batteryOptimizationChecked)
        moduleMask = updateBitFlags(4, moduleMask, isBatteryShown)
        moduleMask = updateBitFlags(6, moduleMask, isSleepPanelOpen)
        moduleMask = updateBitFlags(7, moduleMask, breathingEnabled)
        // Bits 8 to 10 are always written as 0, and the matching cards (cardView4, cardView16,
        // cardView1) are always hidden below.
        moduleMask = updateBitFlags(8, moduleMask, false)
        moduleMask = updateBitFlags(9, moduleMask, false)
        moduleMask = updateBitFlags(10, moduleMask, false)
        moduleMask = updateBitFlags(11, moduleMask, isTempPanelOpen)
        moduleMask = updateBitFlags(14, moduleMask, hrvChartEnabled)
        moduleMask = updateBitFlags(15, moduleMask, emotionEnabled)
        moduleMask = updateBitFlags(16, moduleMask, fatigueChartEnabled)
        moduleMask = updateBitFlags(17, moduleMask, isChartTouchEnabled)
        moduleMask = updateBitFlags(18, moduleMask, isBpPanelOpen)


        if (showCardI) {
            getMBind().cardView7.visibility = View.VISIBLE
        } else {
            getMBind().cardView7.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                val flag = DynamiteLoaderUtil.isDeviceSupportHr()
                moduleMask = updateBitFlags(0, moduleMask, flag)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }

        // Each hide branch clears its bit again and persists the whole mask. The clear is only
        // redundant for bits just built from the same flag; the persist call is what writes the
        // value out.
        if (showCardJ) {
            getMBind().cardView3.visibility = View.VISIBLE
        } else {
            getMBind().cardView3.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(1, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (hasRealtimeData) {
            getMBind().cardView5.visibility = View.VISIBLE
        } else {
            getMBind().cardView5.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(2, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (batteryOptimizationChecked) {
            getMBind().cardView13.visibility = View.VISIBLE
        } else {
            getMBind().cardView13.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(3, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (isBatteryShown) {
            getMBind().cardView14.visibility = View.VISIBLE
        } else {
            getMBind().cardView14.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(4, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (isSleepPanelOpen) {
            getMBind().cardView10.visibility = View.VISIBLE
        } else {
            getMBind().cardView10.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(6, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        // Unlike most cards, bit 7 is cleared and persisted even when the device function mask is
        // zero.
        if (breathingEnabled) {
            getMBind().imageView12.visibility = View.VISIBLE
        } else {
            getMBind().imageView12.visibility = View.GONE
            moduleMask = updateBitFlags(7, moduleMask, false)
            DynamiteLoaderUtil.setSpecificModel(moduleMask)
        }
        // These three cards are hidden unconditionally, and the mask is persisted after each
        // clear, so setSpecificModel runs at least three times per initView.
        getMBind().cardView4.visibility = View.GONE
        moduleMask = updateBitFlags(8, moduleMask, false)
        DynamiteLoaderUtil.setSpecificModel(moduleMask)
        getMBind().cardView16.visibility = View.GONE
        moduleMask = updateBitFlags(9, moduleMask, false)
        DynamiteLoaderUtil.setSpecificModel(moduleMask)
        getMBind().cardView1.visibility = View.GONE
        moduleMask = updateBitFlags(10, moduleMask, false)
        DynamiteLoaderUtil.setSpecificModel(moduleMask)
        // The temperature bit is persisted regardless of the device function mask, like bit 7.
        if (isTempPanelOpen) {
            getMBind().cardView17.visibility = View.VISIBLE
        } else {
            getMBind().cardView17.visibility = View.GONE
            moduleMask = updateBitFlags(11, moduleMask, false)
            DynamiteLoaderUtil.setSpecificModel(moduleMask)
        }
        if (hrvChartEnabled) {
            getMBind().cardView8.visibility = View.VISIBLE
        } else {
            getMBind().cardView8.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(14, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (emotionEnabled) {
            getMBind().cardView20.visibility = View.VISIBLE
        } else {
            getMBind().cardView20.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(15, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (fatigueChartEnabled) {
            getMBind().cardView11.visibility = View.VISIBLE
        } else {
            getMBind().cardView11.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(16, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (isChartTouchEnabled) {
            getMBind().cardView2.visibility = View.VISIBLE
        } else {
            getMBind().cardView2.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(17, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (isBpPanelOpen) {
            getMBind().imageView16.visibility = View.VISIBLE
        } else {
            getMBind().imageView16.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(18, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        // The return value is discarded.
        DynamiteLoaderUtil.getGoogleDriveSyncEveryDay()
        // The card shows only when the women's health button is open and the selected mode is
        // exactly the string "0". Any other mode hides it.
        if (DynamiteLoaderUtil.isFirstWomensHealthButtonOpen()) {
            val selectedMode = DynamiteLoaderUtil.getFirstSelectedMode()
            if (selectedMode == "0") getMBind().cardView6.visibility = View.VISIBLE else getMBind().cardView6.visibility = View.GONE
        } else {
            getMBind().cardView6.visibility = View.GONE
        }
        // The goals below are read from getCurrUser(), not from userInfo. The sleep goal read
        // discards its result.
        userInfo = UserDeviceRepository.instanceLazy.getMainEventHandler().getUserInfo()
        currentIndex = getCurrUser().getStepGoal()
        distanceTarget = getCurrUser().getDistanceGoal()
        calorieTarget = getCurrUser().getCaloriesGoal()
        getCurrUser().getSleepGoal()

        getMBind().imageView17?.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.toolbarIconColor
            )
        )
        // Must run before the charts and blood pressure load, which use selectedDate.
        changeDate(selectedDate)
        getMBind().themeTextView91.text = "${getCurrUser().getWeight()}"
        // The temperature chart is fed from spo2List. showTemperatureData fills that list.
        setupLineChart(
            type = "heart",
            chart = getMBind().lineChart3,
            dataList = chartEntries,
            color = ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.red_heart_color
            )
        )
        setupLineChart(
            type = "temp",
            chart = getMBind().lineChart5,
            dataList = spo2List,
            color = ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.calories_deep_red
            )
        )
        setupHeartRateChart(getMBind().lcSpecificBloodGlucose, breathList)
        setupWeightChart(getMBind().lcSpecificWeight, weightEntries)
        val chart = getMBind().barChartFirst
        applyChartStyleAlt(chart)
        applyChartStyle(getMBind().barChartFourth)
        applyChartStyle(getMBind().barChartSecond)
        applyChartStyle(getMBind().barChartThird)
        loadBloodPressure(selectedDate)
        getMBind().smartRefreshLayout.r()
        LogConfig.LINE_SEPARATOR
        MainEventHandler.logDebugObject("当前线程: ${Thread.currentThread().name}")
        getMBind().smartRefreshLayout.a0 = TodayRefreshAndItemListener(this)
        val resource1: String =
            OSportApplication.getContext().resources.getString(StringResources.refresh_last_update)
        // The leading quote plus the one at the start of this string wrap the resource text as a
        // SimpleDateFormat literal. With text "Last update" the pattern is "'Last update' dd-MM
        // HH:mm". A single quote inside the resource text would end the literal early.
        val resource2 = "' dd-MM HH:mm"
        val pattern = "'" + resource1 + resource2
        getMBind().classicsHeader.l(SimpleDateFormat(pattern, Locale.getDefault()))
        getMBind().dateSelectView.setIconListeren(TodayCalendarClickListener(this))
        getMBind().dateSelectView.setListener(TodayDateChangeListener(this))
        getMBind().imageView17.setOnClickListener(TodayClickListener(this, 0))
        getMBind().toolbarTextView3.setOnClickListener(TodayClickListener(this, 11))
        getMBind().progressCircle4.setOnClickListener(TodayClickListener(this, 17))
        getMBind().progressCircle2.setOnClickListener(TodayClickListener(this, 22))
        getMBind().progressCircle3.setOnClickListener(TodayClickListener(this, 27))
        getMBind().progressCircle1.setOnClickListener(TodayClickListener(this, 28))
        getMBind().cardView7.setOnClickListener(TodayClickListener(this, 29))
        getMBind().cardView3.setOnClickListener(TodayItemClickListener(this, 0))
        getMBind().cardView10.setOnClickListener(TodayItemClickListener(this, 1))
        getMBind().cardView17.setOnClickListener(TodayItemClickListener(this, 2))
        getMBind().cardView13.setOnClickListener( TodayClickListener(this, 1))
        getMBind().themeTextView59.setOnClickListener(TodayClickListener(this, 2))
        getMBind().themeTextView62.setOnClickListener(TodayClickListener(this, 3))
        getMBind().themeTextView64.setOnClickListener(TodayClickListener(this, 4))
        getMBind().themeTextView60.setOnClickListener(TodayClickListener(this, 5))
        // Measurement buttons are only offered for devices that measure on demand
        if (PreferenceUtils2.getBoolean("device_active_measurement", false) ||
            PreferenceUtils2.getBoolean("device_ring", false)) {
            getMBind().apply {
                themeTextView59.visibility = View.VISIBLE
                themeTextView62.visibility = View.VISIBLE
                themeTextView64.visibility = View.VISIBLE
                // The extra button appears only for the ring device type. It is never hidden here,
                // so it keeps its layout visibility otherwise.
                if (BleDeviceManager.instanceLazy.getWorldClockManager()
                        .queryDevice().deviceType == "DEVICE_CRP_RING"
                ) {
                    themeTextView60.visibility = View.VISIBLE
                }
                themeTextView63.visibility = View.VISIBLE
                themeTextView61.visibility = View.VISIBLE
            }
        }
        getMBind().cardView14.setOnClickListener(TodayClickListener(this, 6))
        getMBind().cardView5.setOnClickListener(TodayClickListener(this, 7))
        getMBind().cardView19.setOnClickListener(TodayClickListener(this, 8))

        getMBind().cardView15.setOnClickListener(TodayClickListener(this, 9))
        getMBind().cardView16.setOnClickListener(TodayClickListener(this, 10))
        getMBind().cardView6.setOnClickListener(TodayClickListener(this, 12))
        getMBind().imageView12.setOnClickListener(TodayClickListener(this, 13))
        getMBind().cardView4.setOnClickListener(TodayClickListener(this, 14))
        getMBind().cardView1.setOnClickListener(TodayClickListener(this, 15))
        getMBind().cardView22.setOnClickListener( TodayClickListener(this, 16))

        // Each switch button gets its own mutable flag, which its listener keeps across clicks.
        // Sharing one Ref between two buttons would couple their toggles.
        val isBtnLx = Ref.BooleanRef()
        val isBtnLy = Ref.BooleanRef()
        val isBtnOne = Ref.BooleanRef()
        val isBtnTwo = Ref.BooleanRef()
        val isBtnThree = Ref.BooleanRef()
        val isBtnFour = Ref.BooleanRef()
        val isBtnFive = Ref.BooleanRef()
        val isBtnSix = Ref.BooleanRef()
        val isBtnEight = Ref.BooleanRef()
        val isBtnNine = Ref.BooleanRef()
        val isBtnEleven = Ref.BooleanRef()
        val isBtnFourteen = Ref.BooleanRef()
        val isBtnTwelve = Ref.BooleanRef()
        val isBtnThirteen = Ref.BooleanRef()
        val isBtnFifteen = Ref.BooleanRef()

        getMBind().imageView8.setOnClickListener(SwitchCardClickListener(isBtnLx, this, 0))
        getMBind().cardView21.setOnClickListener(SwitchCardClickListener(isBtnLy, this, 1))
        getMBind().imageView13.setOnClickListener(SwitchCardClickListener(isBtnOne, this, 2))
        getMBind().imageView11.setOnClickListener(SwitchCardClickListener(isBtnTwo, this, 3) )
        getMBind().imageView3.setOnClickListener(SwitchCardClickListener(isBtnThree, this, 4) )
        getMBind().imageView15.setOnClickListener(SwitchCardClickListener(isBtnFour, this, 5))
        getMBind().imageView14.setOnClickListener(SwitchCardClickListener(isBtnFive, this, 6))
        getMBind().imageView5.setOnClickListener(SwitchCardClickListener(isBtnSix, this, 7))
        // imageView20 uses a plain click listener, not a switch, so it has no toggle flag.
        getMBind().imageView20.setOnClickListener( TodayClickListener(this, 18))
        getMBind().imageView1.setOnClickListener(SwitchCardClickListener(isBtnEight, this, 8))
        getMBind().imageView2.setOnClickListener(SwitchCardClickListener(isBtnNine, this, 9))
        getMBind().cardView8.setOnClickListener(
            TodayClickListener(this, 19)
        )

        getMBind().imageView9.setOnClickListener(
            SwitchCardClickListener(isBtnEleven, this, 10)
        )

        getMBind().themeTextView63.setOnClickListener(
            TodayClickListener(this, 20)
        )

        getMBind().cardView2.setOnClickListener(
            TodayClickListener(this, 21)
        )

        getMBind().imageView4.setOnClickListener(
            SwitchCardClickListener(isBtnThirteen, this, 11)
        )

        getMBind().cardView11.setOnClickListener(
            TodayClickListener(this, 23)
        )

        getMBind().imageView7.setOnClickListener(
            SwitchCardClickListener(isBtnTwelve, this, 12)
        )

        getMBind().themeTextView61.setOnClickListener(
            TodayClickListener(this, 24)
        )

        getMBind().cardView20.setOnClickListener(
            TodayClickListener(this, 25)
        )

        getMBind().imageView6.setOnClickListener(
            SwitchCardClickListener(isBtnFourteen, this, 13)
        )

        getMBind().imageView16.setOnClickListener(
            TodayClickListener(this, 26)
        )

        getMBind().imageView10.setOnClickListener(
            SwitchCardClickListener(isBtnFifteen, this, 14)
        )

        // Runs after every listener and chart is configured, so data arriving from initData finds
        // the views ready.
        initData()
        initObserver()
        BannerHelper.getTodayBanner(BannerLoadCallback(this), LoadFailedCallback(this))
    }


    /**
     * Replaces all temperature points. The label resets to "00:00" and stays there for an empty
     * list.
     */
    fun showTemperatureData(list: List<TempModel>) {
        LogConfig.LINE_SEPARATOR
        FunDoHelpers.logList("showtempdate ", list)
        spo2List.clear()
        getMBind().themeTextView55.text = "00:00"
        if (list.isNotEmpty()) {
            for (model in list) {
                // model.time is in seconds; Date takes milliseconds.
                val calendar: Date = Date(model.time * 1000)
                // Minutes since midnight, divided by 10 for the x value. For example, 13:45 gives
                // 825 minutes, plotted at x = 82.5.
                val t = DateUtils.getHour(calendar) * 60 + DateUtils.getMinute(calendar)
                spo2List.add(Entry(t.toFloat() / 10, model.tempValue))
                // The result is discarded. The label is written on the next line.
                DateUtilsHolder.formatTimeAndDate(calendar)
                // Overwritten on every pass, so the label ends with the time of the last element
                // in the list.
                getMBind().themeTextView55.text =
                    DateUtilsHolder.formatTimeAndDate(calendar)
            }
        }
    }

    /**
     * Clears the weight points but does not refill them here. The label resets to "00:00" on an
     * empty list.
     */
    fun showWeightData(list: List<WeightModel>) {
        weightEntries.clear()
        getMBind().themeTextView56.text = "00:00"
        if (list.isNotEmpty()) {
            // Only the first element sets the label time, so the list order decides which reading
            // is shown.
            val weightModel = list.first()
            val calendar: Date = Date(weightModel.time * 1000)
            getMBind().themeTextView56.text =
                DateUtilsHolder.formatTimeAndDate(calendar)
            // Called only when the list is non-empty. An empty list leaves the cleared chart data
            // as is.
            refreshWeight()
        }
        LogConfig.LINE_SEPARATOR
        MainEventHandler.logDebugObject("showtempdateweight== $list++$weightEntries")
    }


}

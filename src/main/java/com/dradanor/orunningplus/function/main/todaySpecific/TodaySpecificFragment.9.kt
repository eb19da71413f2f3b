package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Intent
import android.view.View
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.event.MessageEvent
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(),
    TodayModelView {

    private var currentIndex: Int = 0
    private var hasRealtimeData = false
    lateinit var presenter: TodayPresenter
    lateinit var currUser: UserInfoModel
    private var distanceTarget: Float = 0f
    private var calorieTarget: Float = 0f
    private var isHeartRateSupported: Boolean = false
    private var isDeviceConnected: Boolean = false
    private var heartViewEnabled: Boolean = false
    private var breathingEnabled: Boolean = false
    private var fatigueChartEnabled: Boolean = false
    private val chartEntries: ArrayList<*> = arrayListOf<Any>()
    private var selectedDate: Date = Date()
    private val sleepChartData: ArrayList<*> = arrayListOf<Any>()
    private val bloodPressureEntries: ArrayList<*> = arrayListOf<Any>()
    private var batteryOptimizationChecked: Boolean = false
    private var isBatteryShown: Boolean = false
    private var isSleepVisible: Boolean = false
    private var moduleMask: Int = 0
    private var isDataReady: Boolean = false

    override fun lazyLoadData() {

    }

    override fun showBodyComposition(bodyComposition: BodyCompositionModel?) {
        // Weight unit preference: 1 means lbs, 2 means st, and any other value, including the
        // default 0, means kg.
        val weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
        val weightSuffix = when (weightUnit) {
            1 -> "lbs/\u33a1"
            2 -> "st/\u33a1"
            else -> "kg/\u33a1"
        }
        // Reset every field to a placeholder first, so a null model, or a day without data, never
        // leaves values from a previously shown date on screen.
        mBind.themeTextView35.text = "00:00"
        mBind.themeTextView6.text = "0.0" + weightSuffix
        mBind.themeTextView8.text = "0%"
        mBind.themeTextView10.text = "0%"
        // The card is revealed only when heartViewEnabled is set. Revealing it also records module
        // flag 10 in moduleMask and persists it under SPECIFIC_MODEL, so the choice survives a
        // restart.
        bodyComposition?.let { bodyComp:BodyCompositionModel ->
            if (mBind.cardView1.visibility == View.GONE) {
                if (this.heartViewEnabled) {
                    mBind.cardView1.visibility = View.VISIBLE
                    this.moduleMask = updateBitFlags(10, this.moduleMask, true)
                    PrefsStore.putValue(this.moduleMask, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView1.visibility = View.GONE
                }
            }
            val bmi: Float = bodyComp.bmi
            val bodyFatRate: Float = bodyComp.bodyFatRate
            val muscleRate: Float = bodyComp.muscleRate
            // The stored time is in seconds. Converting to Long before multiplying by 1000 keeps
            // the millisecond value from overflowing Int. For example, 1,700,000,000 s × 1000 is
            // far past Int.MAX_VALUE (about 2.1e9).
            val timeInMillis: Long = bodyComp.time.toLong() * 1000
            val date = Date(timeInMillis)

            mBind.themeTextView35?.let {
                it.text = DateUtilsHolder.mainEventHandler.formatTimeAndDate(date)
            }
            // A zero or negative reading keeps the "0.0" placeholder rather than showing a
            // formatted zero.
            if (bmi > 0f) {
                mBind.themeTextView6?.let {
                    it.text = MapTrackUtils.formatWeight(bodyComp.bmi) + weightSuffix
                }
            }
            if (bodyFatRate > 0f) {
                mBind.themeTextView8?.let {
                    it.text = bodyFatRate.toString() + "%"
                }
            }
            if (muscleRate > 0f) {
                mBind.themeTextView10?.let {
                    it.text = muscleRate.toString() + "%"
                }
            }
        }
        MainEventHandler.logDebugObject("showBodyComposition $bodyComposition")
    }

    override fun showTimes(times: Int?, sleepTime: Int?, deepSleepTime: Int?) {
        if (this.isDeviceConnected) {
            mBind.cardView16.visibility = View.VISIBLE
        } else {
            mBind.cardView16.visibility = View.GONE
        }
        // Without heart-rate support the card is forced visible, overriding the hidden state
        // chosen for a disconnected device just above.
        if (!this.isHeartRateSupported) {
            mBind.cardView16.visibility = View.VISIBLE
        }
        mBind.themeTextView74.text = "0"
        mBind.themeTextView75.text = "0"



        times?.apply {
            val times1: Int = this
           activity?.runOnUiThread(androidx.core.content.res.a_2(times1,5,this@TodaySpecificFragment))
        }

    }



    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        MainEventHandler.logDebugObject("回调到fragment")
        // Request code 1 with result code 2 is the date-picker result. It carries SELECT_DATE as
        // yyyy-MM-dd. If the string cannot be parsed, the selected date stays unchanged.
        if (1 == i) {
            if (i2 == 2) {
                val stringExtra = intent!!.getStringExtra("SELECT_DATE")
                DateUtilsHolder.mainEventHandler.str2Date(stringExtra, "yyyy-MM-dd")?.let {
                    // The view is redrawn for the new date before selectedDate is overwritten.
                    changeDate(it)
                    this.selectedDate = it
                }
                androidx.viewpager.widget.a_2.q("接收到选择值 ", stringExtra)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering here pairs with the registration in onStart.
        unRegisterEventBus(this)
        // presenter is lateinit, so it is checked before use. Clearing its view stops presenter
        // callbacks from reaching a fragment that is no longer attached.
        if (::presenter.isInitialized) {
            presenter.view = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "ECG_DETAIL_DATA" -> {
                // A null message is ignored, so the ECG card keeps whatever state it already had.
                val model = event.message as ECGModel?


                if (model != null) {
                    mBind.cardView3?.visibility= View.VISIBLE
                    mBind.themeTextView19?.text= DateUtilsHolder.mainEventHandler.formatHourMinute(
                        Date(model.time.toLong()*1000)
                    )
                    mBind.ecgShowView?.setData(model.data,1)



                    // Receiving ECG data records module flag 8 in moduleMask and persists it, the
                    // same way the body composition card records flag 10.
                    this.moduleMask = updateBitFlags(8, this.moduleMask, true)
                    PrefsStore.putValue(this.moduleMask, "SPECIFIC_MODEL")
                }
            }
            "update_type_body_composition" -> {
                // Live updates are applied only when the condition holds for the current time. The
                // presenter still queries selectedDate, not the current instant.
                if (isSameDay(Date())) {
                    MainEventHandler.logDebugObject("刷新身体成分")

                    presenter.updateBodyComposition(selectedDate)
                } else {
                    MainEventHandler.logDebugObject("不是实时数据存储")
                }
            }
            "UPDATE_TYPE_BATTERY" -> {
                refreshBatteryStatus()
            }
            "UPDATE_TYPE_STEP" -> {
                // Step updates compare the date carried by the event instead of the current time.
                // The message must be a Date here, or the cast throws.
                if (isSameDay(event.message as Date)) {
                    presenter.updateStep(selectedDate)
                }

            }
            "UPDATE_TYPE_HR" -> {
                if (isSameDay(Date())) {
                    presenter.updateHeartRate(selectedDate)
                }
            }
            "UPDATE_TYPE_TEMP" -> {
                if (isSameDay(Date())) {
                    presenter.updateTemp(selectedDate)
                }

            }
            "UPDATE_TYPE_BP" -> {
                if (isSameDay(Date())) {
                    presenter.updateBp(selectedDate)
                }
            }
            "UPDATE_TYPE_BO" -> {
                if (isSameDay(Date())) {
                    presenter.updateBo(selectedDate)
                }
            }
            "update_type_hrv" -> {
                if (isSameDay(Date())) {
                    presenter.updateHrv(selectedDate)
                }
            }
            "update_type_fatigue" -> {
                if (isSameDay(Date())) {
                    presenter.updateFatigue(selectedDate)
                }
            }

            "UPDATE_TYPE_PRESSURE" -> {
                if (isSameDay(Date())) {

                    presenter.updatePressure(selectedDate)
                }

            }
            "update_type_weight" -> {
                if (isSameDay(Date())) {

                    presenter.updateWeight(selectedDate)
                }

            }
            "update_type_bloodglucose" -> {
                if (isSameDay(Date())) {
                    presenter.updateBloodGlucose(selectedDate)
                }
            }
            "BLUETOOTH_MESSAGE" -> {
                val message = event.message
                if (message is String) {
                    when (message) {
                        "CONNECTIONNTING" -> {
                            mBind.imageView16.setImageResource(DrawableRes.today_disconnect)
                            mBind.toolbarTextView2?.text = OSportApplication.appContextHolder.getAppContext().getResources().getString(
                                StringResources.device_state_connecting)

                        }
                        "CONNECTION_FAILED_RECONNECT",
                        "CONNECTION_FAILED" -> {

                            setDeviceConnected(false)

                        }
                        "CONNECTION_SUCCESS" -> {
                            MainEventHandler.logDebugObject("连接成功  "+ UserDeviceRepository.instanceLazy.getCurrentDevice() + " " )

                            setDeviceConnected(true)

                            // After a successful connection the refresh layout is triggered so the
                            // device data gets synced.
                            mBind.smartRefreshLayout?.h()

                        }
                    }
                }
            }
            "authorize_complete",
            "bluetooth_enabled_change" -> {
                // Both authorization and Bluetooth toggling lead to the same permission check.
                checkPermissions()
            }
            "event_change_unit" -> {
                val distanceUnit = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder,
                    StringResources.kmdistanceunit, "getContext().resources.getString(id)"
                )
                val mileageUnit = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder,
                    StringResources.imdistanceunit, "getContext().resources.getString(id)"
                )
                // CURR_UNIT equal to 1 selects the imperial distance label. Any other value,
                // including the default 0, selects the metric label. Both progress circles and the
                // text view must stay in step.
                if (PrefsStore.getInt("CURR_UNIT", 0) == 1) {
                    mBind.progressCircle2.setCenterAndBottom(mileageUnit)
                    mBind.progressCircle3.setCenterAndBottom(mileageUnit)
                    mBind.themeTextView1.setText(mileageUnit)
                } else {
                    mBind.progressCircle2.setCenterAndBottom(distanceUnit)
                    mBind.progressCircle3.setCenterAndBottom(distanceUnit)
                    mBind.themeTextView1.setText(distanceUnit)
                }
            }

            "event_change_unit_temperature" -> {
                // CURR_UNIT_TEMP equal to 1 selects the Fahrenheit label, and every other value
                // selects the default temperature unit.
                if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                    mBind.themeTextView83?.let {
                        com.crrepa.ble.lordanix.dfu.a_2.o(OSportApplication.appContextHolder,
                            StringResources.temp_fahrenheit_unit, "getContext().resources.getString(id)", it)
                    }
                } else {
                    mBind.themeTextView83?.let {
                        com.crrepa.ble.lordanix.dfu.a_2.o(OSportApplication.appContextHolder,
                            StringResources.temp_unit, "getContext().resources.getString(id)", it)
                    }
                }
            }
            "SELECT_TARGET" -> {
                // The user record is reloaded so the step, distance and calorie goals reflect the
                // newly chosen target. The progress circle is then invalidated to redraw against
                // the new goals.
                currUser = UserDeviceRepository.instanceLazy.getUserInfo()
                val i = currUser.stepGoal
                currentIndex = i
                distanceTarget = currUser.distanceGoal
                calorieTarget = currUser.caloriesGoal
                mBind.progressCircle4.invalidate()
                MainEventHandler.logDebugObject("不是实时数据存储SELECT_TARGET")
            }
            "event_change_unit_format" -> {
                // Only the date label is reformatted. The selected day itself does not change.
                mBind.dateSelectView.setDayTime2(selectedDate)
            }
            "event_change_menstrual_cycle" -> {
                PrefsStore.getInt("google_dirve_syn_every_day", 0)
                // The menstrual card is shown only when the women's health button has been opened
                // and first_selected_mode is still "0". Otherwise it is hidden.
                if (!PrefsStore.getBoolean("first_womens_health_button_open",
                        false) || PrefsStore.getString("first_selected_mode",
                        "0") != "0") {
                    mBind.cardView6.visibility = View.GONE
                } else {
                    mBind.cardView6.visibility = View.VISIBLE
                }
            }

            9 -> {
                changeDate(selectedDate)
            }
            "TIME_REFRESH_MESSAGE" -> {
                // A time refresh jumps the view back to the current day, discarding any earlier
                // selection.
                changeDate(Date())
            }

        }
    }

    override fun onPause() {
        super.onPause()
        mBind.superBanner.killDelayedTask()
    }

    override fun onResume() {
        super.onResume()
        // The connection state is re-read on every resume because it may have changed while the
        // fragment was not in front.
        setDeviceConnected(MainEventHandler.getWorldClockManager().isConnected2())
        //如果是连接状态，显示电池电量，未连接,刷新同步控件
        


        if (MainEventHandler.getWorldClockManager().isConnected2()) {
            refreshBatteryStatus()
        } else {
            if (IxbeBexViewHelper.isEnabled()) {
                mBind.smartRefreshLayout?.h()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart means MAIN-thread events start arriving before onResume has run.
        registerEventBus(this)

        setDeviceConnected(MainEventHandler.getWorldClockManager().isConnected2())

        // The banner's delayed task starts here and is stopped in onPause.
        mBind.superBanner.executeDelayedTask()
    }



    override fun onStop() {
        super.onStop()
    }
}

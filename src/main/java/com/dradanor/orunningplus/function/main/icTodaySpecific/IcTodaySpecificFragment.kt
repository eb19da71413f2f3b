/*
 * Shows one day of wearable data: latest heart rate with a zone label, a sleep chart, up to two
 * workouts, blood oxygen, battery and connection state, plus a blinking tip when Bluetooth,
 * permissions, battery optimisation or notification access are missing. initView turns the
 * device's feature and enable bit masks into card visibility and a saved function mask, wires
 * listeners, then reassigns selectedDate, whose setter reloads the cards for that day.
 * TodayPresenter answers through the TodayModelView show* callbacks. EventBus messages, subscribed
 * in onStart, trigger per-metric reloads or connection and battery redraws; selectDate and
 * onActivityResult change the day through the same setter.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.manager.UserDeviceRepository
import permission.PermissionState
import permission.saveGrantPermission
import permission.saveUngrantedPermission
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.a_2
import com.obvelio.android.ble.TaskRunnable
import com.obvelio.fundo.DeviceManager
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ColorUtil
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ResUtil
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.handler.DateUtils
import app.util5.ContinuationResumer
import app.util5.PermissionList
import app.dynamite.DynamiteLoaderUtil
import sport.SportFormatter
import app.resources.StringResources as StringIds
import app.shared.AppConstants
import app.event.MessageEvent

/**
 * Acts as the presenter's view: the presenter pushes query results into the show* callbacks below,
 * several of which are empty here, so only heart rate, status, blood oxygen, sport, steps and the
 * wear/battery times change the screen.
 */
class IcTodaySpecificFragment : BaseFragment<FragmentIcTodaySpecificBinding>(),
    TodayModelView {

    /**
     * Rebuilt on every loadSportData call around sportList, which holds at most two workouts of
     * the selected day.
     */
    var sportAdapter: icSportAdapter? = null
    /**
     * Created in initInjector; viewResume, the selectedDate setter and onDetach check
     * isInitialized before touching it, while the EventBus handler calls it directly.
     */
    lateinit var mPresenter: TodayPresenter
    /**
     * Assigned in initView from the user repository; the SELECT_TARGET event rereads the goals
     * from this same instance without fetching the user again.
     */
    lateinit var currUser: UserInfoModel
    /**
     * Step, distance and calorie goals copied from currUser in initView and again on the
     * SELECT_TARGET event.
     */
    var targetStep: Int = 0
    var targetDistance: Float = 0f
    var targetCalorie: Float = 0f
    /**
     * Set in initView from canDeviceIxbeBex. When true, the enable flags below decide whether a
     * card stays shown in showStatus; when false, showTimes forces the storage card visible.
     */
    var isSupportBand: Boolean = false

    /**
     * Enable state from bits 0, 1 and 3 of the device enable mask (see initView); all three are
     * true when the device does not support function ordering.
     */
    var heartRateEnabled = false
    var featureTwoEnabled = false
    var featureFourEnabled = false
    /**
     * Visibility from bits 5, 3 and 2 of the Long feature mask; all true when that mask is 0, and
     * left false when isSupportBand is false because initView only assigns them inside that
     * branch.
     */
    var heartRateVisible = false
    var sportVisible = false
    var tempVisible = false
    var sleepVisible = false

    /**
     * Bit mask built with updateFlag, bit i standing for card i; all five bits set gives 0b11111 =
     * 31. initView saves it through DynamiteLoaderUtil.saveFunctionFlags, while showHeartRate and
     * showStatus store it in PrefsStore under "SPECIFIC_MODEL".
     */
    var functionFlags = 0

    /**
     * Heart-rate chart points: x is minute of day divided by 10, y the bpm; a reading at 08:30
     * gives x = 510 / 10 = 51.0. Cleared by the selectedDate setter and refilled in showStatus
     * type 1.
     */
    val heartRateList = ArrayList<Entry>()
    /**
     * Only cleared, in the unbound branch of setConnectState.
     */
    val chartDataList = ArrayList<Any?>()
    /**
     * Backing field of selectedDate; starts at the moment the fragment is constructed.
     */
    private var _selectedDate: Date = Date()
    /**
     * loadSleepData replaces its content with a single entry, either the day's segments or a
     * placeholder with null data and zero light time; the sleep chart layout is handed this same
     * list object.
     */
    val sleepChartList = ArrayList<SleepLineChartData>()
    /**
     * Refilled in place by loadRecordList, so holders of this reference see the new day's records.
     */
    val dailyRecordList = ArrayList<Any?>()

    /**
     * Theme switches read once at construction; later theme changes are not picked up until a new
     * fragment is created.
     */
    val isLightTheme: Boolean
    val isCustomTheme: Boolean
    val subCustomTheme: Boolean
    val isNightMode: Boolean
    val userAge: Int
    val sportList = ArrayList<SportModel>()

    /**
     * Runs at construction, so the user info and device manager must already be available. The
     * birthday is stored in seconds and multiplied by 1000 for Date.
     */
    init {
        isLightTheme = DeviceManager.getInstance().isLightTheme()
        isCustomTheme = DeviceManager.getInstance().isCustomTheme()
        DeviceManager.getInstance().isDefaultTheme()
        subCustomTheme = DeviceManager.getInstance().isSubCustomTheme()
        isNightMode = PrefsStore.getBoolean("IS_NIGHT", false)
        val model = UserDeviceRepository.getUserInfo()
        val birthday = Date(model.birthday * 1000L)
        val calendar = Calendar.getInstance()
        // Throws IllegalArgumentException when the stored birthday lies after the current moment,
        // which aborts creating the fragment.
        require(!calendar.before(birthday)) { "The birthDay is before Now.It's unbelievable!" }
        val yearNow = calendar.get(Calendar.YEAR)
        val monthNow = calendar.get(Calendar.MONTH)
        val dayNow = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.time = birthday
        val yearBirth = calendar.get(Calendar.YEAR)
        val monthBirth = calendar.get(Calendar.MONTH)
        val dayBirth = calendar.get(Calendar.DAY_OF_MONTH)
        val age = yearNow - yearBirth
        // Subtracts one year when this year's birthday is still ahead. Example: born 15 June 1990,
        // today 10 June 2024: 2024 - 1990 = 34, same month and 10 < 15, so 33; on 15 June itself
        // the day test fails and the age is 34; any month before June also gives 33.
        userAge = if (monthNow <= monthBirth && (monthNow != monthBirth || dayNow < dayBirth)) age - 1 else age
    }

    override fun initInjector() {
        // Attaches this fragment so the presenter can call the show* methods; onDetach clears
        // mView again.
        mPresenter = TodayPresenter()
        mPresenter.attachView(this)
    }

    override fun lazyLoadData() {
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_ic_today_specific

    /**
     * Only changes visibility when the card is currently GONE: with heart rate enabled it is
     * shown, bit 0 set and the mask saved; a visible card is left alone. restingHr and maxHr do
     * not reach the screen.
     */
    override fun showHeartRate(model: HeartRateModel?, restingHr: Int, maxHr: Int) {
        if (mBind.heartRateLayout?.visibility == View.GONE) {
            if (heartRateEnabled) {
                mBind.heartRateLayout.visibility = View.VISIBLE
                functionFlags = updateFlag(0, functionFlags, true)
                PrefsStore.putValue(functionFlags, "SPECIFIC_MODEL")
            } else {
                mBind.heartRateLayout?.visibility = View.GONE
                MainEventHandler.logI("heartGONE1")
            }
        }

        if (model != null) {
            // Time and value are written via runOnUiThread, so nothing is shown when the fragment
            // has no activity; a null model leaves the old texts.
            activity?.runOnUiThread {
                mBind.tvHeartRateTime.text = DateUtils.format("HH:mm", Date(model.time * 1000L))
                mBind.tvHeartRateValue.text = model.hrValue.toString()
            }
        }
    }

    override fun showWeight(weightModel: WeightModel, weight: Float) {
    }

    override fun showBodyComposition(boyComModel: BodyCompositionModel) {
    }

    /**
     * type picks the card: 1 heart rate, 2 storage, 4 blood oxygen; 3 is ignored and any other
     * value is only logged. bind is true when a device is bound.
     */
    override fun showStatus(type: Int, bind: Boolean) {
        if (type != 3) {
            if (type == 1) {
                if (bind) {
                    // The card is shown first; for supported bands the enable flag then decides,
                    // so with heartRateEnabled false the card ends up GONE. When bind is false the
                    // type 1 branch only logs and keeps the current visibility.
                    mBind.heartRateLayout.visibility = View.VISIBLE
                    if (isSupportBand) {
                        if (heartRateEnabled) {
                            // Every query in this branch uses the same arguments, a_2.f() with
                            // selectedDate; later blocks overwrite the texts written by earlier
                            // ones, so the final time, value and zone are those of the last block
                            // that runs.
                            val list = HealthRecordDao.findHeartRateModelsOrderByParam(a_2.f(), selectedDate, false)
                            val heartRates = heartRateList
                            heartRates.clear()
                            // Placeholder texts for a day without readings; they stay on screen
                            // when all queries return empty lists.
                            mBind.tvHeartRateTime.text = "00:00"
                            mBind.tvHeartRateValue.text = "0"
                            mBind.tvHeartRateZone?.text =
                                OSportApplication.getContext().resources.getString(StringIds.heart_rate_nozone)
                            val firstList = HealthRecordDao.findHeartRateModelsOrderByParam(a_2.f(), selectedDate, false)
                            if (firstList.isNotEmpty()) {
                                val model = firstList[0] as HeartRateModel
                                val timeText = DateUtils.format("HH:mm", Date(1000L * model.time))
                                mBind.tvHeartRateTime?.text = timeText
                                mBind.tvHeartRateValue?.text = model.hrValue.toString()
                                // Zones are fractions of 220 minus age. For age 40 the maximum is
                                // 180, giving bounds 90, 108, 126, 144 and 162 bpm: 100 bpm is
                                // warm-up, 150 bpm threshold, 165 bpm falls into the last branch
                                // and shows hr_max.
                                val maxRate = 220 - userAge
                                val lowLimit = maxRate * 50 * 0.01
                                // Each range includes its lower bound, so a value exactly on a
                                // bound such as 114 for age 30 falls into the higher zone.
                                if (model.hrValue.toDouble() < lowLimit) {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.heart_rate_nozone)
                                } else if (model.hrValue >= lowLimit && model.hrValue < maxRate * 60 * 0.01) {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.heart_rate_warmup)
                                } else if (model.hrValue >= maxRate * 60 * 0.01 && model.hrValue < maxRate * 70 * 0.01) {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.heart_rate_easy)
                                } else if (model.hrValue >= maxRate * 70 * 0.01 && model.hrValue < maxRate * 80 * 0.01) {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.heart_rate_aerobic)
                                } else if (model.hrValue >= maxRate * 80 * 0.01 && model.hrValue < maxRate * 90 * 0.01) {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.heart_rate_threshold)
                                } else {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.hr_max)
                                }
                            }
                            val latestList = HealthRecordDao.findHeartRateModelsOrderByParam(a_2.f(), selectedDate, false)
                            if (latestList.isNotEmpty()) {
                                val timeText = DateUtils.format(
                                    "HH:mm",
                                    Date((latestList.first() as HeartRateModel).time * 1000L)
                                )
                                mBind.tvHeartRateTime?.text = timeText
                            }
                            // Each record becomes a chart point, but the labels are rewritten
                            // inside the loop: the value and zone end as the first element of
                            // dayList, and the time as the first record of the device-address
                            // query for the last record's date, or dayList's first time when that
                            // query is empty.
                            for (model in list as List<HeartRateModel>) {
                                val date = Date(model.time * 1000L)
                                val timeText = DateUtils.format("HH:mm", date)
                                mBind.tvHeartRateTime?.text = timeText
                                mBind.tvHeartRateValue?.text = model.hrValue.toString()
                                val maxRate = 220 - userAge
                                val lowBase = (maxRate * 50).toDouble()
                                val lowLimit = 0.01 * lowBase
                                if (model.hrValue.toDouble() < lowLimit) {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.heart_rate_nozone)
                                } else if (model.hrValue >= lowLimit && model.hrValue < maxRate * 60 * 0.01) {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.heart_rate_warmup)
                                } else if (model.hrValue >= maxRate * 60 * 0.01 && model.hrValue < maxRate * 70 * 0.01) {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.heart_rate_easy)
                                } else if (model.hrValue >= maxRate * 70 * 0.01 && model.hrValue < maxRate * 80 * 0.01) {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.heart_rate_aerobic)
                                } else if (model.hrValue >= maxRate * 80 * 0.01 && model.hrValue < maxRate * 90 * 0.01) {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.heart_rate_threshold)
                                } else {
                                    mBind.tvHeartRateZone?.text =
                                        OSportApplication.getContext().resources.getString(StringIds.hr_max)
                                }
                                val dayList = HealthRecordDao.findHeartRateModelsOrderByParam(a_2.f(), selectedDate, false)
                                if (dayList.isNotEmpty()) {
                                    val firstModel = dayList[0] as HeartRateModel
                                    val firstTimeText = DateUtils.format("HH:mm", Date(firstModel.time * 1000L))
                                    mBind.tvHeartRateTime?.text = firstTimeText
                                    mBind.tvHeartRateValue?.text = firstModel.hrValue.toString()
                                    val firstLowLimit = 0.01 * lowBase
                                    if (firstModel.hrValue.toDouble() < firstLowLimit) {
                                        mBind.tvHeartRateZone?.text =
                                            OSportApplication.getContext().resources.getString(StringIds.heart_rate_nozone)
                                    } else if (firstModel.hrValue >= firstLowLimit && firstModel.hrValue < maxRate * 60 * 0.01) {
                                        mBind.tvHeartRateZone?.text =
                                            OSportApplication.getContext().resources.getString(StringIds.heart_rate_warmup)
                                    } else if (firstModel.hrValue >= maxRate * 60 * 0.01 && firstModel.hrValue < maxRate * 70 * 0.01) {
                                        mBind.tvHeartRateZone?.text =
                                            OSportApplication.getContext().resources.getString(StringIds.heart_rate_easy)
                                    } else if (firstModel.hrValue >= maxRate * 70 * 0.01 && firstModel.hrValue < maxRate * 80 * 0.01) {
                                        mBind.tvHeartRateZone?.text =
                                            OSportApplication.getContext().resources.getString(StringIds.heart_rate_aerobic)
                                    } else if (firstModel.hrValue >= maxRate * 80 * 0.01 && firstModel.hrValue < maxRate * 90 * 0.01) {
                                        mBind.tvHeartRateZone?.text =
                                            OSportApplication.getContext().resources.getString(StringIds.heart_rate_threshold)
                                    } else {
                                        mBind.tvHeartRateZone?.text =
                                            OSportApplication.getContext().resources.getString(StringIds.hr_max)
                                    }
                                }
                                // Unlike the other queries this one filters by the bound device's
                                // address and by the current record's own date instead of
                                // selectedDate.
                                val deviceList = HealthRecordDao.findHeartRateModelsOrderByParam(
                                    MainEventHandler.getUserRepository().getDevice().address,
                                    date,
                                    false
                                )
                                if (deviceList.isNotEmpty()) {
                                    val deviceTimeText = DateUtils.format(
                                        "HH:mm",
                                        Date((deviceList.first() as HeartRateModel).time * 1000L)
                                    )
                                    mBind.tvHeartRateTime?.text = deviceTimeText
                                }
                                if (dayList.isNotEmpty()) {
                                    mBind.tvHeartRateValue.text = (dayList.first() as HeartRateModel).hrValue.toString()
                                    val firstLowLimit = 0.01 * lowBase
                                    if ((dayList.first() as HeartRateModel).hrValue.toDouble() < firstLowLimit) {
                                        mBind.tvHeartRateZone.text =
                                            OSportApplication.getContext().resources.getString(StringIds.heart_rate_nozone)
                                    } else if ((dayList.first() as HeartRateModel).hrValue >= firstLowLimit &&
                                        (dayList.first() as HeartRateModel).hrValue < maxRate * 60 * 0.01
                                    ) {
                                        mBind.tvHeartRateZone.text =
                                            OSportApplication.getContext().resources.getString(StringIds.heart_rate_warmup)
                                    } else if ((dayList.first() as HeartRateModel).hrValue >= maxRate * 60 * 0.01 &&
                                        (dayList.first() as HeartRateModel).hrValue < maxRate * 70 * 0.01
                                    ) {
                                        mBind.tvHeartRateZone.text =
                                            OSportApplication.getContext().resources.getString(StringIds.heart_rate_easy)
                                    } else if ((dayList.first() as HeartRateModel).hrValue >= maxRate * 70 * 0.01 &&
                                        (dayList.first() as HeartRateModel).hrValue < maxRate * 80 * 0.01
                                    ) {
                                        mBind.tvHeartRateZone.text =
                                            OSportApplication.getContext().resources.getString(StringIds.heart_rate_aerobic)
                                    } else if ((dayList.first() as HeartRateModel).hrValue >= maxRate * 80 * 0.01 &&
                                        (dayList.first() as HeartRateModel).hrValue < maxRate * 90 * 0.01
                                    ) {
                                        mBind.tvHeartRateZone.text =
                                            OSportApplication.getContext().resources.getString(StringIds.heart_rate_threshold)
                                    } else {
                                        mBind.tvHeartRateZone.text =
                                            OSportApplication.getContext().resources.getString(StringIds.hr_max)
                                    }
                                }
                                // Minute of day scaled by ten, as in heartRateList: 14:35 is 875
                                // minutes, stored as x = 87.5.
                                val minuteOfDay = DateUtils.getHour(date) * 60 + DateUtils.getMinute(date)
                                heartRates.add(Entry(minuteOfDay.toFloat() / 10, model.hrValue.toFloat()))
                            }
                            // Runs after the loop even when no readings were found, so an enabled
                            // heart-rate card is always shown and bit 0 saved here.
                            mBind.heartRateLayout.visibility = View.VISIBLE
                            functionFlags = updateFlag(0, functionFlags, true)
                            PrefsStore.putValue(functionFlags, "SPECIFIC_MODEL")
                        } else {
                            mBind.heartRateLayout.visibility = View.GONE
                            MainEventHandler.logI("heartGONE3")
                        }
                    }
                } else {
                    MainEventHandler.logI("heartGONE4")
                }
            } else if (type == 2) {
                if (bind) {
                    // Shown first, then for supported bands featureTwoEnabled decides. Unbound
                    // uses INVISIBLE, which keeps the card's space, while the heart-rate and
                    // blood-oxygen cards use GONE.
                    mBind.storageLayout.visibility = View.VISIBLE
                    if (isSupportBand) {
                        if (featureTwoEnabled) {
                            mBind.storageLayout.visibility = View.VISIBLE
                        } else {
                            mBind.storageLayout.visibility = View.GONE
                        }
                    }
                } else {
                    mBind.storageLayout.visibility = View.INVISIBLE
                }
            } else if (type == 4) {
                if (bind) {
                    // Same pattern as the heart-rate card, with bit 3 of functionFlags and
                    // featureFourEnabled.
                    mBind.bloodOxygenLayout.visibility = View.VISIBLE
                    if (isSupportBand) {
                        if (featureFourEnabled) {
                            mBind.bloodOxygenLayout.visibility = View.VISIBLE
                            functionFlags = updateFlag(3, functionFlags, true)
                            PrefsStore.putValue(functionFlags, "SPECIFIC_MODEL")
                        } else {
                            mBind.bloodOxygenLayout.visibility = View.GONE
                        }
                    }
                } else {
                    mBind.bloodOxygenLayout.visibility = View.GONE
                }
            } else {
                MainEventHandler.logI("未知item")
            }
        }
    }

    override fun showEmoBreath(emobreathModel: EmoBreathModel) {
    }

    override fun showEmoBreathDetail(emoBreath: EmoBreathModel?) {
    }

    override fun showBO(boModel: BOModel?, oxygen: Int, quality: Int) {
        // Only the blood oxygen number is shown; a null model leaves the previous text, and oxygen
        // and quality are not displayed.
        activity?.runOnUiThread {
            boModel?.let { mBind.tvBloodOxygenValue.text = "" + it.bloodOxygen }
        }
    }

    override fun showSport(sport: SportModel?) {
        // A null sport hides the card; otherwise loadSportData may still hide it again when the
        // selected day has no workout.
        if (sport == null) {
            mBind.sportLayout?.visibility = View.GONE
        } else {
            mBind.sportLayout?.visibility = View.VISIBLE
            if (IxbeBexViewHelper.canDeviceIxbeBex()) {
                loadSportData(selectedDate)
            } else {
                mBind.sportLayout?.visibility = View.GONE
            }
        }
    }

    override fun showSportList(sportList: ArrayList<SportModel>) {
    }

    override fun showList(list: List<TodayItem>) {
    }

    override fun showBloodPressure(bpModel: BPModel, bloodPressureStatus: Int, bloodPressureT: Int) {
    }

    override fun showBloodGlucose(bloodGlucoseModel: BloodGlucoseModel) {
    }

    // 判断 featurFlags 中第 index 位是否为 1
    fun getEnableState(index: Int, featurFlags: Int): Boolean {
        // Shifts the chosen bit down to position 0 and masks it. Example: flags 11 (0b1011), index
        // 2 gives (11 shr 2) and 1 = 0, false; index 3 gives 1, true.
        return (featurFlags shr index and 1) == 1
    }

    override fun initView() {
        // Must be set before the feature mask below, since the visibility fields are only filled
        // for supported bands.
        isSupportBand = IxbeBexViewHelper.canDeviceIxbeBex()

        // orderFlags says whether the device supports function ordering; the Long feature mask
        // decides which cards the device can show at all, with 0 meaning no restriction.
        val orderFlags = DynamiteLoaderUtil.supportsFunctionOrder()
        val enableFeatureFlags = DynamiteLoaderUtil.getFeatureFlags()
        if (isSupportBand) {
            if (enableFeatureFlags == 0L) {
                heartRateVisible = true
                sportVisible = true
                tempVisible = true
                sleepVisible = true
            } else {
                // Bits 5, 3 and 2 map to heart rate, temperature and sleep; sport is always
                // visible. Example: mask 36 (0b100100) gives heart rate true, temperature false,
                // sleep true.
                heartRateVisible = (enableFeatureFlags shr 5 and 1L) != 0L
                sportVisible = true
                tempVisible = (enableFeatureFlags shr 3 and 1L) != 0L
                sleepVisible = (enableFeatureFlags shr 2 and 1L) != 0L
            }
        }
        if (orderFlags) {
            if (enableFeatureFlags == 0L) {
                // A zero feature mask takes the default enable mask, a non-zero one the current
                // enable mask; both are read at bits 0, 1 and 3.
                val enableFlags = DynamiteLoaderUtil.getDefaultEnableFlags()
                heartRateEnabled = getEnableState(0, enableFlags)
                featureTwoEnabled = getEnableState(1, enableFlags)
                featureFourEnabled = getEnableState(3, enableFlags)
            } else {
                val enableFlags = DynamiteLoaderUtil.getEnableFlags()
                heartRateEnabled = getEnableState(0, enableFlags)
                featureTwoEnabled = getEnableState(1, enableFlags)
                featureFourEnabled = getEnableState(3, enableFlags)
            }
        } else {
            // Without function ordering every enable flag is on, so showStatus never hides a card
            // for a disabled function.
            heartRateEnabled = true
            featureTwoEnabled = true
            featureFourEnabled = true
        }

        //初始化默认值,全打开
        functionFlags = updateFlag(4, updateFlag(3, updateFlag(2, updateFlag(1, updateFlag(0, 0, true), true), true), true), true)
        // The all-on mask 31 is saved before the per-feature bits are cleared below, so the
        // "HOME_FUNCTION_DEFAUL_EDIT" preference keeps 31 while saveFunctionFlags ends with the
        // reduced mask. Example: heart rate and temperature hidden, sleep shown: 31 clears bit 0
        // to 30, then bit 2 to 26, and 26 is saved. Bits are only cleared when the feature mask is
        // non-zero.
        DynamiteLoaderUtil.saveFunctionFlags(functionFlags)
        PrefsStore.putValue(functionFlags, "HOME_FUNCTION_DEFAUL_EDIT")

        //适配不支持的功能
        if (heartRateVisible) {
            // A visible heart-rate card is shown here; the hidden case only logs and clears bit 0
            // without changing the layout's visibility.
            mBind.heartRateLayout.visibility = View.VISIBLE
        } else {
            MainEventHandler.logI("heartGONE2")
            if (enableFeatureFlags != 0L) {
                functionFlags = updateFlag(0, functionFlags, false)
                DynamiteLoaderUtil.saveFunctionFlags(functionFlags)
            }
        }
        if (sportVisible) {
            mBind.storageLayout.visibility = View.VISIBLE
        } else {
            mBind.storageLayout.visibility = View.GONE
            if (enableFeatureFlags != 0L) {
                functionFlags = updateFlag(1, functionFlags, false)
                DynamiteLoaderUtil.saveFunctionFlags(functionFlags)
            }
        }

        // Temperature has no visibility change here, only bit 2 of the mask.
        if (!tempVisible && enableFeatureFlags != 0L) {
            functionFlags = updateFlag(2, functionFlags, false)
            DynamiteLoaderUtil.saveFunctionFlags(functionFlags)
        }
        // The sleep feature bit drives bloodOxygenLayout here, and bit 3, the same bit showStatus
        // type 4 sets.
        if (sleepVisible) {
            mBind.bloodOxygenLayout.visibility = View.VISIBLE
        } else {
            mBind.bloodOxygenLayout.visibility = View.GONE
            if (enableFeatureFlags != 0L) {
                functionFlags = updateFlag(3, functionFlags, false)
                DynamiteLoaderUtil.saveFunctionFlags(functionFlags)
            }
        }

        // Goals are copied once here; the SELECT_TARGET event copies them again from the same
        // object.
        currUser = MainEventHandler.getUserRepository().getUserInfo()
        targetStep = currUser.stepGoal
        targetDistance = currUser.distanceGoal
        targetCalorie = currUser.caloriesGoal
        currUser.sleepGoal
        mBind.ivToolbarIcon.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.toolbarIconColor
            )
        )
        // Assigning the property to itself runs the setter, which loads sport, daily records,
        // sleep, temperature and heart-rate placeholders for the current day and asks the
        // presenter to reload when it already exists.
        selectedDate = selectedDate

        // Runs whether or not a device is bound, while the setter only reloads records for a bound
        // device.
        loadRecordList(selectedDate)

        mBind.refreshLayout.r()
        // TodayItemListener(this) also serves as the sport list's item-click listener in
        // loadSportData.
        mBind.refreshLayout.a0 = TodayItemListener(this)

        // The localized label is quoted so SimpleDateFormat keeps it as literal text, followed by
        // the day-month and time fields, e.g. the label followed by "05-03 14:20".
        val format = "'" + OSportApplication.getContext().resources.getString(StringIds.refresh_last_update) +
            "' dd-MM HH:mm"
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        mBind.refreshHeader.l(simpleDateFormat)

        // Each clickable view gets its own TodayItemClickListener index: 2 to 9 here, 0 for the
        // device icon in setConnectState and 1 for the Bluetooth tip.
        mBind.dateSelectView.setIconListeren(CalendarClickListener(this))
        mBind.dateSelectView.setListener(DateChangeListener(this))
        mBind.ivToolbarIcon.setOnClickListener(TodayItemClickListener(this, 2))
        mBind.tvAllData.setOnClickListener(TodayItemClickListener(this, 3))
        mBind.stepDetailView.setOnClickListener(TodayItemClickListener(this, 4))
        mBind.sleepDetailView.setOnClickListener(TodayItemClickListener(this, 5))
        mBind.bloodPressureLayout.setOnClickListener(TodayItemClickListener(this, 6))
        mBind.storageLayout.setOnClickListener(TodayItemClickListener(this, 7))
        mBind.heartRateDetailView.setOnClickListener(TodayItemClickListener(this, 8))
        mBind.tempDetailView.setOnClickListener(TodayItemClickListener(this, 9))

        // Battery and theme colours first, then the permission tip, so the tip reflects the state
        // at creation.
        updateBatteryView()

        checkPermissions()

        // For a bound device the sport list is loaded a second time, after the setter's load;
        // unbound devices hide the card.
        if (MainEventHandler.getUserRepository().getDevice().isBind) {
            loadSportData(selectedDate)
        } else {
            mBind.sportLayout.visibility = View.GONE
        }

        // The two helpers receive this fragment for the banner result and the failure case.
        BannerHelper.getTodayBanner(BannerBinder(this), RequestFailedHandler(this))
    }

    override fun showHrv(hrvModel: HrvModel) {
    }

    override fun showPai(paiModel: PAIModel) {
    }

    override fun showEcg(ecgModel: ECGModel) {
    }

    override fun showPressure(pressureModel: PressureModel, pressureStatus: Int) {
    }

    /**
     * The storage card is shown, then featureTwoEnabled decides, and an unsupported band forces it
     * visible again; the final visibility comes from the last rule that applies.
     */
    override fun showTimes(isWearing: Int?, state: Int?, battery: Int?) {
        mBind.storageLayout.visibility = View.VISIBLE
        if (featureTwoEnabled) {
            mBind.storageLayout.visibility = View.VISIBLE
        } else {
            mBind.storageLayout.visibility = View.GONE
        }
        if (!isSupportBand) {
            mBind.storageLayout.visibility = View.VISIBLE
        }
        // Sleep durations are reset to zero on every call, before the wearing state is posted.
        mBind.tvDeepSleepHour.text = "0"
        mBind.tvDeepSleepMinute.text = "0"
        mBind.tvLightSleepHour.text = "0"
        mBind.tvLightSleepMinute.text = "0"
        mBind.tvAwakeHour.text = "0"
        mBind.tvAwakeMinute.text = "0"

        // A null wearing state skips the posted update, so only the reset texts above take effect.
        if (isWearing != null) {
            val wearingValue = isWearing.toInt()
            activity?.runOnUiThread(TaskRunnable(this, wearingValue, state, battery))
        }
    }

    override fun showSteps(step: StepModel?) {
        if (step != null) {
            activity?.runOnUiThread {
                // Only runs with a step model and an attached activity; calories and steps are
                // passed as floats, the first argument fixed at 0.
                mBind.stepProgressView.setPercent(0f, step.calories.toFloat(), step.steps.toFloat())
            }
        }
    }

    override fun showTemp(model: TempModel?, tempValue: Float, temp: Float) {
    }

    override fun showFatigue(model: FatigueModel) {
    }

    override fun showQuote(data: TodayQuoteTextModel?) {
    }

    /**
     * Filters by the bound device's address and the given day, then replaces the list content
     * without creating a new list.
     */
    fun loadRecordList(date: Date) {
        val dailyList = HealthRecordDao.findDailyRecords(
            MainEventHandler.getUserRepository().getDevice().address,
            date
        )
        dailyRecordList.clear()
        dailyRecordList.addAll(dailyList)
    }

    /** The day picked on the date strip (DateChangeListener): it becomes the page's day. */
    fun selectDate(date: Date) {
        selectedDate = date
    }

    /** The permission tip opens the diagnostics screen, which lists what is missing (as the Today pages do). */
    fun todayPermissionDialog() {
        startTo(com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity::class.java)
    }

    /**
     * Every change of day, including selectDate and the calendar result, runs this setter, so all
     * per-day loading lives here.
     */
    var selectedDate: Date
        get() = _selectedDate
        set(value) {
            _selectedDate = value
            // The device is read once and reused for both bind checks below.
            val info = MainEventHandler.getUserRepository().getDevice()
            if (info.isBind) {
                // loadSportData matches workouts against selectedDate, which already holds the new
                // value at this point.
                loadSportData(selectedDate)
            } else {
                mBind.sportLayout?.visibility = View.GONE
            }

            // The date strip and its icon text follow the new day even when no device is bound.
            mBind.dateSelectView.setDayTime2(selectedDate)
            mBind.dateSelectView.setIconText(MainEventHandler.getDay(value).toString())

            // The data reloads below only run for a bound device; an unbound device keeps the
            // previous cards except the hidden sport card.
            if (info.isBind) {
                MainEventHandler.logI("时间改变 切换数据源$value")
                // The temperature records are only used to reset the temperature texts when the
                // day has none; filled values come from the presenter.
                val tempList = HealthRecordDao.queryTempRecordsForDay(
                    value,
                    false
                )
                loadRecordList(value)
                // Must run before the chart layout below is given sleepChartList, so the chart
                // reads the new day's segments.
                loadSleepData(value)
                val charLayout = mBind.sleepChartLayout
                if (charLayout != null) {
                    // The chart needs the screen width in pixels; offset 0 and removeAllViews
                    // clear the previous day's drawing before autoOffXAxisVal runs.
                    val wm = OSportApplication.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val metrics = DisplayMetrics()
                    wm.defaultDisplay.getMetrics(metrics)
                    val width = metrics.widthPixels
                    charLayout.dataList = sleepChartList
                    charLayout.screenWidth = width
                    charLayout.offset = 0
                    charLayout.removeAllViews()
                }
                mBind.sleepChartLayout?.autoOffXAxisVal()

                if (sleepChartList.isEmpty()) {
                    mBind.sleepEmptyView.visibility = View.VISIBLE
                    mBind.tvSleepDate.visibility = View.GONE

                    // Greys the sleep and vital values, but only when the theme's nav background
                    // colour is non-empty.
                    applyGrayDateTextColor()
                } else {
                    mBind.sleepEmptyView.visibility = View.GONE
                    mBind.tvSleepDate.visibility = View.VISIBLE
                }

                // With no temperature readings the texts show 00:00, 0 and the low state;
                // otherwise they keep what the presenter last wrote.
                if (tempList.isEmpty()) {
                    mBind.tvTempTime?.text = "00:00"
                    mBind.tvTempValue?.text = "0"
                    mBind.tvTempState?.text =
                        OSportApplication.getContext().resources.getString(StringIds.temp_low)
                }
                // The check lets the setter run even if the presenter has not been created yet.
                if (this::mPresenter.isInitialized) {
                    mPresenter.viewResume2(selectedDate)
                }

                // The chart points are dropped here and refilled in showStatus type 1; this query
                // only decides whether the heart-rate texts go back to their placeholders.
                heartRateList.clear()
                val list = HealthRecordDao.findHeartRateModelsOrderByParam(
                    MainEventHandler.getUserRepository().getDevice().address,
                    value,
                    false
                )
                if (list.isEmpty()) {
                    mBind.tvHeartRateTime?.text = "00:00"
                    mBind.tvHeartRateValue?.text = "0"
                    mBind.tvHeartRateZone?.text =
                        OSportApplication.getContext().resources.getString(StringIds.heart_rate_nozone)
                }
            }
            mBind.refreshLayout?.h()
        }

    fun applyGrayDateTextColor() {
        // Only applies with a non-empty nav background colour; the same grey goes to sleep hours,
        // minutes and their units, and to storage, pressure and blood oxygen values.
        if (getNavBackColor1() != "") {
            mBind.tvDeepSleepHour.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvDeepSleepHourUnit.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvDeepSleepMinute.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvDeepSleepMinuteUnit.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvLightSleepHour.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvLightSleepHourUnit.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvLightSleepMinute.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvLightSleepMinuteUnit.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvAwakeHour.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvAwakeHourUnit.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvAwakeMinute.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvAwakeMinuteUnit.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvStorageValue.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvPressureValue.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
            mBind.tvBloodOxygenValue.setTextColor(ResUtil.getColor(ColorRes.gray_date_text_color))
        }
    }

    fun setBluetoothTipVisible(isVisible: Boolean) {
        val view = mBind.bluetoothTipView
        // Visible starts a linear fade from opaque to transparent over 800 ms, repeated without
        // end, so the tip blinks; hidden cancels the view's running animation and restores full
        // opacity.
        if (isVisible) {
            val animation: Animation = AlphaAnimation(1f, 0f)
            animation.duration = 800

            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            view?.startAnimation(animation)
        } else {
            val aniSet = AnimationSet(true)
            aniSet.cancel()
            aniSet.reset()
            view?.animation?.cancel()
            view?.alpha = 1f
        }

        // The click listener with index 1 is attached again each time the tip is shown.
        if (isVisible) {
            mBind.bluetoothTipView.visibility = View.VISIBLE
            mBind.bluetoothTipView.setOnClickListener(TodayItemClickListener(this, 1))
        } else {
            mBind.bluetoothTipView.visibility = View.GONE
        }
    }

    fun loadSleepData(selectedDay: Date) {
        // Sleep for a day is read from the sleep start date MainEventHandler derives from it; the
        // segments and the longest sleep both use that start.
        val sleepStart = MainEventHandler.getSleepStartDate(selectedDay)
        val model = HealthRecordDao.querySleepSegments(sleepStart, true)
        MainEventHandler.logI("睡眠分段时间 $model")

        val totalSleep = HealthRecordDao.findLongestSleep(sleepStart)
        MainEventHandler.logI("查询睡眠 totalSleep  $totalSleep")

        val finalLightTime: Int? = totalSleep?.light
        // With no light-time total (no longest sleep found) the chart gets a placeholder entry
        // with null data.
        if (finalLightTime != null) {
            sleepChartList.clear()
            val sleepDataList = ArrayList<SleepData>()
            val morningSleepList = ArrayList<SleepModel>()
            val afternoonSleepList = ArrayList<SleepModel>()
            model.forEachIndexed { index, element ->
                val item = element as SleepModel
                // 去除头和尾
                if ((index != 0 || item.sleepMode != 0) && (index != model.size - 1 || item.sleepMode != 0)) {
                    sleepDataList.add(SleepData(item.sleepMode, item.subTime))
                    val calendar = Calendar.getInstance().apply {
                        timeInMillis = item.time * 1000
                    }

                    if (calendar[Calendar.HOUR_OF_DAY] <= 12) {
                        morningSleepList.add(item)
                    } else {
                        afternoonSleepList.add(item)
                    }
                }
            }
            if (model.isNotEmpty()) {
                // The chart entry takes the kept segments, the light total and the start time of
                // the first raw segment, which is used even when that segment was dropped.
                sleepChartList.add(
                    SleepLineChartData(
                        sleepDataList,
                        totalSleep.light.toFloat(),
                        DateUtils.format("yyyy-MM-dd HH:mm:ss", Date((model[0] as SleepModel).time * 1000L))
                    )
                )
                // The date label comes from the longest sleep's own time, not from the selected
                // day.
                mBind.tvSleepDate.text =
                    DateUtils.format("MM/dd", Date(totalSleep.time * 1000L))
            } else {
                sleepChartList.add(SleepLineChartData(null, 0f, null))
            }
        } else {
            sleepChartList.clear()
            sleepChartList.add(SleepLineChartData(null, 0f, null))
        }

        if (totalSleep != null) {
            val datas = HashMap<String, Any>()
            datas["totalSleep"] = totalSleep
            datas["sleepList"] = model
            MainEventHandler.logI("查询睡眠 返回有效数据  $datas  it  $totalSleep ")
        }
    }

    fun checkDate(date: Date): Boolean {
        // True when both dates fall on the same day by DateUtils.getDayIndex, whatever the time of
        // day.
        return DateUtils.getDayIndex(date) == DateUtils.getDayIndex(selectedDate)
    }

    fun loadSportData(date: Date) {
        MainEventHandler.logI("查询运动 date $date  type  0")
        MainEventHandler.getUserRepository().getDevice().address
        // The query takes no date or device; all sport records are read and the day is picked in
        // the loop below.
        val records = HealthRecordDao.querySportRecords()
        MainEventHandler.logI("查询运动  ${records.size} ")
        val dayDate = HashSet<Any?>()
        val daySports = sportList
        daySports.clear()
        var distanceSum = 0f

        // The distance sum and the set of days cover every record, not just the selected day, and
        // only feed the log line below.
        for (sport in records as ArrayList<SportModel>) {
            MainEventHandler.logI("查询运动 sport = $sport ")
            sport.sportTime
            distanceSum += sport.distance
            sport.calories
            dayDate.add(MainEventHandler.getDay(Date(sport.time * 1000L)))
            // The day match uses selectedDate; the date argument only appears in the first log
            // line. The first two matching records in query order are kept, so a third workout on
            // the same day is not listed.
            if (MainEventHandler.getDateString(Date(sport.time * 1000L)) == MainEventHandler.getDateString(selectedDate) &&
                daySports.size < 2
            ) {
                daySports.add(sport)
            }
        }

        val sportSum = dayDate.size
        val sportTotal2 =
            OSportApplication.getContext().resources.getString(StringIds.sport_total) + " " +
                SportFormatter.formatDistance(distanceSum) + " " + SportFormatter.getDistanceUnit()
        MainEventHandler.logI("查询运动 sport== $sportSum+$sportTotal2 ")

        mBind.rvSport.layoutManager = LinearLayoutManager(activity)
        // This only hides the card; showing it is done by showSport.
        if (daySports.isEmpty()) {
            mBind.sportLayout.visibility = View.GONE
        }
        // A new adapter and layout manager are created on each call, around the same sportList
        // object.
        sportAdapter = icSportAdapter(LayoutIds.item_ic_sport, daySports)
        sportAdapter!!.setOnItemClickListener(TodayItemListener(this))
        mBind.rvSport.adapter = sportAdapter
    }

    override fun viewResume() {
        if (this::mPresenter.isInitialized) {
            // EVMERO devices skip the sync and presenter reload but still update the connection
            // and battery state.
            if (!UserDeviceRepository.isDeviceType("DEVICE_EVMERO")) {
                MainEventHandler.getBleManager().syncData(selectedDate)
                mPresenter.viewResume2(selectedDate)
            }

            // Connection and battery state are refreshed for every device type once the presenter
            // exists.
            setConnectState(MainEventHandler.getBleManager().isConnected())

            updateBatteryView()
        }
    }

    fun updateBatteryView() {
        // The battery level is read from the stored device; the text appends " %", e.g. "45 %".
        val batteryLevel = MainEventHandler.getUserRepository().getDevice().battery

        mBind.tvBattery?.text = "$batteryLevel %"
        // Thresholds pick the icon: below 5 battery_0, below 20 battery_20, and so on; 45 shows
        // battery_60 and 80 or more shows battery_100.
        val batteryIcon: Drawable = if (batteryLevel < 5) {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_0)!!
        } else if (batteryLevel < 20) {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_20)!!
        } else if (batteryLevel < 40) {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_40)!!
        } else if (batteryLevel < 60) {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_60)!!
        } else if (batteryLevel < 80) {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_80)!!
        } else {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_100)!!
        }
        batteryIcon.setTint(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.toolbarIconColor))
        // The drawable is attached before the theme checks below, which tint this same object, so
        // the icon ends with the last tint applied.
        mBind.tvBattery?.setCompoundDrawablesWithIntrinsicBounds(null, null, batteryIcon, null)

        // The nav image colour overrides the toolbar tint unless the theme is white with a light
        // theme, and is applied again for a custom theme outside night mode; an empty colour
        // string falls back to white.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" || !isLightTheme) {
                val color1 = getnavImageColor1()
                batteryIcon.setTint(
                    if (color1 != "" && !TextUtils.isEmpty(color1)) Color.parseColor(color1) else Color.WHITE
                )
            }
            if (isCustomTheme && !isNightMode) {
                val color1 = getnavImageColor1()
                batteryIcon.setTint(
                    if (color1 != "" && !TextUtils.isEmpty(color1)) Color.parseColor(color1) else Color.WHITE
                )
            }
        }

        // All remaining colour changes need a non-empty nav background colour; the title bar
        // follows the same white-and-light exception as the icon tint.
        if (getNavBackColor1() != "") {
            if (getThemeColor()?.themeName != "white" || !isLightTheme) {
                val color2 = getNavBackColor1()
                mBind.titleBar.setBackgroundColor(
                    if (color2 != "" && !TextUtils.isEmpty(color2)) Color.parseColor(color2) else Color.WHITE
                )
            }

            // Custom and night themes repaint the cards with the cell colour and the secondary
            // labels with the grey text colour.
            if (isCustomTheme || isNightMode) {
                mBind.cardStep.setBackgroundColor(ColorUtil.parse(getHomeCellBackColor1()))
                mBind.cardHeartRate.setBackgroundColor(ColorUtil.parse(getHomeCellBackColor1()))
                mBind.sleepChartLayout.setBackgroundColor(ColorUtil.parse(getHomeCellBackColor1()))
                mBind.cardTemp.setBackgroundColor(ColorUtil.parse(getHomeCellBackColor1()))
                mBind.cardSport.setBackgroundColor(ColorUtil.parse(getHomeCellBackColor1()))
                mBind.refreshHeader.setBackgroundColor(ColorUtil.parse(getNavBackColor1()))
                (a_2.c(this, mBind.tvStepTitle) as FragmentIcTodaySpecificBinding).cardSleep
                    .setBackgroundColor(ColorUtil.parse(getHomeCellBackColor1()))
                mBind.refreshLayout.setBackgroundColor(ColorUtil.parse(getNavBackColor1()))
                (a_2.c(
                    this,
                    (a_2.c(this, mBind.tvHeartRateValue) as FragmentIcTodaySpecificBinding).tvHeartRateTitle
                ) as FragmentIcTodaySpecificBinding).tvHeartRateTime
                    .setTextColor(ColorUtil.parse(getgrayTextColor1()))
                mBind.tvHeartRateUnit.setTextColor(ColorUtil.parse(getgrayTextColor1()))
                mBind.tvDeepSleepMinuteUnit.setTextColor(ColorUtil.parse(getgrayTextColor1()))
                mBind.tvDeepSleepHourUnit.setTextColor(ColorUtil.parse(getgrayTextColor1()))
                mBind.tvTempTime.setTextColor(ColorUtil.parse(getgrayTextColor1()))
                (a_2.c(this,
                    (a_2.c(this,
                        (a_2.c(this,
                            (a_2.c(this,
                                (a_2.c(this,
                                    (a_2.c(this,
                                        (a_2.c(this,
                                            (a_2.c(this,
                                                (a_2.c(this,
                                                    (a_2.c(this,
                                                        (a_2.c(this,
                                                            (a_2.c(this,
                                                                (a_2.c(this, mBind.tvTempValue)
                                                                    as FragmentIcTodaySpecificBinding).tvTempUnit
                                                            ) as FragmentIcTodaySpecificBinding).tvTempTitle
                                                        ) as FragmentIcTodaySpecificBinding).tvTempSubTitle
                                                    ) as FragmentIcTodaySpecificBinding).tvSleepTitle
                                                ) as FragmentIcTodaySpecificBinding).tvSleepSubTitle
                                            ) as FragmentIcTodaySpecificBinding).tvSportTitle
                                        ) as FragmentIcTodaySpecificBinding).tvSportSubTitle
                                    ) as FragmentIcTodaySpecificBinding).tvStorageTitle
                                ) as FragmentIcTodaySpecificBinding).tvTempState
                            ) as FragmentIcTodaySpecificBinding).tvStorageSubTitle
                        ) as FragmentIcTodaySpecificBinding).tvHeartRateTitle
                    ) as FragmentIcTodaySpecificBinding).tvHeartRateZone
                ) as FragmentIcTodaySpecificBinding).tvAwakeHourUnit
                    .setTextColor(ColorUtil.parse(getgrayTextColor1()))
                mBind.tvAwakeMinuteUnit.setTextColor(ColorUtil.parse(getgrayTextColor1()))
                mBind.tvLightSleepHourUnit.setTextColor(ColorUtil.parse(getgrayTextColor1()))
                mBind.tvLightSleepMinuteUnit.setTextColor(ColorUtil.parse(getgrayTextColor1()))
            }
            (a_2.c(this, mBind.tvDeviceTitle) as FragmentIcTodaySpecificBinding).tvDeviceName
                .setTextColor(ColorUtil.parse(getnavTextColor1()))
            mBind.tvBattery.setTextColor(ColorUtil.parse(getnavTextColor1()))
            mBind.contentBackground.setBackgroundColor(ColorUtil.parse(getLightWhiteBackColor1()))
            (a_2.c(
                this,
                (a_2.c(this, mBind.dateSelectView.mBind.tvDateSwitchTime) as FragmentIcTodaySpecificBinding)
                    .dateSelectView.mBind.tvWeek
            ) as FragmentIcTodaySpecificBinding).dateSelectView.mBind.tvDay
                .setTextColor(ColorUtil.parse(getglobalTextColor1()))

            //黑色主题选中颜色透明度
            if (getThemeColor()?.themeName == "black") {
                mBind.cardSleep.alpha = 0.7f
                mBind.cardStep.alpha = 0.7f
                mBind.cardHeartRate.alpha = 0.7f
                mBind.sleepChartLayout.alpha = 0.7f
                mBind.cardTemp.alpha = 0.7f
                mBind.cardSport.alpha = 0.7f
            }
            //渐变色
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtil.parse(getBackGroundColorLists()?.get(0)),
                        ColorUtil.parse(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.headerBackground.background = gradientDrawable
            } else {
                if (isCustomTheme && !isNightMode) {
                    mBind.headerBackground.setBackgroundColor(ColorUtil.parse(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.refreshHeader.setBackgroundColor(ColorUtil.parse(getBackGroundColorLists()?.getOrNull(0)))
                } else {
                    mBind.headerBackground.setBackgroundColor(ColorUtil.parse(getNavBackColor1()))
                }
                // Checked after the custom-theme branch, so a sub-custom theme overrides the
                // header colour chosen above.
                if (subCustomTheme) {
                    mBind.headerBackground.setBackgroundColor(ColorUtil.parse(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.refreshHeader?.setBackgroundColor(ColorUtil.parse(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }

        // Icon colour filters are skipped for the white theme, whatever the light flag.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.ivDevice.setColorFilter(ColorUtil.parse(getnavImageColor1()))
                mBind.ivToolbarIcon.setColorFilter(ColorUtil.parse(getnavImageColor1()))
                mBind.dateSelectView.mBind.imgDatePrevious.setColorFilter(ColorUtil.parse(getnavImageColor1()))
                mBind.dateSelectView.mBind.imgDateNext.setColorFilter(ColorUtil.parse(getnavImageColor1()))
                mBind.dateSelectView.mBind.ivCandler.setColorFilter(ColorUtil.parse(getnavImageColor1()))
            }
        }
    }

    fun setConnectState(isConnect: Boolean) {
        a_2.t("setConnectState  ", isConnect)
        // The bound flag, not isConnect, picks the branch: a bound device only switches the name
        // and icons, while an unbound device resets every card to placeholders.
        val device = MainEventHandler.getUserRepository().getDevice()
        if (device.isBind) {
            mBind.tvDeviceName.text = device.bleName
            mBind.tvBattery.visibility = View.VISIBLE
            if (isConnect) {
                mBind.ivDevice.visibility = View.VISIBLE
                // The device icon is shown and made clickable on connect; a disconnect of a bound
                // device only swaps the state icon.
                mBind.ivDevice.setOnClickListener(TodayItemClickListener(this, 0))
                mBind.ivConnectState.setImageResource(DrawableRes.today_connect)
            } else {
                mBind.ivConnectState.setImageResource(DrawableRes.today_disconnect)
            }
        } else {
            MainEventHandler.logW("断开连接2")
            mBind.stepProgressView.setPercent(0f, 0f, 0f)
            // Lists are cleared and the sleep chart gets one placeholder entry, matching what
            // loadSleepData produces for a day without sleep.
            sleepChartList.clear()
            dailyRecordList.clear()
            sportList.clear()
            chartDataList.clear()
            sleepChartList.add(SleepLineChartData(null, 0f, null))
            val charLayout = mBind.sleepChartLayout
            if (charLayout != null) {
                val wm = OSportApplication.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val metrics = DisplayMetrics()
                wm.defaultDisplay.getMetrics(metrics)
                val width = metrics.widthPixels
                charLayout.dataList = sleepChartList
                charLayout.screenWidth = width
                charLayout.offset = 0
                charLayout.removeAllViews()
            }
            mBind.sleepChartLayout.autoOffXAxisVal()

            mBind.sleepEmptyView.visibility = View.VISIBLE
            mBind.tvSleepDate.visibility = View.GONE
            mBind.sportLayout.visibility = View.GONE
            mBind.bloodPressureLayout.visibility = View.GONE
            mBind.healthDataLayout.visibility = View.GONE

            mBind.tvHeartRateTime.text = "00:00"
            mBind.tvHeartRateValue.text = "0"
            mBind.tvHeartRateZone.text = ResUtil.getString(StringIds.heart_rate_nozone)
            mBind.tvTempTime.text = "00:00"
            mBind.tvTempValue.text = "0"
            mBind.tvTempState.text = ResUtil.getString(StringIds.temp_low)
            mBind.tvDeepSleepMinute.text = "0"
            mBind.tvDeepSleepHour.text = "0"
            mBind.tvLightSleepHour.text = "0"
            mBind.tvLightSleepMinute.text = "0"
            mBind.tvAwakeHour.text = "0"
            mBind.tvAwakeMinute.text = "0"

            mBind.tvDeviceName.text = ResUtil.getString(StringIds.device_state_not_conn)
            mBind.ivConnectState.setImageResource(DrawableRes.today_disconnect)
            mBind.tvBattery.visibility = View.GONE
        }
    }

    /**
     * Builds the permission list in stages, records each grant through saveGrantPermission or
     * saveUngrantedPermission, and shows the blinking tip unless Bluetooth, all listed
     * permissions, battery optimisation exemption and notification access are all in place.
     */
    fun checkPermissions() {
        //权限是否授予
        val needPermissions = ContinuationResumer.permissions.toMutableList()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.P) {
            needPermissions.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        needPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (sdkInt >= Build.VERSION_CODES.S) {
            needPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        // When not connected everything added so far is dropped, so the first batch only counts
        // for a connected device.
        if (!MainEventHandler.getBleManager().isConnected()) {
            needPermissions.clear()
        }

        // BLUETOOTH_SCAN can be added twice on Android 12 and newer; a duplicate is checked twice
        // with the same result.
        if (sdkInt >= Build.VERSION_CODES.S) {
            needPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        //定位权限
        needPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // API level 30 and lower use the BLUETOOTH permission, 31 and higher BLUETOOTH_CONNECT.
        if (sdkInt <= 30) {
            needPermissions.add(Manifest.permission.BLUETOOTH)
        } else {
            needPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        // Not connected and no stored device name clears the list again. Example: API 33, not
        // connected, no device: the list is empty here and only gets at most one entry below.
        if (!MainEventHandler.getBleManager().isConnected()) {
            if (MainEventHandler.getUserRepository().getDevice().bleName == "") {
                needPermissions.clear()
            }
        }
        if (MainEventHandler.getBleManager().isConnected()) {
            needPermissions.addAll(PermissionList.getRequiredPermissions())
        } else {
            // Without a connection at most one missing permission is added, in the order storage,
            // Bluetooth, Bluetooth connect.
            val list = ArrayList<String>()
            if (!PermissionState.hasStoragePermission) {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!PermissionState.hasBluetoothPermission) {
                list.add(Manifest.permission.BLUETOOTH)
            } else if (!PermissionState.hasBluetoothConnectPermission) {
                list.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            needPermissions.addAll(list)
        }
        var allPermissionsArePresent = true
        for (permission in needPermissions) {
            val permissionStatus = ContextCompat.checkSelfPermission(mActivity, permission)
            if (permissionStatus == PackageManager.PERMISSION_DENIED) {
                allPermissionsArePresent = false
                saveUngrantedPermission(permission)
            } else {
                saveGrantPermission(permission)
            }
        }

        //is Ignore Battery Optimizations
        val packageName = mActivity.packageName
        val powerManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        var isIgnoreBatteryOpt = powerManager.isIgnoringBatteryOptimizations(packageName)

        //notification listener
        val enabledNotificationListeners: String? =
            Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
        // Notification access is a case-sensitive substring match of the service name in the
        // secure setting; a missing setting counts as no access.
        var hasNotificationAccess = enabledNotificationListeners != null &&
            enabledNotificationListeners.contains(AppConstants.notificationServiceName, false)

        // Without a connection, battery optimisation and notification access never trigger the
        // tip.
        if (!MainEventHandler.getBleManager().isConnected()) {
            isIgnoreBatteryOpt = true
            hasNotificationAccess = true
        }
        if (hasNotificationAccess) {
            // The shared state is only ever set to true here, never back to false.
            PermissionState.notificationListenerEnabled = true
        }
        val userDevice = MainEventHandler.getUserRepository().getDevice()
        val bluetoothSetting: Boolean
        // Not connected with no stored device name skips the adapter check; otherwise Bluetooth
        // must be switched on, and a device without an adapter counts as off.
        if (!MainEventHandler.getBleManager().isConnected() &&
            userDevice.bleName == ""
        ) {
            bluetoothSetting = true
        } else {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothSetting = if (bluetoothAdapter != null) {
                bluetoothAdapter.isEnabled
            } else {
                false
            }
        }

        if (bluetoothSetting && allPermissionsArePresent && isIgnoreBatteryOpt && hasNotificationAccess) {
            setBluetoothTipVisible(false)
        } else {
            setBluetoothTipVisible(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MainEventHandler.logI("回调到fragment")
        // Request 1 with result 2 carries the picked day as a yyyy-MM-dd string; data!! throws
        // when that result arrives without an intent, and a null parse result leaves the day
        // unchanged.
        if (requestCode == 1 && resultCode == 2) {
            val dateText = data!!.getStringExtra("SELECT_DATE")
            val date = MainEventHandler.parseDate(dateText, "yyyy-MM-dd")
            if (date != null) {
                selectedDate = date
            }
            a_2.q("接收到选择值 ", dateText)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The EventBus subscription made in onStart is released here, on detach, not in onStop.
        unRegisterEventBus(this)
        sportList.clear()
        if (this::mPresenter.isInitialized) {
            // Clearing the view reference stops the presenter from calling back into this fragment
            // after detach.
            mPresenter.mView = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // Each event type reloads only its own metric; connection messages arrive as strings under
        // "BLUETOOTH_MESSAGE".
        val type = event.type
        val data = event.data
        if (type == "BLUETOOTH_MESSAGE") {
            if (data is String) {
                when (data) {
                    "CONNECTION_SUCCESS" -> {
                        MainEventHandler.logI("连接成功  ${MainEventHandler.getUserRepository().getDevice()} ")
                        setConnectState(true)
                        // A successful connection redraws the device area and the refresh layout.
                        mBind.refreshLayout?.h()
                    }
                    "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> setConnectState(false)
                    "CONNECTIONNTING" -> {
                        mBind.ivConnectState.setImageResource(DrawableRes.today_disconnect)
                        mBind.tvDeviceName.text =
                            OSportApplication.getContext().resources.getString(StringIds.device_state_connecting)
                    }
                }
            }
        } else if (type == "UPDATE_TYPE_BATTERY") {
            updateBatteryView()
        } else if (type == "UPDATE_TYPE_STEP") {
            // Step updates carry their own date and reload only when it is the selected day; a
            // data value that is not a Date throws ClassCastException here.
            if (checkDate(data as Date)) {
                MainEventHandler.logI("接收  数据存储")
                mPresenter.loadStepData(selectedDate)
            } else {
                MainEventHandler.logI("不是 数据存储")
            }
        } else if (type == "UPDATE_TYPE_HR") {
            // Heart rate, temperature, blood pressure and blood oxygen reload only while the
            // selected day is today.
            if (checkDate(Date())) {
                MainEventHandler.logI("刷新心率$selectedDate")
                mPresenter.loadHeartRateData(selectedDate)
            } else {
                MainEventHandler.logI("不是实时数据存储")
            }
        } else if (type == "UPDATE_TYPE_TEMP") {
            if (checkDate(Date())) {
                MainEventHandler.logI("刷新體溫")
                mPresenter.loadTempData(selectedDate)
            } else {
                MainEventHandler.logI("不是实时数据存储")
            }
        } else if (type == "UPDATE_TYPE_BP") {
            if (checkDate(Date())) {
                MainEventHandler.logI("刷新血压")
                mPresenter.loadBloodPressureData(selectedDate)
            } else {
                MainEventHandler.logI("不是实时数据存储")
            }
        } else if (type == "UPDATE_TYPE_BO") {
            if (checkDate(Date())) {
                MainEventHandler.logI("刷新血氧")
                mPresenter.loadBloodOxygenData(selectedDate)
            } else {
                MainEventHandler.logI("不是实时数据存储")
            }
        } else if (type == "authorize_complete" || type == "bluetooth_enabled_change") {
            // Authorisation and Bluetooth switch changes re-run the whole permission check, which
            // also shows or hides the tip.
            checkPermissions()
        } else if (type == "event_change_unit") {
            OSportApplication.getContext().resources.getString(StringIds.kmdistanceunit)
            OSportApplication.getContext().resources.getString(StringIds.imdistanceunit)
        } else if (type == "event_change_unit_temperature") {
            MainEventHandler.logI("不是实时数据存储aa")
        } else if (type == "SELECT_TARGET") {
            // Goals are read from the currUser instance set in initView, then the step view is
            // redrawn.
            targetStep = currUser.stepGoal
            targetDistance = currUser.distanceGoal
            targetCalorie = currUser.caloriesGoal
            mBind.stepProgressView?.invalidate()
            MainEventHandler.logI("不是实时数据存储SELECT_TARGET")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The connection state is redrawn on every resume; battery colours only refresh while
        // connected.
        setConnectState(MainEventHandler.getBleManager().isConnected())
        if (MainEventHandler.getBleManager().isConnected()) {
            updateBatteryView()
        } else if (IxbeBexViewHelper.canDeviceIxbeBex()) {
            mBind.refreshLayout?.h()
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribing here pairs with the banner's delayed task; onStop stops that task but keeps
        // the subscription.
        registerEventBus(this)
        mBind.bannerView.executeDelayedTask()
    }

    override fun onStop() {
        super.onStop()
        mBind.bannerView.killDelayedTask()
    }

    // 按位设置或清除功能标志
    fun updateFlag(index: Int, flags: Int, enable: Boolean): Int {
        // Sets or clears one bit. Example: flags 6 (0b0110), index 0 enabled gives 7; index 2
        // disabled gives inv(4) and 6 = 2. Other bits stay unchanged.
        return if (enable) (1 shl index) or flags else (1 shl index).inv() and flags
    }

    companion object {
        /** The sport-mode flag (StartSportFragment.isOTS) of the watch's offline workouts. */
        const val OFFLINE = 9
    }
}

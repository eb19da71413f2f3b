/*
 * Runs one posted task, picked by an integer selector, against two untyped slots that the caller
 * fills in advance. run() casts value and owner to the types its branch expects and hands them to
 * a private handler. The handlers do several kinds of work: they push live workout and
 * daily-summary numbers into views, format stored health readings, and forward an SMS as an
 * EventBus event. They also start reverse geocoding, draw imported paths on a map, trim weather
 * lists, and drive Bluetooth scanning, unpairing, dial saving, address commands and connections.
 * Each taskId must be posted with exactly the value and owner types its branch casts to, or run()
 * throws ClassCastException.
 */
package com.dradanor.orunningplus.function.main.settings

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.graphics.Color
import ble.BleSupport
import codec.ByteUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.valbelia.bluetooth.KCTBluetoothManager
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.NotificationModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.function.dialSelect.DialInfoSaveCoroutine
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivityHms
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivityHms
import com.dradanor.orunningplus.function.trajectory.MapApiHelper
import com.dradanor.orunningplus.function.trajectory.ReverseGeocodeCallback
import com.dradanor.orunningplus.function.trajectory.ReverseGeocodeResultHandler
import com.dradanor.orunningplus.function.trajectory.ReverseGeocodeResultHandler2
import com.dradanor.orunningplus.function.trajectory.ReverseGeocodeStartAddressCallback
import com.dradanor.orunningplus.function.trajectory.ReverseGeocodeSuccessLambda
import com.dradanor.orunningplus.function.trajectory.SearchErrorCallback
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivityHms
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualReverseGeocodeCallback
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualSearchErrorCallback
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.ConnectionListener
import com.dradanor.orunningplus.manager.DeviceSession
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.SaveDialInfoFunction
import com.dradanor.orunningplus.manager.SaveDialTypeFunction
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler as Logger2
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.map.GpsMapTracker
import com.polidea.rxandroidble3.scan.ScanResult
import coroutines.CoroutineUtils
import db.RealmManager
import app.bluetooth.model.ReturnDial
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import sport.SportFormatter
import watch.BleConnection
import geo.GeoDistance
import io.realm.kotlin.internal.d2_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import app.shared.ExcludedPackages
import app.resources.StringResources
import java.io.File
import java.util.Date

/**
 * Runs one of several posted tasks, selected by [taskId], on the captured [value] and [owner].
 */
class MultiTaskRunnable(
    val taskId: Int,
    val value: Any?,
    val owner: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Ids 0 to 28 each map to one handler, and any other id, negatives included, falls through
        // to connectGatt. The slot order is not uniform: ids 5, 10 and 21 put the fragment or
        // manager in value and the model or scan result in owner.
        when (taskId) {
            0 -> onPageInvisible(value as () -> Unit, owner as SettingsFragment)
            1 -> onSportStepChanged(value as Ref.ObjectRef<Map<String, Int>>, owner as GpsSportActivity)
            2 -> onHealthDataChanged(value as SportDataAllInfo, owner as GpsSportActivity)
            3 -> onSportStepChangedHms(value as Ref.ObjectRef<Map<String, Int>>, owner as GpsSportActivityHms)
            4 -> onHealthDataChangedHms(value as SportDataAllInfo, owner as GpsSportActivityHms)
            5 -> onTodayInfoCurrent(value as TodayCircleFragment, owner as StepModel)
            6 -> onTodayInfoCurrent2(value as StepModel?, owner as TodayLimitFragment)
            7 -> onFDQueryResult(value as FatigueModel, owner as TodaySpecificFragment)
            8 -> onHrvQueryResult(value as HrvModel, owner as TodaySpecificFragment)
            9 -> onHeartRateQueryResult(value as HeartRateModel, owner as TodaySpecificFragment)
            10 -> onBloodQueryResult(value as TodaySpecificFragment, owner as BOModel)
            11 -> onSmsReceived(value as Ref.ObjectRef<String>, owner as StringBuilder)
            12 -> onLatLngReverse(value as LatLng?, owner as AutomaticPlanningRoutePunctuationSearchActivity)
            13 -> onLatLngReverse2(value as com.huawei.hms.maps.model.LatLng?, owner as AutomaticPlanningRoutePunctuationSearchActivityHms)
            14 -> onLatLngReverseSuccess(value as LatLng?, owner as AutomaticPlanningSearchFirstActivity)
            15 -> onLatLngReverseSuccess2(value as com.huawei.hms.maps.model.LatLng?, owner as AutomaticPlanningSearchFirstActivityHms)
            16 -> onLatLngReverseSuccess4(value as LatLng?, owner as TrajectoryManualPlanningActivity)
            17 -> onExtractIndoorPath(value as Feature, owner as TrajectoryManualPlanningActivity)
            18 -> onLatLngReverseSuccess6(value as com.huawei.hms.maps.model.LatLng?, owner as TrajectoryManualPlanningActivityHms)
            19 -> onExtractIndoorPath2(value as Feature, owner as TrajectoryManualPlanningActivityHms)
            20 -> onWeatherListUpdate(value as List<*>, owner as WeatherSelectActivity)
            21 -> onScanNewDevice(value as BleDeviceManager, owner as ScanResult)
            22 -> onUnpair(value as FunDoManager, owner as String)
            23 -> saveDialInfo()
            24 -> sendDeviceAddress()
            25 -> syncDeviceContactInfo(value as EvmeroManager, owner as ContactModel)
            26 -> sendFile()
            27 -> notifyEvmeroResult()
            28 -> connectRemoteDevice()
            else -> connectGatt()
        }
    }

    /**
     * The cleanup callback runs before goToWelcome, so whatever it releases is gone before the
     * fragment navigates away.
     */
    private fun onPageInvisible(clean: () -> Unit, fragment: SettingsFragment) {
        clean.invoke()
        fragment.goToWelcome()
    }

    /**
     * All four readings come from one map snapshot held in the ObjectRef. Each key is cast
     * straight to Int, so a missing key makes the cast throw before any view is touched.
     */
    private fun onSportStepChanged(map: Ref.ObjectRef<Map<String, Int>>, activity: GpsSportActivity) {
// 返回实时步数
        val distance = map.element["sportsRealDistance"] as Int
        val calorie = map.element["sportsRealCalories"] as Int
        val heartRate = map.element["heartRate"] as Int
        val step = map.element["sportsRealSteps"] as Int
        androidx.viewpager.widget.a_2.u(
            androidx.constraintlayout.core.a_2.t("输出sportStepsportStep=", step, " distance", distance, " calorie"),
            calorie
        )
// 距离
        if (distance > 0) {
            // The raw integer is divided by 1000 and shown against the kilometre label, so it is
            // treated as metres. For example, 2500 becomes 2.5 and is shown as "2.50", or in
            // imperial mode as 2.5 * 0.6213712 = 1.553, shown as "1.55".
            val useDistance = distance.toFloat() / 1000
            // CURR_UNIT 0 selects metric text and any other value selects miles, which matches the
            // unit label chosen further down.
            activity.paceDefValue = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                ZenmefenUtils.formatFloatValue(useDistance, "0.00")
            } else {
                ZenmefenUtils.formatFloatValue(0.6213712f * useDistance, "0.00")
            }
            activity.distanceSport = useDistance
        } else {
            // A zero or negative distance only resets the text, so distanceSport keeps its last
            // positive value.
            activity.paceDefValue = "00.00"
        }
        // Steps and calories are overwritten even when zero, unlike onHealthDataChanged, which
        // skips non-positive fields.
        activity.stepPedometer = step
        activity.caloriesSport = calorie.toFloat()

        val cc = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
            OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
        } else {
            OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        }
// 切换公英制显示
        activity.mBind.includeSportMap.tvDistanceUnit.text = cc
        activity.mBind.includeSportData.tvStep.text = step.toString()
        activity.mBind.includeSportData.tvCalories.text = calorie.toString()
// 心率有数据
        if (heartRate > 0) {
            activity.mBind.includeSportDetail.tvHeartRate.text = heartRate.toString()
            activity.mBind.includeSportDetail.tvHeartRateLimit.text = heartRate.toString()
            activity.mBind.includeSportMap.tvHeartRate.text = heartRate.toString()
            // One entry is appended per positive heart-rate sample, so the list grows with every
            // callback that carries a reading.
            activity.heartRateList.add(heartRate)
        }
    }

    /**
     * Each field is applied only when it is positive, so a reading of zero keeps the previously
     * shown value. Here distance arrives as a float and is passed to SportFormatter as is, with no
     * division by 1000.
     */
    private fun onHealthDataChanged(sportsRealInfo: SportDataAllInfo, activity: GpsSportActivity) {
        if (sportsRealInfo.hr > 0) {
            activity.mBind.includeSportDetail.tvHeartRate.text = "" + sportsRealInfo.hr
            activity.mBind.includeSportDetail.tvHeartRateLimit.text = "" + sportsRealInfo.hr
            activity.mBind.includeSportMap.tvHeartRate.text = "" + sportsRealInfo.hr
            // This adds the hr just received to the sample list.
            activity.heartRateList.add(sportsRealInfo.hr)
        }
        if (sportsRealInfo.step > 0) {
            activity.mBind.includeSportData.tvStep.text = sportsRealInfo.step.toString()
            activity.mBind.includeSportDetail.ttvStep.text = sportsRealInfo.step.toString()
            activity.stepPedometer = sportsRealInfo.step
        }
        if (sportsRealInfo.distance > 0f) {
            activity.distanceSport = sportsRealInfo.distance
            // paceDefValue receives the formatted distance string, which is then handed to
            // updateSportValues together with SportFormatter's unit label.
            activity.paceDefValue = SportFormatter.formatDistance(activity.distanceSport)
            Logger2.d("实时步数返回totalDistance=  " + activity.distanceSport)
            val unit = SportFormatter.distanceUnit()
            activity.updateSportValues(1, activity.paceDefValue.toString(), unit)
        }
        if (sportsRealInfo.calories > 0f) {
// 卡路里有数据再刷新
            activity.mBind.includeSportData.tvCalories.text = ZenmefenUtils.formatFloatValue(sportsRealInfo.calories, "0.00")
            activity.mBind.includeSportMap.tvCalories.text = ZenmefenUtils.formatFloatValue(sportsRealInfo.calories, "0.00")
            activity.caloriesSport = sportsRealInfo.calories
        }
    }

    /**
     * This mirrors onSportStepChanged for GpsSportActivityHms. It uses the same metre-to-kilometre
     * and mile conversion but writes distanceStr, totalDistance, totalStep, totalCalories and
     * heartRates.
     */
    private fun onSportStepChangedHms(map: Ref.ObjectRef<Map<String, Int>>, activity: GpsSportActivityHms) {
// 返回实时步数
        val distance = map.element["sportsRealDistance"] as Int
        val calorie = map.element["sportsRealCalories"] as Int
        val heartRate = map.element["heartRate"] as Int
        val step = map.element["sportsRealSteps"] as Int
        androidx.viewpager.widget.a_2.u(
            androidx.constraintlayout.core.a_2.t("输出sportStepsportStep=", step, " distance", distance, " calorie"),
            calorie
        )

// 距离
        if (distance > 0) {
            val useDistance = distance.toFloat() / 1000
            activity.distanceStr = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                ZenmefenUtils.formatFloatValue(useDistance, "0.00")
            } else {
                ZenmefenUtils.formatFloatValue(0.6213712f * useDistance, "0.00")
            }
            activity.totalDistance = useDistance
        } else {
            activity.distanceStr = "00.00"
        }
        activity.totalStep = step
        activity.totalCalories = calorie.toFloat()

        val cc = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
            OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
        } else {
            OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        }
// 切换公英制显示
        activity.mBind.includeSportMap.tvDistanceUnit.text = cc
        activity.mBind.includeSportData.tvStep.text = step.toString()
        activity.mBind.includeSportData.tvCalories.text = calorie.toString()
// 心率有数据
        if (heartRate > 0) {
            activity.mBind.includeSportDetail.tvHeartRate.text = heartRate.toString()
            activity.mBind.includeSportDetail.tvHeartRateLimit.text = heartRate.toString()
            activity.mBind.includeSportMap.tvHeartRate.text = heartRate.toString()
            activity.heartRates.add(heartRate)
        }
    }

    /**
     * This mirrors onHealthDataChanged for the Hms activity, with one difference: a positive
     * distance is only stored in totalDistance. No distance text is set and updateSportValues is
     * not called.
     */
    private fun onHealthDataChangedHms(sportsRealInfo: SportDataAllInfo, activity: GpsSportActivityHms) {
        if (sportsRealInfo.hr > 0) {
            activity.mBind.includeSportDetail.tvHeartRate.text = "" + sportsRealInfo.hr
            activity.mBind.includeSportDetail.tvHeartRateLimit.text = "" + sportsRealInfo.hr
            activity.mBind.includeSportMap.tvHeartRate.text = "" + sportsRealInfo.hr
            activity.heartRates.add(sportsRealInfo.hr)
        }
        if (sportsRealInfo.step > 0) {
            activity.mBind.includeSportData.tvStep.text = sportsRealInfo.step.toString()
            activity.totalStep = sportsRealInfo.step
        }
        if (sportsRealInfo.distance > 0f) {
            activity.totalDistance = sportsRealInfo.distance
        }
        if (sportsRealInfo.calories > 0f) {
// 卡路里有数据再刷新
            activity.mBind.includeSportData.tvCalories.text = ZenmefenUtils.formatFloatValue(sportsRealInfo.calories, "0.00")
            activity.mBind.includeSportMap.tvCalories.text = ZenmefenUtils.formatFloatValue(sportsRealInfo.calories, "0.00")
            activity.totalCalories = sportsRealInfo.calories
        }
    }

    /**
     * Ring progress is a ratio of today's value to the fragment's goal. For example, 5000 steps
     * against a goalStep of 10000 gives 0.5. The step count is converted with toFloat, so this is
     * float division, and a zero goal gives Infinity or NaN instead of throwing.
     */
    private fun onTodayInfoCurrent(fragment: TodayCircleFragment, stepModel: StepModel) {
// 步数
        fragment.mBind.ringProgress21.setCenterInt(stepModel.steps)
// 进度条
        fragment.mBind.ringProgress21.setPercent(stepModel.steps.toFloat() / fragment.goalStep)
        Logger2.d(" goalStep  " + fragment.goalStep + " ")
        val b2 = stepModel.distance
        val progressTrue = arrayOf(
            OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
            OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        )
// 距离
        if (PrefsStore.getInt("CURR_UNIT", 0) == 1) {
// 英制
            val miles = b2 * 0.6213712f
            // The imperial branch passes both the converted text and the mile label. The metric
            // branch formats to two decimals and parses back, so 3.456 is shown as 3.46.
            fragment.mBind.ringProgress19?.setCenterAndBottomStr(ZenmefenUtils.formatFloatValue(miles, "0.00"), progressTrue[1])
        } else {
            val parseFloat = ZenmefenUtils.formatFloatValue(b2, "0.00").toFloat()
            fragment.mBind.ringProgress19?.setCenterFloat(parseFloat)
        }
        // The distance ratio always uses the unconverted stepModel.distance, whatever the unit
        // setting.
        fragment.mBind.ringProgress19?.setPercent(stepModel.distance / fragment.goalDistance)
// 卡路里
        val cardIndex = fragment.findCardIndex(72)
        if (cardIndex != null) {
            val circle = fragment.getCircle(cardIndex)
            circle.setCenterFloat(stepModel.calorie)
            circle.setPercent(stepModel.calorie / fragment.goalCalorie)
        }
    }

    /**
     * A null StepModel leaves every view unchanged.
     */
    private fun onTodayInfoCurrent2(stepModel: StepModel?, fragment: TodayLimitFragment) {
        if (stepModel != null) {
            val distankeys = arrayOf(
                MapTrackUtils.getString2(StringResources.kmdistanceunit),
                MapTrackUtils.getString2(StringResources.imdistanceunit)
            )

// 公英制转化
            val b2 = stepModel.distance
            val shownDistance = if (PrefsStore.getInt("CURR_UNIT", 0) == 1) b2 * 0.6213712f else b2
// 根据公英制单位显示文字内容
            val distankey = distankeys[PrefsStore.getInt("CURR_UNIT", 0)]
// 距离
            fragment.mBind.tvDistance.text = ZenmefenUtils.formatFloatValue(shownDistance, "0.00")
// 总卡
            fragment.mBind.tvCalories.text = ZenmefenUtils.formatFloatValue(stepModel.calorie, "0.00")
// 步数
            val steps = stepModel.steps
            fragment.mBind.tvSteps.text = "" + steps
            fragment.mBind.tvDistanceUnit.text = distankey
            fragment.mBind.tvCaloriesUnit.text = MapTrackUtils.getString2(StringResources.caloriesunit)
// 步数、距离、卡路里
            fragment.mBind.ringProgress.setProgressData(stepModel.distance, stepModel.steps, stepModel.calorie.toInt())
        }
    }

    /**
     * Fatigue falls into four bands: below 30 is normal, below 60 is light, below 80 is medium,
     * and anything else is heavy. For example, 65 is shown as medium.
     */
    private fun onFDQueryResult(fatigueModel: FatigueModel, fragment: TodaySpecificFragment) {
        Logger2.d("fatigue 查询4" + fatigueModel.fatigue + " ")
        val fatigue = fatigueModel.fatigue
        if (fatigue < 30) {
            fragment.mBind.themeTextView44.text = OSportApplication.getContext().resources.getString(StringResources.fatigue_normal)
        } else if (fatigue < 60) {
            fragment.mBind.themeTextView44.text = OSportApplication.getContext().resources.getString(StringResources.fatigue_light)
        } else if (fatigue < 80) {
            fragment.mBind.themeTextView44.text = OSportApplication.getContext().resources.getString(StringResources.fatigue_medium)
        } else {
            fragment.mBind.themeTextView44.text = OSportApplication.getContext().resources.getString(StringResources.fatigue_heavy)
        }
        fragment.mBind.themeTextView23.text = "" + fatigue
        // The model time is multiplied by 1000 because Date takes milliseconds. Date only accepts
        // a Long, so the time is a Long and the product is Long arithmetic.
        fragment.mBind.themeTextView43.text = Logger2.formatTimeAndDate(Date(fatigueModel.time * 1000))
    }

    private fun onHrvQueryResult(hrvDataModel: HrvModel, fragment: TodaySpecificFragment) {
        Logger2.d("hrv 查询4" + hrvDataModel.hrv + " ")
        val hrv = hrvDataModel.hrv
        // HRV values below 26 show the low text and values of 26 or more show the normal text. For
        // example, 25 is low and 26 is normal.
        if (hrv < 26) {
            fragment.mBind.themeTextView49.text = OSportApplication.getContext().resources.getString(StringResources.temp_low)
        } else {
            fragment.mBind.themeTextView49.text = OSportApplication.getContext().resources.getString(StringResources.temp_nomal)
        }
        fragment.mBind.themeTextView31.text = "" + hrv
        fragment.mBind.themeTextView47.text = Logger2.formatTimeAndDate(Date(hrvDataModel.time * 1000))
    }

    private fun onHeartRateQueryResult(heartRateModel: HeartRateModel, fragment: TodaySpecificFragment) {
        Logger2.d("heart 查询4" + heartRateModel.hrValue + " ")
        fragment.mBind.themeTextView29.text = "" + heartRateModel.hrValue
        fragment.mBind.themeTextView45.text = Logger2.formatTimeAndDate(Date(heartRateModel.time * 1000))
    }

    private fun onBloodQueryResult(fragment: TodaySpecificFragment, boModel: BOModel) {
// 最后一次测量的血氧
        fragment.mBind.themeTextView5.text = boModel.bloodOxygen.toString()
        fragment.mBind.themeTextView34.text = Logger2.formatTimeAndDate(Date(boModel.time * 1000))
    }

    /**
     * The secondary package name is passed as the single argument bound to the "pkg == $0" string.
     * If the call returns no NotificationModel, nothing is posted.
     */
    private fun onSmsReceived(phoneNumber: Ref.ObjectRef<String>, smsBuilder: StringBuilder) {
        val database = RealmManager.db
        val pkg = ExcludedPackages.secondaryPackageName
        val args = arrayOf<Any?>(pkg)
        val it = com.crrepa.ble.lordanix.dfu.a_2.e(
            database as d2_2, NotificationModel::class, "pkg == \$0", args.copyOf(1)
        ) as NotificationModel?
        if (it != null) {
            val isOpen = it.isOpen
            androidx.viewpager.widget.a_2.t("短信开关：", isOpen)
            // The message is forwarded only when that model's isOpen flag is set.
            if (isOpen) {
                // The event carries the package, a null second field, the number read from the
                // ObjectRef at posting time, and the text built so far in smsBuilder.
                EventBus.getDefault().post(
                    MessageEvent(
                        ExcludedPackages.realmUpdateHelper, NotificationDate(
                            pkg, null, phoneNumber.element, smsBuilder.toString()
                        )
                    )
                )
            }
        }
    }

    /**
     * Each call builds a new MapApiHelper. A null LatLng sends the string "null" for both
     * coordinates, because string concatenation with null yields "null". Results go to a handler
     * bound to this activity, and errors go to a shared SearchErrorCallbacks entry.
     */
    private fun onLatLngReverse(latLng: LatLng?, activity: AutomaticPlanningRoutePunctuationSearchActivity) {
        MapApiHelper().reverseGeocode(
            "" + latLng?.latitude,
            "" + latLng?.longitude,
            ReverseGeocodeResultHandler(activity), SearchErrorCallbacks.routePunctuationSearch
        )
    }

    /**
     * This is the Huawei map variant of the route-point lookup, using its own result handler and
     * error entry.
     */
    private fun onLatLngReverse2(latLng: com.huawei.hms.maps.model.LatLng?, activity: AutomaticPlanningRoutePunctuationSearchActivityHms) {
        MapApiHelper().reverseGeocode(
            "" + latLng?.latitude,
            "" + latLng?.longitude,
            ReverseGeocodeResultHandler2(activity), SearchErrorCallbacks.routePunctuationSearchHms
        )
    }

    /**
     * The result goes to ReverseGeocodeStartAddressCallback for this activity. The coordinate
     * strings are built the same way as in the other geocoding handlers.
     */
    private fun onLatLngReverseSuccess(latLng: LatLng?, activity: AutomaticPlanningSearchFirstActivity) {
        MapApiHelper().reverseGeocode(
            "" + latLng?.latitude,
            "" + latLng?.longitude,
            ReverseGeocodeStartAddressCallback(activity),
            SearchErrorCallbacks.searchFirst
        )
    }

    /**
     * This is the Huawei variant of the first-search lookup.
     */
    private fun onLatLngReverseSuccess2(latLng: com.huawei.hms.maps.model.LatLng?, activity: AutomaticPlanningSearchFirstActivityHms) {
        MapApiHelper().reverseGeocode(
            "" + latLng?.latitude,
            "" + latLng?.longitude,
            ReverseGeocodeSuccessLambda(activity),
            SearchErrorCallbacks.searchFirstHms
        )
    }

    /**
     * Unlike the search screens, both the result callback and the error callback are bound to this
     * activity.
     */
    private fun onLatLngReverseSuccess4(latLng: LatLng?, activity: TrajectoryManualPlanningActivity) {
        MapApiHelper().reverseGeocode(
            "" + latLng?.latitude,
            "" + latLng?.longitude,
            ReverseGeocodeCallback(activity),
            SearchErrorCallback(activity)
        )
    }

    /**
     * Every coordinate is converted before anything is drawn. If one conversion returns null, the
     * !! throws and no polyline is added for the whole feature.
     */
    private fun onExtractIndoorPath(feature: Feature, activity: TrajectoryManualPlanningActivity) {
// 提取坐标并转换为 LatLng 列表
        val indoorPointList = ArrayList<LatLng>()
        for (point in feature.geometry.coordinates) {
            val latLng = ZenmefenUtils.toLatLngFromList(point)
            indoorPointList.add(latLng!!)
        }
        Logger2.d("输出indoorPointList=" + indoorPointList)

        val options = PolylineOptions()
        options.addAll(indoorPointList)
        options.d = Color.parseColor("#00C996")
        options.c = 10.0f
        // The map must already be set on the activity. The new polyline is recorded in three
        // places: as trackPolyline, in currentPolylineList, and in polylineHistory.
        val polyline = activity.map!!.addPolyline(options)
        activity.trackPolyline = polyline
        activity.currentPolylineList.add(polyline)
        androidx.viewpager.widget.a_2.o("输出currentPolylineList=", activity.currentPolylineList.size)
        activity.polylineHistory.add(activity.trackPolyline)
// 添加坐标点
        for (latLng in indoorPointList) {
            val positions = activity.markerPositions
            if (positions != null && !positions.contains(latLng)) {
                activity.markerPositions!!.add(latLng)
            }
        }
        // The progress bar maximum is the last valid index, so five positions give a max of 4, and
        // then the dashed line is redrawn.
        activity.mBind.progressBar.max = activity.markerPositions!!.size - 1
        activity.updateDashedLine()
    }

    /**
     * This is the Huawei manual-planning variant, again with activity-bound result and error
     * callbacks.
     */
    private fun onLatLngReverseSuccess6(latLng: com.huawei.hms.maps.model.LatLng?, activity: TrajectoryManualPlanningActivityHms) {
        MapApiHelper().reverseGeocode(
            "" + latLng?.latitude,
            "" + latLng?.longitude,
            TrajectoryManualReverseGeocodeCallback(activity),
            TrajectoryManualSearchErrorCallback(activity)
        )
    }

    /**
     * This is the Huawei version of onExtractIndoorPath. Points are converted with GpsMapTracker,
     * the line is drawn 5f wide, and the polyline is stored as projectedPolyline and in
     * currentLinelist instead of polylineHistory.
     */
    private fun onExtractIndoorPath2(feature: Feature, activity: TrajectoryManualPlanningActivityHms) {
// 提取坐标并转换为 LatLng 列表
        val indoorPointList = ArrayList<com.huawei.hms.maps.model.LatLng>()
        for (point in feature.geometry.coordinates) {
            GeoDistance.getInstance()
            val latLng = GpsMapTracker.toMapLatLng(point)
            indoorPointList.add(latLng!!)
        }
        Logger2.d("输出indoorPointList=" + indoorPointList)

        val options = com.huawei.hms.maps.model.PolylineOptions().addAll(indoorPointList).color(Color.parseColor("#00C996")) //轨迹线颜色
            .width(5f) //轨迹线宽度
        val polyline = activity.map!!.addPolyline(options)
        activity.projectedPolyline = polyline
        activity.currentPolylineList.add(polyline)
        androidx.viewpager.widget.a_2.o("输出currentPolylineList=", activity.currentPolylineList.size)
        activity.currentLinelist.add(activity.projectedPolyline)
// 添加坐标点
        for (latLng in indoorPointList) {
            val positions = activity.markerPositions
            if (positions != null && !positions.contains(latLng)) {
                activity.markerPositions!!.add(latLng)
            }
        }
        activity.mBind.progressBar.max = activity.markerPositions!!.size - 1
        activity.updateDashedLine()
    }

    /**
     * Only the first ten entries reach the adapter. For example, 14 items become indices 0 to 9,
     * while 10 or fewer are passed unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onWeatherListUpdate(list: List<*>, activity: WeatherSelectActivity) {
        var weatherList = list
        if (weatherList.size > 10) {
            weatherList = weatherList.subList(0, 10)
        }
        activity.weatherAdapter.setNewData(weatherList as MutableList<com.dradanor.db.model.NewWeatherDataModel>)
    }

    /**
     * The scan result is parsed through the manager's parser. A YC device triggers SDK
     * initialisation on every such result, and runCatching discards any failure so the scan result
     * is still logged and posted.
     */
    private fun onScanNewDevice(manager: BleDeviceManager, scanResult: ScanResult) {
        val info = BleDeviceManager.parseScanResult(manager, scanResult)
        if (info.deviceType == "DEVICE_YC") {
            runCatching {
                BleSupport.initSdk(AppContextHolder.getAppContext())
            }
        }
        Logger2.d("ble蓝牙搜索识别结果........ \n  " + info.deviceType)
// 排除未知设备
        if (info.deviceType != "DEVICE_UNKNOWN") {
            EventBus.getDefault().post(MessageEvent("SCAN_RESULT", info))
        }
    }

    private fun onUnpair(manager: FunDoManager, address: String) {
        m_2.B().disConnect_a2d()
// 注销回调
        m_2.B().unregisterListener(manager.bleCallback)
        Logger2.d("address " + address)
        // An empty address skips the unpair step. Otherwise BluetoothAdapter.getRemoteDevice
        // throws IllegalArgumentException for a malformed MAC, and the unpair runs only while the
        // adapter is enabled.
        if (address.length > 0) {
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
            if (BluetoothAdapter.getDefaultAdapter().isEnabled) { //判断蓝牙是否已开启
                KCTBluetoothManager.getInstance().unPair(device)
            }
        }
    }

    /**
     * This handler reads value and owner itself instead of receiving them as parameters. When the
     * manager has no dialInfo, nothing is written and nothing is launched.
     */
    private fun saveDialInfo() {
        val returnDial = value as ReturnDial
        val manager = owner as FundoBluetoothManager
        val dialSize = returnDial.returnDialSize
        Logger2.d("保存表盘信息到本地！！！" + dialSize)
        val zdDialInfoModel = manager.dialInfo
        if (zdDialInfoModel != null) {
            (RealmManager.db as d2_2).p(SaveDialInfoFunction(zdDialInfoModel, dialSize))
            val key = dialSize.type
            androidx.viewpager.widget.a_2.o("dialInfodialInfo=", key)
            (RealmManager.db as d2_2).p(SaveDialTypeFunction(zdDialInfoModel, key))
            Logger2.d("保存表盘信息到本地！！！" + dialSize)
            m_2.r()
            // The catch only covers launching the coroutine. An exception thrown inside
            // DialInfoSaveCoroutine happens later on the IO dispatcher and is not caught here.
            try {
                GlobalScope.launch(Dispatchers.IO) { DialInfoSaveCoroutine(zdDialInfoModel)() }
            } catch (e: Exception) {
            }
        }
    }

    private fun sendDeviceAddress() {
        val address = value as String
        val manager = owner as FundoBluetoothManager
        // The stored device MAC is a hex string decoded to bytes, and it is expected to give six
        // bytes, because the target address is copied in from offset 6.
        val storedMac = ByteUtils.hexStringToBytes(PrefsStore.getString("DEVICE_MAC", "000000000000"))
        val builder = com.obvelio.fundo.q_2.u()
        val addressBytes = ByteArray(6)
        // The address is split on colons with trailing empty parts dropped. Each part is read as
        // hex, so "AA" becomes Integer.decode("0xAA") = 170, which toByte turns into -86. An empty
        // middle part becomes 0. More than six parts would overrun addressBytes.
        val parts = address.split(":".toRegex()).dropLastWhile { it.isEmpty() }
        var i = 0
        for (part in parts) {
            if (part.isEmpty()) {
                addressBytes[i] = 0
            } else {
                addressBytes[i] = Integer.decode("0x$part").toByte()
            }
            i++
        }
// 字节 0..5 为保存的设备 MAC，6..11 为目标地址，最后一字节为 0
        val payload = ByteArray(13)
        System.arraycopy(storedMac, 0, payload, 0, storedMac.size)
        System.arraycopy(addressBytes, 0, payload, 6, 6)
        payload[12] = 0.toByte()
        // The 13-byte payload is wrapped with fixed header bytes, logged in hex, and queued on the
        // manager instead of being written directly.
        val array = builder.wrapCommand((-125).toByte(), 1.toByte(), payload)
        Logger2.d("连接成功 array " + ByteUtils.toHex(array))
        manager.enqueueData(array)
    }

    /**
     * value must be the EvmeroManager and owner the dial file, and both are passed to the
     * companion onSnedDial.
     */
    private fun sendFile() {
        EvmeroManager.onSnedDial(value as EvmeroManager, owner as File)
    }

    /**
     * The ObjectRef in owner is passed to onWeatherSent without reading its element type.
     */
    private fun notifyEvmeroResult() {
        EvmeroManager.onWeatherSent(value as EvmeroManager, owner as Ref.ObjectRef<*>)
    }

    /**
     * This delegates to the companion sendContact for the given manager and contact.
     */
    private fun syncDeviceContactInfo(evmeroManager: EvmeroManager, contactModel: ContactModel) {
        EvmeroManager.sendContact(evmeroManager, contactModel)
    }

    /**
     * "bluetooth" is the system service name for BluetoothManager. The connection is started
     * through BleSupport with a ConnectionListener built from owner, not through the
     * BluetoothDevice returned here, which is only checked and logged.
     */
    private fun connectRemoteDevice() {
        val address = value as String
        val systemService = AppContextHolder.getAppContext().getSystemService("bluetooth")
        val device: BluetoothDevice? = (systemService as BluetoothManager).adapter.getRemoteDevice(address)
// 连接到新设备
        if (device != null) {
            BleSupport.connect(address, ConnectionListener(owner, 1))
        }
        Logger2.d(" remoteDevic:$device")
    }

    /**
     * autoConnect false asks for a direct connection attempt, and TRANSPORT_LE forces the
     * low-energy transport. The returned gatt is stored on the connection object so later
     * operations use it, while events arrive on its gattCallback.
     */
    private fun connectGatt() {
        val bluetoothConnection = value as BleConnection
        val device = owner as BluetoothDevice
        bluetoothConnection.bluetoothGatt = device.connectGatt(
            bluetoothConnection.context, false, bluetoothConnection.gattCallback,
            BluetoothDevice.TRANSPORT_LE
        )
    }

}

/*
 * Runs one GPS workout on screen with HMS maps and location. initData starts the speech engine,
 * the accelerometer step detector, the GNSS status callback and the fused location client, and
 * adds the map fragment. startTimer then feeds a one-second tick into GpsTickConsumer. The
 * counters in the fields (elapsedTime, totalDistance, totalStep, totalCalories, heartRate, the
 * speeds) are shared with the listener classes through @JvmField names and the companion
 * functions. EventBus messages drive pause, resume, end, heart rate and satellite counts.
 * pauseSport must run before resumeSport so pauseTotalStep holds the steps to restore. Ending goes
 * through saveSportAndFinish, which writes a SportModel and its track points, opens the details
 * screen and finishes.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.manager.HealthRecordDao
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.GpsSatellite
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.util.AppUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.SettingsClient
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsResultCallback
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.CRPRingManager
import com.dradanor.orunningplus.manager.DeviceSession
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.FormatUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView
import database.DatabaseHolder
import app.handler.DateUtils
import deviceinfo.DeviceInfoNotifier
import app.event.MessageEvent
import io.realm.kotlin.internal.d2_2
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.manager.UserDeviceRepository as UserInfoHelper
import app.stepcount.StepCallbackState
import app.stepcount.StepDetector
import sport.SportFormatter as SpeedUnits
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements OnMapReadyCallback so the getMapAsync call in initData reaches onMapReady. It also
 * implements GpsStatus.Listener for onGpsStatusChanged, which posts the satellite count that the
 * UPDATE_TYPE_GPS_COUNT branch of onGetEvent turns into the signal icon.
 */
class GpsSportActivityHms : BaseActivity<ActivityGpsSportBinding>(), OnMapReadyCallback, GpsStatus.Listener {

    @JvmField
    var realtimeSpeed = 0f

    // Set when the watch mirrors the workout ("device_ring"): the next pause/restart click then
    // goes through the connected branch of GpsPauseHandler2/GpsRestartHandler2 once.
    @JvmField
    var isInitConnection = false
    /**
     * Shown with SpeedUnits.formatPace when row 4 is current in onGetEvent's refresh, whereas
     * selectDisplay's row 4 shows paceStr, so the two routes can show different text for the same
     * row.
     */
    @JvmField
    var currentPace = 0f
    @JvmField
    var maxSpeed = 0f
    var lastSpeed = 0f
    @JvmField
    var avgSpeed = 0f
    var sportState = 0
    /**
     * Set at the end of initData. It is true only when device_support_hr is on and the heart-rate
     * query made with the current date returned rows. While it is false, every UPDATE_TYPE_HR
     * event is dropped before touching the views or heartRates.
     */
    var hasHeartRate = false

    /**
     * lateinit and assigned in initData only inside the permission branch, so pauseSport and
     * onDestroy check isInitialized before removing updates; without that check they would throw.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set to null in onStop and fetched again in onRestart. onGpsStatusChanged returns early while
     * it is null.
     */
    var locationManager: LocationManager? = null
    /**
     * Assigned in initData's inner permission check. pauseSport and onDestroy pass it to
     * removeLocationUpdates once fusedLocationClient is initialized.
     */
    lateinit var locationCallback: FirmwareUpdateTask

    var locationCount = 0

    /**
     * Fetched in initData. pauseSport and resumeSport dereference it with !!, so they must only
     * run after initData.
     */
    var sensorManager: SensorManager? = null
    var isSensorListening = false
    /**
     * The default accelerometer. It is registered with stepDetector at SENSOR_DELAY_UI in initData
     * and resumeSport, and unregistered in pauseSport and onDestroy.
     */
    var accelSensor: Sensor? = null
    var isStepPending = false
    /**
     * Receives a StepCallbackState whose callback is StepChangeListener. initData wires the
     * callback right after registering the detector.
     */
    var stepDetector: StepDetector? = null
    var isWarmDialog = false
    /**
     * Read in onMapReady to centre the camera. If it is still null then, the camera is not moved
     * and the my-location setting is left untouched.
     */
    @JvmField
    var lastLocation: Location? = null

    /**
     * Set in onGetEvent only on the ring too-short path, just before the dialog opens. The direct
     * saveSportAndFinish paths leave it false, because the screen finishes anyway.
     */
    var isEnding = false // 防止多次结束运动

    /**
     * pauseSport, clearData and saveSportAndFinish dispose it and set it to null. startTimer
     * disposes any earlier one before subscribing, so only one tick stream runs at a time.
     */
    var timerSubscription: io.reactivex.rxjava3.disposables.Disposable? = null

    // data
    var tts: TextToSpeech? = null
    /**
     * Compared with 0.1 in the too-short rule (saveSportAndFinish and onGetEvent), spoken with
     * kmdistanceunit in announceStatus, and stored as SportModel.distance.
     */
    @JvmField
    var totalDistance = 0f

    var lastDistance = 0f

    /**
     * Stored as SportModel.step, matched in the duplicate query and shown in row 9. pauseSport
     * copies it into pauseTotalStep and resumeSport copies it back.
     */
    @JvmField
    var totalStep = 0

    // 暂停后最后的计步数
    var pauseTotalStep = 0

    /**
     * Formatted with pattern 0.00 in selectDisplay row 8 and with pattern 0 in onGetEvent's
     * refresh. It is also left out of the announcement when hideCalories is set.
     */
    @JvmField
    var totalCalories = 0f

    /**
     * The latest UPDATE_TYPE_HR value, shown in row 3 and spoken by announceStatus. Inside
     * saveSportAndFinish a local String of the same name shadows it.
     */
    @JvmField
    var heartRate = 0

    /**
     * Seconds of workout. startTimer starts its interval at this value, so a resume continues the
     * count instead of restarting at zero. The too-short rule compares it with 3 * 60.
     */
    @JvmField
    var elapsedTime: Long = 0

    /**
     * Recounted from zero on each satellite-status event in onGpsStatusChanged, then posted as
     * UPDATE_TYPE_GPS_COUNT.
     */
    var gpsCountSatellites = 0

    @JvmField
    var marker: Marker? = null
    /**
     * Null until onMapReady. The my-location button and onMapReady use safe calls, so taps before
     * the map is ready do nothing.
     */
    @JvmField
    var hmsMap: HuaweiMap? = null
    /**
     * Released and cleared by the iv_unlock click. The safe call makes that click do nothing while
     * it is null.
     */
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * Read only at save time. Each point's speed gives the min and max pace and the per-point pace
     * written with HealthRecordDao.saveGpsData. No code in this class adds to it.
     */
    @JvmField
    val gpsPoints = ArrayList<Location>()

    /**
     * Both intervals are 5000 ms, so updates come no faster than every five seconds. The same
     * request is what requestLocationUpdates puts into its settings check.
     */
    @JvmField
    val mLocationRequest: LocationRequest = LocationRequest.create().apply {
        setInterval(5000L)
        setFastestInterval(5000L)
        setPriority(100)
    }

    /**
     * Zoom level for both newLatLngZoom calls: the my-location button and onMapReady.
     */
    @JvmField
    val zoom = 15f

    /**
     * Start position taken from the stored user info; the iv_my_location click animates back to
     * it. No code in this class updates it during the workout.
     */
    @JvmField
    var latLng: LatLng = UserInfoHelper.getUserInfo().let { LatLng(it.latitude, it.longitude) }

    /**
     * Reset by every startTimer call, resumes included. It feeds the date index and the day range
     * of the duplicate check, so a workout resumed after midnight is indexed and matched by the
     * resume day.
     */
    var startDate = Date()

    /**
     * Text of row 1 and the fallback of onGetEvent's refresh. No code in this class changes it
     * from its starting value.
     */
    @JvmField
    var distanceStr = "00.00"
    @JvmField
    var paceStr = "00'00\""

    /**
     * Every accepted sample is appended, repeated values included, so each counts in the saved
     * average and appears in heartRateData.
     */
    val heartRates = arrayListOf<Int>() // 心跳数据，用来计算平均心跳

    @JvmField
    val voiceDistance = PrefsStore.getFloat("VOICE_DISTANCE", 6.0f)
    @JvmField
    val repeatVoiceDistance = PrefsStore.getInt("REPEAT_VOICE_DISTANCE", 1)
    /**
     * Seeds currentTimeTargetValue, the time goal in seconds.
     */
    val voicetime = PrefsStore.getInt("VOICE_TIME", 2400)
    @JvmField
    val voicecalories = PrefsStore.getInt("VOICE_CALORIES", 600)
    /**
     * Resolved once at construction. announceStatus leads with gps_voice_exercise_reach when
     * timeReach is true and with sport_goal otherwise, then adds kmdistanceunit, minute and the
     * calories label to its segments.
     */
    val voice_sport_goal_str = ZenmefenUtils.getString(R.string.sport_goal)
    val gps_voice_exercise_reach = ZenmefenUtils.getString(R.string.gps_voice_exercise_reach)
    val kmdistanceunit = ZenmefenUtils.getString(R.string.kmdistanceunit)
    val voice_tag_str = ZenmefenUtils.getString(R.string.sport_detail_calories)
    val minute_str = ZenmefenUtils.getString(R.string.minute)

    val paceList = ArrayList<Any>()

    /**
     * The row shown in the big data field, from 1 to 9. updateStatRow writes only when its pos
     * equals this value, and onResume reloads it from SPORT_CURR_DISPLAY.
     */
    var currentDisplay = 1

    /**
     * When true, announceStatus leaves calories out even if showCals is set.
     */
    val hideCalories = com.obvelio.fundo.q_2.z().c()
    /**
     * When false, initView hides the heart-rate views on the map, select and detail panels.
     */
    val showHeartRate = com.obvelio.fundo.q_2.z().d()

    init {
        u4.e.p()
    }

    /**
     * Filled in initView. DEVICE_YC makes updateStatRow return without writing and hides the map
     * entry. DEVICE_CRP picks the second save branch and adds the date-range step.
     */
    @JvmField
    var deviceType = ""
    /**
     * Comes from the select_gps extra. When false, the map views are hidden and
     * requestLocationUpdates attaches no settings listeners. Also, sportDateALLType events are
     * handled only when it is false.
     */
    var deviceSupport = true
    /**
     * Read again from the same extra in initView for the title. It is also passed to DeviceSession
     * and, for DEVICE_CRP_RING, to CRPRingManager.
     */
    var model: Int = 1 //运动类型

    /**
     * Registered in initData and onRestart, and unregistered in onStop.
     */
    val gnssCallback = GnssSatelliteCallback(1)

    /**
     * The four flags are loaded once. announceStatus sets all of them to false when voice is off,
     * and they stay false for the rest of this screen even if voice is turned back on.
     */
    var showDistance = PrefsStore.getBoolean("IS_SHOW_DISTANCE", true)
    var showTime = PrefsStore.getBoolean("IS_SHOW_TIME", true)
    var showHR = PrefsStore.getBoolean("IS_SHOW_HEART", true)
    var showCals = PrefsStore.getBoolean("IS_SHOW_CALORIES", true)

    /**
     * Written by MessageEvent type 4 with a Boolean payload.
     */
    var needPause = true

    /**
     * Added to DeviceInfoNotifier's list in initData only when absent, so a second add is skipped.
     * It is removed in onDestroy.
     */
    val deviceInfoUpdateListener = DeviceInfoUpdateListener(this, 1)

    /**
     * 语音播报开启时才播报
     */
    fun speak(text: String) {
        // Voice counts as on when IS_VOICE_OPEN was never stored.
        if (PrefsStore.getBoolean("IS_VOICE_OPEN", true)) {
            androidx.viewpager.widget.a_2.q("speak  ", text)
            // QUEUE_ADD places the text behind anything still being spoken. tts is null after
            // onDestroy, so late calls do nothing.
            tts?.speak(text, TextToSpeech.QUEUE_ADD, null, "")
        }
    }

    /**
     * 状态消息，时间到、里程到提醒
     */
    fun announceStatus(timeReach: Boolean) {

        val spearStringBuffer = StringBuffer()//首先创建一个线程安全的可变字符序列。

        // Clearing the four flags is permanent for this screen. The same preference is read again
        // just below, so exactly one of the two blocks runs.
        if (!PrefsStore.getBoolean("IS_VOICE_OPEN", true)) {

            showDistance = false
            showTime = false
            showHR = false
            showCals = false
        }

        if (PrefsStore.getBoolean("IS_VOICE_OPEN", true)) {

            if (timeReach) {
                spearStringBuffer.append(gps_voice_exercise_reach)
            } else {
                spearStringBuffer.append(voice_sport_goal_str)
            }

            if (showDistance) {  // 距离
                // Each segment after the lead-in starts with "... ", and the segments are joined
                // into one utterance.
                spearStringBuffer.append("... " + AppUtils.formatValue(totalDistance.toDouble()) + " " + kmdistanceunit)
            }

            if (showTime) {  // 时间

                // toInt truncates the quotient, so a value of 30.83 minutes is spoken as 30.
                val minutes = (AppUtils.divide(elapsedTime, 60.0)).toInt()
                spearStringBuffer.append("... $minutes $minute_str")

            }

            if (showCals && !hideCalories) {  // 卡路里

                spearStringBuffer.append("... " + AppUtils.formatValue(totalCalories.toDouble()) + " " + voice_tag_str)
            }

            if (showHR) {  // 心率

                // The template's %s is replaced by plain string replacement with the bpm text, not
                // through String.format.
                val replaced = OSportApplication.getContext().resources.getString(R.string.gps_voice_heartrate)
                    .replace("%s", heartRate.toString())
                spearStringBuffer.append("... $replaced ")
            }

            MainEventHandler.log("speak: spearStringBuffer = $spearStringBuffer")
            // The whole StringBuffer goes to the engine as one CharSequence utterance with an
            // empty utterance id, queued behind earlier speech.
            tts?.speak(spearStringBuffer, TextToSpeech.QUEUE_ADD, null, "")

        }

    }

    /**
     * 保存运动数据，跳转详情页面
     */
    // The workout's state under the names its Java listeners use (SportTtsInitListener,
    // GpsTickConsumer, GpsLongClickStateListener, StopConfirmDialogListener, LocationTaskCallback).
    /** The 3-2-1-go countdown before the timer starts (SportTtsInitListener). */
    @JvmField
    var countdownDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /** Set once the workout was ended from the long press or the stop dialog, before it is saved. */
    @JvmField
    var sportFinished = false

    @JvmField
    var sportStopped = false

    /** The time goal in seconds (VOICE_TIME) and whether its announcement was made. */
    @JvmField
    var currentTimeTargetValue: Long = voicetime.toLong()

    @JvmField
    var targetTimeIsEnd = false

    /** The track as map points (the polyline of the location callback, FirmwareUpdateTask). */
    @JvmField
    val points = ArrayList<LatLng>()

    /** The location callback's running sums: the speed samples and the time without movement. */
    @JvmField
    var speedSum = 0f

    @JvmField
    var speedTemp = 0f

    /** The half-distance segment last announced, and whether the distance and calorie goals were announced. */
    @JvmField
    var lastSegmentIndex = 0

    @JvmField
    var distanceGoalReached = false

    @JvmField
    var calorieGoalReached = false

    /** Steps estimated from the distance and the user's running stride (m). */
    @JvmField
    var stepCount = 0

    /** Whether StepDetector writes the step count into the data panel (inferred: on unless a screen turns it off). */
    @JvmField
    var showSteps = true

    /**
     * The stored stride divided by 100: a stride of 75 becomes 0.75.
     */
    @JvmField
    val myStride: Float = UserInfoHelper.getUserInfo().runningStride / 100f

    /** A row of the data panel, as the location callback names [updateStatRow]. */
    fun setItemValue(pos: Int, value: String, unit: String) = updateStatRow(pos, value, unit)

    /** Ends the workout and saves it (the long press's and the stop dialog's names). */
    fun saveGpsData() = saveSportAndFinish()
    /**
     * Same body as saveGpsData, so it also disposes the timer and closes the screen on every path.
     */
    fun stopSport() = saveSportAndFinish()

    /** A workout too short to keep (under 0.1 km and 3 minutes): the timer stops and the screen closes unsaved. */
    fun clearData() {
        timerSubscription?.dispose()
        timerSubscription = null
        finish()
    }

    /**
     * Two branches run the same steps: too-short exit, duplicate check, pace and heart-rate
     * summary, id as largest plus one, save, track points, sticky event, details screen, finish.
     * The phone branch matches on an empty mac and leaves sportModel.mac unset. The ring or
     * DEVICE_CRP branch matches and stores one mac value.
     */
    fun saveSportAndFinish() {
        // The timer stops first so no tick changes the totals while they are read and saved.
        timerSubscription?.dispose()
        timerSubscription = null

        // Phone branch when the ring flag is off and deviceType is not DEVICE_CRP. Anything else
        // takes the else branch.
        val isRing = PrefsStore.getBoolean("device_ring", false)
        if (!isRing && !deviceType.contentEquals("DEVICE_CRP")) {

            // Both conditions below must hold to skip saving. 0.05 km after 120 s closes unsaved;
            // 0.05 km after 200 s, or 0.1 km after 60 s, is saved.
            androidx.viewpager.widget.a_2.o("saveSport totalStep  ", totalStep)

            // 距离小于 ，且 运动时间小于3分钟  ，不记录该运动
            if (totalDistance < 0.1 && elapsedTime < 3 * 60) {
                // 结束本次运动
                finish()
                return
            }

            // Date index of startDate, which is the last timer start, not the first. The query
            // that follows matches rows with the same mac, sportTime, step, calories and distance
            // whose time falls inside startDate's day. The save goes ahead only when that result
            // is empty.
            val dayTime = MainEventHandler.toDateIndex(startDate)

            // 判断数据是否重复 ，避免重复提交
            if ((DatabaseHolder.db as d2_2).k(
                    SportModel::class,
                    "mac == $0 AND sportTime == $1 AND step == $2 AND calories == $3 AND distance == $4 AND time >= $5 AND time <= $6",
                    "", elapsedTime, totalStep, totalCalories, totalDistance, DateUtils.dayStart(startDate), DateUtils.dayEnd(startDate)
                ).a().toList().isEmpty()
            ) {
                // 保存到数据库
                val sportModel = SportModel()

                // Pace is seconds per km from 1000 / speed in m/s: 2.5 m/s gives 400 and 4 m/s
                // gives 250, so minPace is the fastest point. With no moving point the two stay 0
                // and 99999.
                var maxPace = 0
                var minPace = 99999
                for (item in gpsPoints) {
                    if (item.speed > 0f) {  // 速度为 0 ，则不计算配速
                        val pace = (1000 / item.speed).toInt()
                        if (minPace > pace) {
                            minPace = pace
                        }
                        if (maxPace < pace) {
                            maxPace = pace
                        }
                    }
                }

                if (elapsedTime > 0 && totalDistance > 0) {
                    AppUtils.averagePace(elapsedTime, (totalDistance / 1000)) // s/Km
                }

                // Example: samples 70, 80, 90 give min 70, max 90, average 240 / 3 = 80 and data
                // "70:80:90:". With no samples, min stays 99999, max 0, average 0 and data empty.
                var maxHr = 0
                var minHr = 99999
                var average = 0
                var heartRate = ""  // 心率数据
                heartRates.forEach {
                    if (it < minHr) {
                        minHr = it
                    }
                    if (it > maxHr) {
                        maxHr = it
                    }
                    average += it
                    heartRate += "$it:"
                }
                var averageHr = 0
                // Integer division truncates: 70 and 81 sum to 151 and average to 75.
                if (average > 0) {
                    averageHr = average / heartRates.size
                }

                // maxId falls back to 0 when the lookup returns null, so the first stored workout
                // gets id 1.
                val maxId = ((DatabaseHolder.db as d2_2).k(SportModel::class, "TRUEPREDICATE")
                    .d(Int::class).find() as Int?) ?: 0
                sportModel.id = maxId + 1
                // time is the save moment in epoch seconds. The duration lives in sportTime.
                sportModel.time = Date().time / 1000 // 系统时间
                sportModel.step = totalStep // 使用总的步数
                sportModel.distance = totalDistance
                sportModel.sportType = model
                sportModel.dateIndex = dayTime
                sportModel.sportTime = elapsedTime
                sportModel.calories = totalCalories
                sportModel.maxHeartRate = maxHr
                sportModel.minHeartRate = minHr
                sportModel.avgHeartRate = averageHr
                sportModel.climb = 0 // 攀升
                sportModel.descent = 0 // 下降
                sportModel.avgPace = 0
                sportModel.minPace = minPace
                sportModel.maxPace = maxPace
                sportModel.avgSpeed = 0
                sportModel.heartRateData = heartRate
                sportModel.stepData = ""
                sportModel.speedData = ""

                // This repeats the branch test, which already held on this path, so source is set
                // to 1 here.
                if (!PrefsStore.getBoolean("device_ring", false) && !deviceType.contentEquals("DEVICE_CRP")) {
                    sportModel.source = 1 // 1 手表/手环 2 手机
                } else {
                    sportModel.source = 2 // 1 手表/手环 2 手机
                }

                (DatabaseHolder.db as d2_2).p(SaveSportModelAction(sportModel))
                MainEventHandler.log("保存運動  $sportModel")

                // 运动结束后，再保存定位点
                for (item in gpsPoints) {

                    val speed = if (item.speed > 0) {  // 记录配速
                        (1000 / item.speed).toInt()
                    } else {
                        0
                    }

                    // Each point is written after the workout row under the new id. Its pace is in
                    // s/km, 0 for a still point, and its date is the save time, not the fix time.
                    HealthRecordDao.saveGpsData(sportModel.id, item.latitude, item.longitude, item.altitude.toInt(), 0, speed, -1, Date())
                }

                // Posted sticky, so the details screen still receives the model if it subscribes
                // after this post.
                EventBus.getDefault().postSticky(MessageEvent("SPORT_GPS_DATE", sportModel))
                // 跳转详情页面

                val intent = Intent(this, SportDetailsActivity::class.java)
                val pkn = packageName
                // One specific package name opens SportLimitDetailsActivity without extras. Every
                // other package opens SportDetailsActivity.
                if (pkn.equals("com.example.partnerapp")) {
                    val intent1 = Intent(this, SportLimitDetailsActivity::class.java)
                    startActivity(intent1)

                } else {

                    startActivity(intent)
                }

            } else {

                // Matching row found: nothing is written, and the finish at the end still closes
                // the screen.
                MainEventHandler.log("GPS \u6295\u5c4f \u91cd\u590d\u8fd0\u52a8")
            }

        } else {

            // Ring or DEVICE_CRP branch. The steps match the phone branch, but the mac value is
            // part of the duplicate match and is stored in the model.
            androidx.viewpager.widget.a_2.o("saveSport totalStep  ", totalStep)
            // 距离小于 ，且 运动时间小于3分钟  ，不记录该运动
            if (totalDistance < 0.1 && elapsedTime < 3 * 60) {
                // 结束本次运动
                finish()
                return
            }

            val dayTime = MainEventHandler.toDateIndex(startDate)

            // Read once so that the duplicate query and sportModel.mac use the same value.
            val mac = androidx.viewpager.widget.a_2.f()

            // 判断数据是否重复 ，避免重复提交
            if ((DatabaseHolder.db as d2_2).k(
                    SportModel::class,
                    "mac == $0 AND sportTime == $1 AND step == $2 AND calories == $3 AND distance == $4 AND time >= $5 AND time <= $6",
                    mac, elapsedTime, totalStep, totalCalories, totalDistance, DateUtils.dayStart(startDate), DateUtils.dayEnd(startDate)
                ).a().toList().isEmpty()
            ) {
                // 保存到数据库
                val sportModel = SportModel()

                var maxPace = 0
                var minPace = 99999
                for (item in gpsPoints) {
                    if (item.speed > 0f) {  // 速度为 0 ，则不计算配速
                        val pace = (1000 / item.speed).toInt()
                        if (minPace > pace) {
                            minPace = pace
                        }
                        if (maxPace < pace) {
                            maxPace = pace
                        }
                    }
                }

                if (elapsedTime > 0 && totalDistance > 0) {
                    AppUtils.averagePace(elapsedTime, (totalDistance / 1000)) // s/Km
                }

                var maxHr = 0
                var minHr = 99999
                var average = 0
                var heartRate = ""  // 心率数据
                heartRates.forEach {
                    if (it < minHr) {
                        minHr = it
                    }
                    if (it > maxHr) {
                        maxHr = it
                    }
                    average += it
                    heartRate += "$it:"
                }
                var averageHr = 0
                if (average > 0) {
                    averageHr = average / heartRates.size
                }

                val maxId = ((DatabaseHolder.db as d2_2).k(SportModel::class, "TRUEPREDICATE")
                    .d(Int::class).find() as Int?) ?: 0
                sportModel.id = maxId + 1
                sportModel.mac = mac
                sportModel.time = Date().time / 1000 // 系统时间
                sportModel.step = totalStep // 使用总的步数
                sportModel.distance = totalDistance
                sportModel.sportType = model
                sportModel.dateIndex = dayTime
                sportModel.sportTime = elapsedTime
                sportModel.calories = totalCalories
                sportModel.maxHeartRate = maxHr
                sportModel.minHeartRate = minHr
                sportModel.avgHeartRate = averageHr
                sportModel.climb = 0 // 攀升
                sportModel.descent = 0 // 下降
                sportModel.avgPace = 0
                sportModel.minPace = minPace
                sportModel.maxPace = maxPace
                sportModel.avgSpeed = 0
                sportModel.heartRateData = heartRate
                sportModel.stepData = ""
                sportModel.speedData = ""

                // On this path the test is false, so source is set to 2.
                if (!PrefsStore.getBoolean("device_ring", false) && !deviceType.contentEquals("DEVICE_CRP")) {
                    sportModel.source = 1 // 1 手表/手环 2 手机
                } else {
                    sportModel.source = 2 // 1 手表/手环 2 手机
                }

                // For DEVICE_CRP only, SaveSportByDateRange runs before the model is written. Its
                // window runs from one minute before to one minute after now, e.g. 10:00:30 gives
                // 09:59:30 to 10:01:30.
                if (deviceType.contentEquals("DEVICE_CRP")) {

                    // 当前时间前后各一分钟的范围
                    val timeDistance: Int = -1 * 1
                    val calendar = Calendar.getInstance()
                    calendar.setTime(Date())
                    calendar.add(Calendar.MINUTE, timeDistance)//整数往后推,负数往前移动

                    val start_two: Date = calendar.getTime()

                    val timeDistance2: Int = 1 * 1
                    val calendar2 = Calendar.getInstance()
                    calendar2.setTime(Date())
                    calendar2.add(Calendar.MINUTE, timeDistance2)//整数往后推,负数往前移动
                    val End_two: Date = calendar2.getTime()   //这个时间就是日期往后推一分钟的结果

                    (DatabaseHolder.db as d2_2).p(SaveSportByDateRange(start_two, End_two))

                }

                (DatabaseHolder.db as d2_2).p(WriteSportModelAction(sportModel))
                // The model is written before its track points below, which reuse sportModel.id.
                MainEventHandler.log("保存運動  $sportModel")

                // 运动结束后，再保存定位点
                for (item in gpsPoints) {

                    val speed = if (item.speed > 0) {  // 记录配速
                        (1000 / item.speed).toInt()
                    } else {
                        0
                    }

                    HealthRecordDao.saveGpsData(sportModel.id, item.latitude, item.longitude, item.altitude.toInt(), 0, speed, -1, Date())
                }

                EventBus.getDefault().postSticky(MessageEvent("SPORT_GPS_DATE", sportModel))
                // 跳转详情页面

                val intent = Intent(this, SportDetailsActivity::class.java)
                val pkn = packageName

                if (pkn.equals("com.example.partnerapp")) {
                    val intent1 = Intent(this, SportLimitDetailsActivity::class.java)
                    startActivity(intent1)

                } else {

                    startActivity(intent)
                }

            } else {
                MainEventHandler.log("GPS \u6295\u5c4f \u91cd\u590d\u8fd0\u52a8")
            }

        }

        // Reached after both save paths and after the duplicate case. The too-short cases have
        // already finished and returned.
        finish()
    }

    /**
     * 暂停运动
     */
    fun pauseSport() {
        // Swaps the pause button for restart and end.
        mBind.includeSportDetail.ivRestart.visibility = View.VISIBLE
        mBind.includeSportDetail.llEnd.visibility = View.VISIBLE
        mBind.includeSportDetail.ivPause.visibility = View.GONE

        // Disposing the timer freezes elapsedTime; startTimer later resumes counting from it.
        timerSubscription?.dispose()
        timerSubscription = null
        // Steps at the moment of pausing are kept. resumeSport sets totalStep back to them.
        pauseTotalStep = totalStep

        MainEventHandler.log("pauseShow   lastTotalStep $pauseTotalStep  ")

        // Guarded because fusedLocationClient is only assigned when location permission was
        // granted in initData.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }

        // The !! requires initData to have run, since sensorManager is null before that.
        sensorManager!!.unregisterListener(stepDetector, accelSensor)
    }

    /**
     * Only the listed failure strings and CONNECTION_SUCCESS change the card. onGetEvent also
     * routes bluetooth_enabled_change here, which shows the not-connected state. Any other message
     * leaves the card as it is.
     */
    fun handleBluetoothMessage(msg: String) {
        when (msg) {
            "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT", "CONNECTIONNTING", "bluetooth_enabled_change" -> {
                mBind.includeSportDetail.cvDeviceState.setCardBackgroundColor(getColor(R.color.bt_grey_color))
                mBind.includeSportDetail.tvDeviceState.setText(getString(R.string.device_state_not_conn))

            }
            "CONNECTION_SUCCESS" -> {
                mBind.includeSportDetail.cvDeviceState.setCardBackgroundColor(getColor(R.color.icon_green_color))
                mBind.includeSportDetail.tvDeviceState.setText(getString(R.string.device_state_success))

            }
        }
    }

    /**
     * 恢复运动
     */
    fun resumeSport() {
        // startTimer restarts the ticks from the stored elapsedTime and resets startDate to now.
        startTimer()
        mBind.includeSportDetail.ivRestart.visibility = View.GONE
        mBind.includeSportDetail.llEnd.visibility = View.GONE
        mBind.includeSportDetail.ivPause.visibility = View.VISIBLE

        // totalStep is set back to pauseTotalStep on every resume. Steps counted while paused
        // depend on the detector listener, which is unregistered in pauseSport and registered
        // again below.
        totalStep = pauseTotalStep  // 恢复运动后，需要加上暂停的总步数

        MainEventHandler.log("resumeSport   totalStep $totalStep  ")

        // Re-registration matches the unregister in pauseSport, so steps are only detected while
        // the workout is running.
        sensorManager!!.registerListener(stepDetector, accelSensor, SensorManager.SENSOR_DELAY_UI)

        // Restarts location through the settings check, which attaches listeners only when
        // deviceType is not DEVICE_YC and deviceSupport is true.
        requestLocationUpdates()

    }

    /**
     * Writes the same value and unit to the detail, map and select panels, but only for the row
     * currently displayed. Example: with currentDisplay 3, a call for row 1 is ignored and a
     * heart-rate call for row 3 is written.
     */
    fun updateStatRow(pos: Int, valueStr: String, labeUnit: String) {

        // DEVICE_YC skips every panel write, so the big data field keeps whatever text it had.
        if (deviceType.contentEquals("DEVICE_YC")) {
            return
        } else {
            if (currentDisplay == pos) {
                mBind.includeSportDetail.tvDataValue.text = valueStr
                mBind.includeSportMap.tvDataValue.text = valueStr
                mBind.includeSportSelect.tvSelectValue.text = valueStr

                mBind.includeSportDetail.tvDataUnit.text = labeUnit
                mBind.includeSportMap.tvDataUnit.text = labeUnit
                mBind.includeSportSelect.tvSelectUnit.text = labeUnit
            }
        }

    }

    /**
     * Resets all nine icons to unselected, then marks pos and writes its current value. The choice
     * is saved, so initView and onResume restore it. A pos outside 1 to 9 is saved but leaves
     * every icon unselected and writes no row.
     */
    fun selectDisplay(pos: Int) {

        mBind.includeSportSelect.ivDistance.setImageResource(R.drawable.current_distance)
        mBind.includeSportSelect.ivTime.setImageResource(R.drawable.current_time)
        mBind.includeSportSelect.ivHr.setImageResource(R.drawable.current_heartrate)
        mBind.includeSportSelect.ivPace.setImageResource(R.drawable.current_avgpace)
        mBind.includeSportSelect.ivSpeed.setImageResource(R.drawable.current_realtimespeed)
        mBind.includeSportSelect.ivAvgSpeed.setImageResource(R.drawable.current_avgspeed)
        mBind.includeSportSelect.ivMaxSpeed.setImageResource(R.drawable.current_maxspeed)
        mBind.includeSportSelect.ivCalories.setImageResource(R.drawable.current_calories)
        mBind.includeSportSelect.ivStep.setImageResource(R.drawable.current_steps)

        currentDisplay = pos
        PrefsStore.putInt(pos, "SPORT_CURR_DISPLAY")
        mBind.includeSportDetail.tvPace.text = paceStr

        when (pos) {
            1 -> {//距离(km)
                mBind.includeSportSelect.ivDistance.setImageResource(R.drawable.current_distance_selected)
                // The unit is km when CURR_UNIT is 0 and the imperial label otherwise. The value
                // text is distanceStr as it stands.
                updateStatRow(
                    1, distanceStr,
                    if (PrefsStore.getInt("CURR_UNIT", 0) == 0) OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)
                    else OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
                )

            }
            2 -> {//时间H:M:S
                mBind.includeSportSelect.ivTime.setImageResource(R.drawable.current_time_selected)
                // formatDuration gets elapsedTime as whole seconds in an Int.
                updateStatRow(2, MainEventHandler.formatDuration(elapsedTime.toInt()), getString(R.string.sport_chart_time))
            }
            3 -> {//心率bpm
                mBind.includeSportSelect.ivHr.setImageResource(R.drawable.current_heartrate_selected)
                updateStatRow(3, heartRate.toString(), getString(R.string.manage_hr))
            }
            4 -> {//平均配速
                mBind.includeSportSelect.ivPace.setImageResource(R.drawable.current_avgpace_selected)
                updateStatRow(4, paceStr, getString(R.string.sport_avg_pace))
            }
            5 -> {//实时速度
                updateStatRow(5, SpeedUnits.formatSpeed(realtimeSpeed), SpeedUnits.speedUnit())
                mBind.includeSportSelect.ivSpeed.setImageResource(R.drawable.current_realtimespeed_selected)
            }
            6 -> {//平均速度(km/h)
                updateStatRow(6, SpeedUnits.formatSpeed(avgSpeed), SpeedUnits.speedUnit())
                mBind.includeSportSelect.ivAvgSpeed.setImageResource(R.drawable.current_avgspeed_selected)
            }
            7 -> {//最大速度
                updateStatRow(7, SpeedUnits.formatSpeed(maxSpeed), SpeedUnits.speedUnit())
                mBind.includeSportSelect.ivMaxSpeed.setImageResource(R.drawable.current_maxspeed_selected)
            }
            8 -> {//卡路里
                mBind.includeSportSelect.ivCalories.setImageResource(R.drawable.current_calories_selected)
                updateStatRow(8, FormatUtils.formatDecimal(totalCalories, "0.00"), getString(R.string.caloriesunit))
            }
            9 -> {//步数
                mBind.includeSportSelect.ivStep.setImageResource(R.drawable.current_steps_selected)
                updateStatRow(9, totalStep.toString(), getString(R.string.steps_unit))
            }
        }

    }

    /**
     * Continue is the negative button and end the positive. StopConfirmDialogListener receives
     * both the dialog and this activity to act on the choice.
     */
    fun showTooShortDialog() {
        // 运动时间和距离长度不能结束运动
        mBind.includeSportDetail.tvEndTip.visibility = View.GONE
        val dialog = getDialog(this, getString(R.string.reminder), getString(R.string.too_short_tip))

        val dialog2 = dialog.setNegtiveText(OSportApplication.getContext().resources.getString(R.string.gps_sport_continue))
            .setPositiveText(OSportApplication.getContext().resources.getString(R.string.gps_sport_end))

        setDiologColor(dialog2)

        dialog2.setOnClickBottomListener(StopConfirmDialogListener(dialog2, this)).show()
    }

    /**
     * Circular reveal starting from the tapped icon's on-screen position, growing from radius 0 to
     * the layout's height. Visibility is set before start so the growing circle is drawn.
     */
    fun revealLayout(view: ImageView, layout: RelativeLayout) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val animator = ViewAnimationUtils.createCircularReveal(layout, location[0], location[1], 0f, layout.height.toFloat())
        layout.visibility = View.VISIBLE
        animator.start()
    }

    /**
     * Returns at once when neither fine nor coarse permission is granted. Otherwise the settings
     * check for mLocationRequest always runs, but its success and failure reach
     * LocationTaskCallback only when deviceType is not DEVICE_YC and deviceSupport is true.
     */
    fun requestLocationUpdates() { // 开始根据设置定位

        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val settingsClient: SettingsClient = LocationServices.getSettingsClient(this)
        val locationSettingsResponseTask = settingsClient.checkLocationSettings(builder.build())
        if (!deviceType.contentEquals("DEVICE_YC") && deviceSupport) {
            locationSettingsResponseTask.addOnSuccessListener(LocationTaskCallback(this))
            locationSettingsResponseTask.addOnFailureListener(LocationTaskCallback(this))
        }
    }

    /**
     * 开始计时
     */
    /** The start countdown has ended (DispatchRunnable): the workout timer starts counting. */
    fun startTracking() {
        startTimer()
    }

    fun startTimer() {
        MainEventHandler.log("answerTime $elapsedTime")

        // startDate moves on every start, resumes included, so it marks the last start.
        startDate = Date()

        // Any running stream is disposed first so a second start cannot double the ticks.
        timerSubscription?.let {
            it.dispose()
            timerSubscription = null
        }

        // intervalRange starts at elapsedTime with count Int.MAX_VALUE, an initial delay of 1 and
        // a period of 1 s. Resuming at 600 emits 600 after one second, then 601 and so on, on the
        // main thread into GpsTickConsumer. Errors are only printed.
        timerSubscription = io.reactivex.rxjava3.core.Observable.intervalRange(
            elapsedTime, Int.MAX_VALUE.toLong(), 1, 1, TimeUnit.SECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(GpsTickConsumer(this, 1)).doOnComplete {}
            .subscribe({ }, { it.printStackTrace() })

    }

    override fun getLayoutId() = R.layout.activity_gps_sport

    override fun initData() {
        // model defaults to 1 when the extra is missing.
        model = intent.getIntExtra("model", 1)
        // A select_gps of false runs the workout without the map and GPS signal views.
        deviceSupport = intent.getBooleanExtra("select_gps", true)
        if (!deviceSupport) {
            mBind.includeSportMap.rlMap.visibility = View.INVISIBLE
            mBind.includeSportDetail.ivMap.visibility = View.INVISIBLE
            mBind.includeSportDetail.tvGpsSignal.visibility = View.GONE
        }
        DeviceSession.instance.value.setSportModel(model)
        // DEVICE_CRP_RING also receives the sport type through CRPRingManager.
        if (BleDeviceManager.getInstance().getDeviceType() == "DEVICE_CRP_RING") {
            CRPRingManager.instance.value.startSport(model)
        }
        MainEventHandler.deviceManager().setSportRecordType(0)
        registerEventBus(this)

        val listeners = DeviceInfoNotifier.instance.listeners
        if (!listeners.contains(deviceInfoUpdateListener)) {
            listeners.add(deviceInfoUpdateListener)
        }

        requestLocationUpdates()

        // Pitch 1.2 and rate 0.7 are set right after construction. SportTtsInitListener receives
        // the engine's init result.
        tts = TextToSpeech(this, SportTtsInitListener(this, 1)).also { it.setPitch(1.2f) }
        tts?.setLanguage(Locale.getDefault())
        tts?.setSpeechRate(0.7f)

        sensorManager = getSystemService("sensor") as SensorManager
        accelSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        stepDetector = StepDetector()
        // The detector starts listening here. Its StepCallbackState is wired to StepChangeListener
        // on the next lines.
        sensorManager!!.registerListener(stepDetector, accelSensor, SensorManager.SENSOR_DELAY_UI)
        val stepCallback = StepCallbackState()
        stepCallback.callback = StepChangeListener(this, 1)
        stepDetector?.callbackState = stepCallback

        locationManager = getSystemService("location") as LocationManager
        // The GNSS callback and the fused client are set up only when this check returns 0.
        // Otherwise fusedLocationClient stays uninitialized, and pause and destroy skip the
        // location removal.
        if (com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.checkPermission(OSportApplication.Companion, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            locationManager!!.registerGnssStatusCallback(gnssCallback)
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                // The last known location is handed to LocationTaskCallback when the task
                // completes.
                fusedLocationClient.lastLocation.addOnCompleteListener(LocationTaskCallback(this))
                locationCallback = FirmwareUpdateTask(this, 0)
            }
        }

        // The map fragment is added to fl_map, and onMapReady runs once the map is ready.
        val fragment = SupportMapFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_map, fragment)
        transaction.commit()
        fragment.getMapAsync(this)

        // The long-press end control reports its progress states to GpsLongClickStateListener.
        val endView = findViewById<View>(R.id.lpv_long_click_end) as LongClickProgressView
        endView.setRingColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.blue_heart_color))
        endView.setCenterImage()
        endView.setOnLongClickStateListener(GpsLongClickStateListener(this))

        val heartRateList = HealthRecordDao.queryHeartRates(androidx.viewpager.widget.a_2.f(), Date(), false)
        hasHeartRate = PrefsStore.getBoolean("device_support_hr", false) && !heartRateList.isEmpty()
    }

    override fun initInfo() {

    }

    override fun initView() {

        // When the lookup returns null, deviceType stays empty, so no DEVICE_ branch applies.
        com.valbelia.bluetooth.pkt.FunDo.b0_2.j()?.let { deviceType = it }

        mBind.includeSportMap.llMapData.setBackgroundColor(ZenmefenUtils.getColor(R.color.sport_bg_deep_blue))
        // The block runs unless mainColor is exactly empty. A null themeColor also enters, since
        // null is not equal to "".
        if (themeColor?.mainColor != "") {

            // The specific package colours all labels with colorPrimary. Other packages use the
            // theme's text colour on the map panel and its sub-text colour on the select panel.
            if (packageName == "com.example.partnerapp") {
                mBind.includeSportMap.tvDataValue.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvDataUnit.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvDistance.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvDistanceUnit.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvHeartRate.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvHeartRateUnit.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvPace.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvPaceUnit.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvTime.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvTimeUnit.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvTitle.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvDeviceHeartRate.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvPace.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvPaceUnit.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvTimeLabel.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvHeartRateUnit.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportSelect.tvDistance.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportSelect.tvTime.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportSelect.tvHr.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportSelect.tvPace.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportSelect.tvSpeed.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportSelect.tvAvgSpeed.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportSelect.tvMaxSpeed.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportSelect.tvCalories.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))
                mBind.includeSportSelect.tvStep.setTextColor(ZenmefenUtils.getColor(R.color.colorPrimary))

            } else {

                mBind.includeSportMap.tvDataValue.setTextColor(FormatUtils.parseColor(themeColor?.textColor))
                mBind.includeSportMap.tvDataUnit.setTextColor(FormatUtils.parseColor(themeColor?.textColor))
                mBind.includeSportMap.tvDistance.setTextColor(FormatUtils.parseColor(themeColor?.textColor))
                mBind.includeSportMap.tvDistanceUnit.setTextColor(FormatUtils.parseColor(themeColor?.textColor))
                mBind.includeSportMap.tvHeartRate.setTextColor(FormatUtils.parseColor(themeColor?.textColor))
                mBind.includeSportMap.tvHeartRateUnit.setTextColor(FormatUtils.parseColor(themeColor?.textColor))
                mBind.includeSportMap.tvPace.setTextColor(FormatUtils.parseColor(themeColor?.textColor))
                mBind.includeSportMap.tvPaceUnit.setTextColor(FormatUtils.parseColor(themeColor?.textColor))
                mBind.includeSportMap.tvTime.setTextColor(FormatUtils.parseColor(themeColor?.textColor))
                mBind.includeSportMap.tvTimeUnit.setTextColor(FormatUtils.parseColor(themeColor?.textColor))

                mBind.includeSportSelect.tvDistance.setTextColor(FormatUtils.parseColor(themeColor?.subTextColor))
                mBind.includeSportSelect.tvTime.setTextColor(FormatUtils.parseColor(themeColor?.subTextColor))
                mBind.includeSportSelect.tvHr.setTextColor(FormatUtils.parseColor(themeColor?.subTextColor))
                mBind.includeSportSelect.tvPace.setTextColor(FormatUtils.parseColor(themeColor?.subTextColor))
                mBind.includeSportSelect.tvSpeed.setTextColor(FormatUtils.parseColor(themeColor?.subTextColor))
                mBind.includeSportSelect.tvAvgSpeed.setTextColor(FormatUtils.parseColor(themeColor?.subTextColor))
                mBind.includeSportSelect.tvMaxSpeed.setTextColor(FormatUtils.parseColor(themeColor?.subTextColor))
                mBind.includeSportSelect.tvCalories.setTextColor(FormatUtils.parseColor(themeColor?.subTextColor))
                mBind.includeSportSelect.tvStep.setTextColor(FormatUtils.parseColor(themeColor?.subTextColor))

            }

        }

        if (!showHeartRate) {
            mBind.includeSportMap.llHeartRate.visibility = View.GONE
            mBind.includeSportSelect.llHrItem.visibility = View.INVISIBLE
            mBind.includeSportDetail.llHeartRate.visibility = View.INVISIBLE
        }

        // model is read again here. The fixed table sets the title first, and
        // SportResourceManager's names replace it when their map has the key.
        model = intent.getIntExtra("model", 1)
        // Types missing from this table, e.g. 17, 19 or 20, leave the title text as the layout set
        // it.
        val typeName = when (model) {
            1 -> R.string.sport_type_walk
            2 -> R.string.sport_type_run
            3 -> R.string.sport_type_runindoor
            4 -> R.string.sport_type_hiking
            5 -> R.string.sport_type_cross_run
            6 -> R.string.sport_type_cycing
            7 -> R.string.sport_type_swim
            8 -> R.string.sport_type_badminton
            9 -> R.string.sport_type_baseball
            10 -> R.string.sport_type_basketball
            11 -> R.string.sport_type_football
            12 -> R.string.sport_type_skipping
            13 -> R.string.sport_type_tabletennis
            14 -> R.string.sport_type_volleyball
            15 -> R.string.sport_type_yoga
            16 -> R.string.sport_type_tennis
            23 -> R.string.sport_type_cricket
            21 -> R.string.sport_type_golf
            18 -> R.string.sport_type_elliptical
            28 -> R.string.sport_type_pilates
            22 -> R.string.sport_type_gym
            29 -> R.string.sport_type_aerobic_exercises
            30 -> R.string.sport_type_boxing
            31 -> R.string.sport_type_skating
            else -> null
        }
        typeName?.let {
            mBind.includeSportDetail.tvSportType.text = getString(typeName)
        }

        // 运动类型名称表中有该类型时使用表中的名称
        val mTypeNames = SportResourceManager.sportTypeNames
        // The key is model as a string, e.g. "6". Only a non-null string result replaces the
        // title.
        if (mTypeNames != null && mTypeNames.containsKey(model.toString())) {

            val typeNamesStr = com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.logAndGet("\u8fd0\u52a8\u7c7b\u578b\u540d\uff1a", mTypeNames[model.toString()], model, mTypeNames) as String?

            typeNamesStr?.let {
                mBind.includeSportDetail.tvSportType.text = typeNamesStr
            }
        }

        // One SportClickListener class serves several views, told apart by the second argument: 0
        // back, 1 data value, 2 lock, 3 limited lock, 4 device heart rate.
        mBind.includeSportSelect.ivBack.setOnClickListener(SportClickListener(this, 0))

        // 大数据数据点击，选择要显示的值
        mBind.includeSportDetail.tvDataValue.setOnClickListener(SportClickListener(this, 1))

        // Restores the last chosen row, falling back to distance (1).
        selectDisplay(PrefsStore.getInt("SPORT_CURR_DISPLAY", 1))

        mBind.includeSportDetail.ivLock.setOnClickListener(SportClickListener(this, 2))
        mBind.includeSportDetail.ivLockLimit.setOnClickListener(SportClickListener(this, 3))

        // Pause and restart taps reach GpsPauseHandler2 and GpsRestartHandler2 through
        // DiagnosticsResultCallback, with codes 2 and 3.
        z8.m_2.q(mBind.includeSportDetail.ivPause)
            .a(TimeUnit.MILLISECONDS)
            .e(AndroidSchedulers.mainThread())
            .c(AndroidSchedulers.mainThread())
            .d(DiagnosticsResultCallback(2, GpsPauseHandler2(this)))
        z8.m_2.q(mBind.includeSportDetail.ivRestart)
            .a(TimeUnit.MILLISECONDS)
            .e(AndroidSchedulers.mainThread())
            .c(AndroidSchedulers.mainThread())
            .d(DiagnosticsResultCallback(3, GpsRestartHandler2(this)))

        // DEVICE_YC hides the map entry and the GPS signal label.
        if (deviceType.contentEquals("DEVICE_YC")) {
            mBind.includeSportDetail.ivMap.visibility = View.INVISIBLE
            mBind.includeSportDetail.tvGpsSignal.visibility = View.INVISIBLE
        }

        val pkn = packageName

        // The specific package shows the limited data layout, swaps the map and lock buttons for
        // their limit versions and makes the device heart-rate label clickable.
        if (pkn.equals("com.example.partnerapp")) {
            mBind.includeSportDetail.llLimitData.visibility = View.VISIBLE

            mBind.includeSportDetail.llRightData.visibility = View.INVISIBLE
            mBind.includeSportDetail.llLeftData.visibility = View.INVISIBLE
            mBind.includeSportDetail.ivMap.visibility = View.INVISIBLE
            mBind.includeSportDetail.ivMapLimit.visibility = View.VISIBLE

            mBind.includeSportDetail.ivLock.visibility = View.INVISIBLE
            mBind.includeSportDetail.ivLockLimit.visibility = View.VISIBLE
            mBind.includeSportDetail.tvDeviceHeartRate.setOnClickListener(SportClickListener(this, 4))
        }

    }

    override fun onClick(v: View) {
        when (v.id) {

            // iv_map and iv_map_limit hide the detail panel and reveal the map from the tapped
            // icon. iv_exit does the reverse.
            R.id.iv_map -> {

                mBind.includeSportDetail.rlSportDetail.visibility = View.GONE

                revealLayout(mBind.includeSportDetail.ivMap, mBind.includeSportMap.rlMap)

            }

            R.id.iv_map_limit -> {

                mBind.includeSportDetail.rlSportDetail.visibility = View.GONE
                revealLayout(mBind.includeSportDetail.ivMapLimit, mBind.includeSportMap.rlMap)

            }

            R.id.iv_my_location -> {
                hmsMap?.let {
                    it.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
                }
            }

            R.id.iv_exit -> {
                mBind.includeSportMap.rlMap.visibility = View.GONE

                revealLayout(mBind.includeSportMap.ivExit, mBind.includeSportDetail.rlSportDetail)
            }

            // Lock swaps the operate bar for the locked bar. Unlock swaps back, drops any wake
            // lock and re-enables the data, map and lock controls.
            R.id.iv_lock -> {
                mBind.includeSportDetail.rlOperate.visibility = View.GONE
                mBind.includeSportDetail.rlLocked.visibility = View.VISIBLE
            }
            R.id.iv_unlock -> {
                mBind.includeSportDetail.rlOperate.visibility = View.VISIBLE
                mBind.includeSportDetail.rlLocked.visibility = View.GONE
                wakeLock?.release()
                wakeLock = null

                mBind.includeSportDetail.tvDataValue.isEnabled = true
                mBind.includeSportDetail.ivMap.isEnabled = true
                mBind.includeSportDetail.ivMapLimit.isEnabled = true
                mBind.includeSportDetail.ivLock.isEnabled = true
                mBind.includeSportDetail.ivLockLimit.isEnabled = true
            }

            // These ids map to rows 1 to 9, the same numbers selectDisplay switches on.
            R.id.iv_distance -> selectDisplay(1)

            R.id.iv_time -> selectDisplay(2)

            R.id.iv_hr -> selectDisplay(3)

            R.id.iv_pace -> selectDisplay(4)

            R.id.iv_speed -> selectDisplay(5) // 实时速度

            R.id.iv_avg_speed -> selectDisplay(6)

            R.id.iv_max_speed -> selectDisplay(7)

            R.id.iv_calories -> selectDisplay(8)

            R.id.iv_step -> selectDisplay(9)

        }
    }

    override fun onDestroy() {
        // Speech is stopped, shut down and cleared, so any later speak or announceStatus call does
        // nothing.
        tts?.stop()
        tts?.shutdown()
        tts = null
        unregisterEventBus(this@GpsSportActivityHms)

        // Same guard as pauseSport, because the client may never have been assigned.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }

        sensorManager?.unregisterListener(stepDetector, accelSensor)

        DeviceInfoNotifier.instance.removeListener(deviceInfoUpdateListener)
        super.onDestroy()
    }

    /**
     * Dispatches on event.type, which is compared both with ints (1 to 4) and with strings. Every
     * branch that does not return ends by refreshing the big data field from currentDisplay,
     * unrelated events included.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        val data = event.data
        // Type 4 carries a Boolean. Any other payload type throws at the cast.
        if (event.type == 4) {
            needPause = data as Boolean
        } else if (event.type == 2) {
            pauseSport()

        } else if (event.type == 3) {
            resumeSport()

        } else if (event.type == 1) {
            // 防止多次点击
            if (!isEnding) {

                // Only with the ring flag is the too-short rule checked here. The dialog has a
                // single end button, and isEnding blocks repeat clicks. Otherwise
                // saveSportAndFinish applies its own rule and finishes.
                if (PrefsStore.getBoolean("device_ring", false)) {
                    if (totalDistance < 0.1 && elapsedTime < 3 * 60) {
                        isEnding = true

                        mBind.includeSportDetail.tvEndTip.visibility = View.GONE

                        val dialog = CommonDialog(this, false, false)
                            .setTitle(ZenmefenUtils.getString(R.string.reminder))
                            .setMessage(
                                ZenmefenUtils.getString(R.string.too_short_tip)
                            )
                            .setSingle(true)
                            .setPositiveText(ZenmefenUtils.getString(R.string.gps_sport_end))
                        setDiologColor(dialog)

                        dialog.setOnClickBottomListener(StopConfirmDialogListener2(dialog, this)).show()
                    } else {
                        saveSportAndFinish()
                    }
                } else {
                    saveSportAndFinish()
                }
            }

        } else if (event.type == "UPDATE_TYPE_HR") { // 心率数据

            // Dropped when heart display is off or no heart data was found at start.
            if (!PrefsStore.getBoolean("IS_SHOW_HEART", true) || !hasHeartRate) {
                return
            }

            if (data != null) {
                heartRate = (data as Int)
                updateStatRow(3, heartRate.toString(), getString(R.string.manage_hr))

                mBind.includeSportDetail.tvHeartRate.text = heartRate.toString()
                mBind.includeSportDetail.tvDeviceHeartRate.text = heartRate.toString()
                mBind.includeSportMap.tvHeartRate.text = heartRate.toString()

                // Each kept sample also feeds the min, max and average saved at the end.
                heartRates.add(heartRate)
            }

        } else if (event.type == "UPDATE_TYPE_GPS_COUNT") { // 卫星定位
            // Bands: above 30 strong, 21 to 30 medium, 11 to 20 weak, 10 or fewer none. For
            // example, 25 shows medium and 10 shows none.
            val satelliteCount = data as Int
            MainEventHandler.log("运动接收卫星数量 $satelliteCount ")
            val drawable: Drawable = when {
                satelliteCount > 30 -> {
                    ContextCompat.getDrawable(this, R.drawable.gps_strong)!!
                }
                satelliteCount > 20 -> {
                    ContextCompat.getDrawable(this, R.drawable.gps_medium)!!
                }
                satelliteCount > 10 -> {
                    ContextCompat.getDrawable(this, R.drawable.gps_weak)!!
                }
                else -> {
                    ContextCompat.getDrawable(this, R.drawable.gps_no)!!
                }
            }
            mBind.includeSportDetail.tvGpsSignal.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else if (event.type == "SportDateType") {
            if (data != null) {
                // The map is wrapped in a Ref.ObjectRef and handled on the UI thread by
                // MultiTaskRunnable with code 3.
                val sportData = Ref.ObjectRef<HashMap<*, *>>()
                sportData.element = data as HashMap<*, *>
                runOnUiThread(MultiTaskRunnable(3, sportData, this))
            }
        } else if (event.type == "sportDateALLType") {

            if (data != null) {
                val info = data as SportDataAllInfo

                // When GPS is selected this summary is ignored, and the refresh below is skipped
                // too.
                if (deviceSupport) {
                    return
                }

                runOnUiThread(MultiTaskRunnable(4, info, this))
            }
        } else if (event.type == "BLUETOOTH_MESSAGE") {
            if (data is String) {
                handleBluetoothMessage(data)
            }
        } else if (event.type == "bluetooth_enabled_change") {
            handleBluetoothMessage("bluetooth_enabled_change")
        }

        // Rows 5 to 7 show the raw float text, scaled by 0.6213712 when CURR_UNIT is not 0; for
        // example, 10.0 becomes about 6.213712. Calories use pattern 0 here, unlike selectDisplay.
        when (currentDisplay) {
            1 -> {
                mBind.includeSportDetail.tvDataValue.text = distanceStr
            }
            2 -> {
                mBind.includeSportDetail.tvDataValue.text = MainEventHandler.formatDuration(elapsedTime.toInt())
            }
            3 -> {
                mBind.includeSportDetail.tvDataValue.text = heartRate.toString()
            }
            4 -> {
                mBind.includeSportDetail.tvDataValue.text = SpeedUnits.formatPace(currentPace)
            }
            5 -> {
                mBind.includeSportDetail.tvDataValue.text =
                    (if (PrefsStore.getInt("CURR_UNIT", 0) == 0) realtimeSpeed else realtimeSpeed * 0.6213712f).toString()
            }
            6 -> {
                mBind.includeSportDetail.tvDataValue.text =
                    (if (PrefsStore.getInt("CURR_UNIT", 0) == 0) avgSpeed else avgSpeed * 0.6213712f).toString()
            }
            7 -> {
                mBind.includeSportDetail.tvDataValue.text =
                    (if (PrefsStore.getInt("CURR_UNIT", 0) == 0) maxSpeed else maxSpeed * 0.6213712f).toString()
            }
            8 -> {
                mBind.includeSportDetail.tvDataValue.text = FormatUtils.formatDecimal(totalCalories, "0")
            }
            9 -> {
                mBind.includeSportDetail.tvDataValue.text = totalStep.toString()
            }
            else -> {
                mBind.includeSportDetail.tvDataValue.text = distanceStr
            }
        }

    }

    /*
     * 卫星状态变化时统计参与定位的卫星数
     */
    override fun onGpsStatusChanged(event: Int) {
        // Only satellite-status events are counted; every other status event is ignored.
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            // 卫星状态改变
            val gpsStatus = locationManager?.getGpsStatus(null) ?: return
            val maxSatellites = gpsStatus.maxSatellites
            val it: Iterator<GpsSatellite> = gpsStatus.satellites.iterator()
            // The loop stops once the count passes maxSatellites. gpsCountSatellites is reset
            // here, so each status event counts the satellites afresh.
            gpsCountSatellites = 0
            while (it.hasNext() && gpsCountSatellites <= maxSatellites) {
                val gpsS: GpsSatellite = it.next()
                if (gpsS.usedInFix()) {
                    gpsCountSatellites++
                }
            }

            // Posted without sticky. This activity's own onGetEvent receives it on the main thread
            // and sets the signal icon.
            EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_GPS_COUNT", gpsCountSatellites))

        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Returns true for every key, so all key-up events are consumed here.
        return true
    }

    override fun onMapReady(p0: HuaweiMap) {
        hmsMap = p0
        // Without a lastLocation, storing the map is all this method does.
        lastLocation?.let {
            // Without either permission it returns before enabling my-location or moving the
            // camera.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            // The location dot is shown only outside longitude 72.004 to 137.8347 and latitude
            // 0.8293 to 55.8271. For example, lat 48.85 and lng 2.35 is outside and shows it,
            // while lat 31.2 and lng 121.5 is inside and hides it.
            hmsMap?.let { map ->
                val lat = it.latitude
                val lng = it.longitude
                // 经纬度落在该范围之外时才显示我的位置点
                map.setMyLocationEnabled(lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271)
            }
            // Centres the camera on lastLocation at the zoom field's level.
            hmsMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), zoom))
        }

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // Reloads the chosen row number; the select icons are not re-marked here.
        currentDisplay = PrefsStore.getInt("SPORT_CURR_DISPLAY", 1)

        // When the device is disconnected, the device heart-rate label shows the connect prompt
        // instead of a value.
        if (!MainEventHandler.deviceManager().isConnected()) {
            mBind.includeSportDetail.tvDeviceHeartRate.text =
                OSportApplication.getContext().resources.getString(R.string.settings_conn)
        }

        // IS_SHOW_DISTANCE toggles the big data field whichever row it currently shows.
        if (PrefsStore.getBoolean("IS_SHOW_DISTANCE", true)) {
            mBind.includeSportDetail.tvDataValue.visibility = View.VISIBLE
            mBind.includeSportDetail.tvDataUnit.visibility = View.VISIBLE
        } else {
            mBind.includeSportDetail.tvDataValue.visibility = View.INVISIBLE
            mBind.includeSportDetail.tvDataUnit.visibility = View.INVISIBLE
        }

        if (PrefsStore.getBoolean("IS_SHOW_TIME", true)) {
            mBind.includeSportDetail.tvTime.visibility = View.VISIBLE
            mBind.includeSportDetail.tvTimeUnit.visibility = View.VISIBLE
        } else {
            mBind.includeSportDetail.tvTime.visibility = View.INVISIBLE
            mBind.includeSportDetail.tvTimeUnit.visibility = View.INVISIBLE
        }

        PrefsStore.getBoolean("IS_SHOW_HEART", true)
    }

    override fun onStop() {
        // The GNSS callback is removed and the manager cleared on stop. onRestart sets it
        // up again on restart.
        locationManager?.unregisterGnssStatusCallback(gnssCallback)
        locationManager = null
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        locationManager = getSystemService("location") as LocationManager
        // Only fine-location permission re-registers here, so with coarse permission alone the
        // callback stays off after a restart.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager!!.registerGnssStatusCallback(gnssCallback)
        }
    }

    companion object {
        /** The request code of the location-settings resolution (LocationTaskCallback asks with 1). */
        const val sportRequestCode = 1

        /** [speak] and [announceStatus] under the names the workout's Java listeners call them by. */
        @JvmStatic
        fun setCountdownView(activity: GpsSportActivityHms, text: String) = activity.speak(text)

        /**
         * notifyTargetReached and notifyMilestone both call announceStatus with the flag as given,
         * so they speak the same text for the same flag.
         */
        @JvmStatic
        fun notifyTargetReached(activity: GpsSportActivityHms, timeReach: Boolean) = activity.announceStatus(timeReach)

        @JvmStatic
        fun notifyMilestone(activity: GpsSportActivityHms, timeReach: Boolean) = activity.announceStatus(timeReach)
    }
}
